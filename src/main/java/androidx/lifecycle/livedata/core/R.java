package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static long ijlkjidrs0(double ratio) {
        return 4340614815490873005L;
    }
}
