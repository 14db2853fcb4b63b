/*
 * Non-instantiable subclass of the Kotlin stdlib's CollectionsKt___CollectionsKt, so its static
 * collection helpers can be called through the CollectionsFacadeKt name; the private constructor
 * blocks instances.
 */
package app.collections;

import kotlin.collections.CollectionsKt___CollectionsKt;

import app.facade2.KotlinMetadata;

@KotlinMetadata( bv = { 1, 0, 3 }, d1 = { "\u377c/\u37c2",
        "kotlin/collections/CollectionsKt__CollectionsKt", "\u377c/\u0a24", "\u377c/\u19b9", "\u377c/\u1188", "\u377c/\u0794", "\u377c/\u3e76", "\u377c/\u0d38", "\u377c/\u3e54",
        "kotlin/collections/CollectionsKt___CollectionsKt" }, d2 = {  },
        k = 4, mv = { 1, 4, 0 })
public final class CollectionsFacadeKt extends CollectionsKt___CollectionsKt {
    private CollectionsFacadeKt() {
    }
}
