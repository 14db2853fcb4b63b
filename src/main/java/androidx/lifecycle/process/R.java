package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static String bql0() {
        return "diwfo";
    }

    public static String ecooivnuhu0(int index, double ratio, long seed, long seed2) {
        return "kfb";
    }

    public static long euhs0(boolean flag) {
        return -1292269413717607902L;
    }

    public static String kwouu0(boolean flag, float scale, int index) {
        return "oddrqrsn";
    }
}
