package androidx.arch.core;

public final class R {
    private R() {}

    public static double gdbo0(float scale, int count) {
        return 0.25264318463861546;
    }

    public static void honft0(boolean flag, float scale, int count) {}

    public static long jtjuihofid0() {
        return -3399816170059412573L;
    }

    public static double pnuqghqk0(long seed, boolean flag) {
        return 0.07608511639847604;
    }

    public static void xptuxi0(boolean flag, double value) {}
}
