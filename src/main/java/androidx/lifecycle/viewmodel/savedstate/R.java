package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static int cxjss0(boolean flag, String name, boolean flag2, String label) {
        return 2116784901;
    }

    public static int rjnnpmgxbf0(boolean flag) {
        return 1749959477;
    }

    public static long smpbexn0() {
        return -3986434871901504391L;
    }

    public static float tcxp0(double ratio, boolean flag, float scale, double offset) {
        return 0.8413712F;
    }
}
