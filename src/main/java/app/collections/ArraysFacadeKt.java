/*
 * Non-instantiable subclass of the Kotlin stdlib's ArraysKt___ArraysKt, so its static array
 * helpers can be called through the ArraysFacadeKt name.
 */
package app.collections;

import kotlin.collections.ArraysKt___ArraysKt;

import app.facade2.KotlinMetadata;

@KotlinMetadata( bv = { 1, 0, 3 }, d1 = { "\u377c/\u3b50",
        "\u377c/\u159e", "\u377c/\u344a", "kotlin/collections/ArraysKt___ArraysKt" }, d2 = {  },
        k = 4, mv = { 1, 4, 0 })
public final class ArraysFacadeKt extends ArraysKt___ArraysKt {
    private ArraysFacadeKt() {
    }
}
