package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static double vofd0(double ratio) {
        return 0.8091363877374063;
    }
}
