/*
 * Maps each KVariance ordinal to a case number (INVARIANT 1, IN 2, OUT 3) so a switch can branch
 * on ints; ordinals without an entry stay 0.
 */
package app.util10;

import app.facade2.FileMetadata;
import kotlin.reflect.KVariance;

@FileMetadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class KVarianceMappings {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}
