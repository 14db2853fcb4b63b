/*
 * Holds one shared ShareHandler, an AssetReader created when the class loads and returned by
 * getApi. The other static helpers ignore their arguments and return fixed values.
 */
package app.share;

import app.ui.AssetReader;

public class FactoryDataService {
    /**
     * Every getApi call returns this same instance.
     */
    private static ShareHandler api = new AssetReader();
    public static ShareHandler getApi() {
        return api;
    }

    public static String getTag(boolean enabled, int code, String name) {
        return "oehg";
    }

    public static long getSeed(int count, double ratio, int offset) {
        return -3796789662789691278L;
    }

    public static String formatLabel(String text, float size) {
        return "pcugmdqtof";
    }

    public static float scaleFactor(float x, String label, double ratio, String tag) {
        return 0.28093016f;
    }
}
