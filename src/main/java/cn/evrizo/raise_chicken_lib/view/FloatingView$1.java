/*
 * Maps each FloatingView.Status constant's ordinal to a fixed number from 1 to 4 in a static
 * table, filled once when the class initializes. The sample methods return constants and ignore
 * their arguments.
 */
package cn.evrizo.raise_chicken_lib.view;

public class FloatingView$1 {
    /**
     * The array is sized to the number of Status constants, so any ordinal not assigned below
     * keeps the value 0.
     */
    public static final int[] $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status = new int[FloatingView.Status.values().length];

    static {
        // Each assignment is guarded on its own: if a constant is absent at runtime,
        // NoSuchFieldError is swallowed, its slot stays 0, and the remaining entries are still
        // filled.
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

    public FloatingView$1() {
    }

    public static long sampleLong(int i, int i1, long l, String s) {
        return -1507812611311440889L;
    }

    public static float sampleFloat() {
        return 0.59263456F;
    }

    public static double sampleDouble(double d, boolean z) {
        return 0.9908786657918163;
    }
}
