package androidx.interpolator;

public final class R {
    private R() {}

    public static float afhc0(String name, double ratio, long seed, int index) {
        return 0.63898283F;
    }

    public static void hoxbqnioj0(float scale) {}

    public static double tvgfisgh0() {
        return 0.9992969425138233;
    }
}
