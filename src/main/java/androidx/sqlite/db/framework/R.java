package androidx.sqlite.db.framework;

public final class R {
    private R() {}

    public static int ecjuda0(long seed, double ratio, float scale, float offset) {
        return -1160298715;
    }

    public static double fylee0(String name, long seed, double ratio) {
        return 0.5086463594952473;
    }

    public static double gimbdwcq0(boolean flag) {
        return 0.34349531938165334;
    }

    public static float nomue0(long seed, String name, long seed2) {
        return 0.9326285F;
    }

    public static int ywcm0(int index, String name) {
        return -1460236386;
    }
}
