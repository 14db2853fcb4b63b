package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static float fdp0(int index, double ratio, long seed, String name) {
        return 0.10092878F;
    }

    public static float pqbag0(String name) {
        return 0.34774977F;
    }

    public static long ujp0(String name, int index, long seed) {
        return 922826741330266190L;
    }

    public static void ukrnffdv0(int index) {}
}
