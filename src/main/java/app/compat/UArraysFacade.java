/*
 * Exposes the Kotlin unsigned array helpers from UArraysKt___UArraysKt under this class name; the
 * private constructor blocks instances.
 */
package app.compat;

import kotlin.collections.unsigned.UArraysKt___UArraysKt;

import app.facade2.FileFacade;

@FileFacade(bv = {1, 0, 3}, d1 = {"", "kotlin/collections/unsigned/UArraysKt___UArraysKt"}, d2 = {}, k = 4, mv = {1, 4, 0}, pn = "kotlin.collections")
public final class UArraysFacade extends UArraysKt___UArraysKt {
    private UArraysFacade() {
    }
}
