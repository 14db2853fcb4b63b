package androidx.documentfile;

public final class R {
    private R() {}

    public static boolean ymygyhnfa0(double ratio, boolean flag, boolean flag2) {
        return true;
    }
}
