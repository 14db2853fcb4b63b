/*
 * Maps kotlin.io.FileWalkDirection constants to int keys: TOP_DOWN is 1 and BOTTOM_UP is 2. The
 * array is sized from values(), so each ordinal is a valid index.
 */
package app.io;

import kotlin.io.FileWalkDirection;

import app.facade2.KotlinMetadata;

// Ordinal lookup table used by when-expressions over FileWalkDirection.
@KotlinMetadata( bv = { 1, 0, 3 }, d1 = {  }, d2 = {  }, k = 3, mv = { 1, 4, 0 })
public final class FileWalkDirectionMapping {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection = new int[FileWalkDirection.values().length];

    static {
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
    }
}
