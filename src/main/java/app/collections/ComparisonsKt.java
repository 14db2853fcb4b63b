/*
 * Non-instantiable holder that exposes ComparisonBase's static members under the ComparisonsKt
 * name.
 */
package app.collections;

import app.facade2.KotlinMetadata;

@KotlinMetadata( bv = { 1, 0, 3 }, d1 = { "\u377c/\u3132", "\u377c/\u1f27" }, d2 = {  },
        k = 4, mv = { 1, 4, 0 })
public final class ComparisonsKt extends app.collections.ComparisonBase {
    private ComparisonsKt() {
    }
}
