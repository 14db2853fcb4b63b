/*
 * Non-instantiable holder that exposes StringsBase's static members under the StringsKt name.
 */
package app.collections;

import app.facade2.KotlinMetadata;

@KotlinMetadata( bv = { 1, 0, 3 }, d1 = { "\u377c/\u17b3", "\u377c/\u371a", "\u377c/\u1863" }, d2 = {  },
        k = 4, mv = { 1, 4, 0 })
public final class StringsKt extends app.collections.StringsBase {
    private StringsKt() {
    }
}
