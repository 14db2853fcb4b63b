/*
 * Maps kotlin.collections.State constants to int keys: Done is 1, Ready is 2, and any other
 * constant keeps the array default of 0.
 */
package app.collections;

import kotlin.collections.State;

import app.facade2.KotlinMetadata;

// Ordinal lookup table used by when-expressions over State.
@KotlinMetadata( bv = { 1, 0, 3 }, d1 = {  }, d2 = {  }, k = 3, mv = { 1, 4, 0 })
public final class CollectionStateMapping {
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}
