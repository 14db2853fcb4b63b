/*
 * Non-instantiable holder that exposes SetsBase's static members under the SetsKt name.
 */
package app.collections;

import app.facade2.KotlinMetadata;

@KotlinMetadata( bv = { 1, 0, 3 }, d1 = { "\u377c/\u3c5f", "\u377c/\u14df", "\u377c/\u0806", "\u377c/\u15ca" }, d2 = {  },
        k = 4, mv = { 1, 4, 0 })
public final class SetsKt extends app.collections.SetsBase {
    private SetsKt() {
    }
}
