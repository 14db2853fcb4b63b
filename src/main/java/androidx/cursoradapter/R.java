package androidx.cursoradapter;

public final class R {
    private R() {}

    public static boolean dthwvnquqt0(String name, int index, long seed) {
        return true;
    }

    public static int hnugfy0(float scale, long seed, int index, float offset) {
        return 474626554;
    }

    public static double hyayrku0(int index, String name, int index2, double ratio) {
        return 0.04802136337344132;
    }

    public static double tbrv0(boolean flag, int index) {
        return 0.9018616380634464;
    }
}
