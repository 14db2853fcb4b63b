package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static double nly0(String name, int index, float scale) {
        return 0.2010670655950657;
    }
}
