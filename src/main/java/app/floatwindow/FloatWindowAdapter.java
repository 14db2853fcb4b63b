/*
 * ConfigProvider subclass with an empty onPageLoaded. FloatWindowManager passes its URL override
 * checks to it, and its static helpers return fixed values.
 */
package app.floatwindow;

import app.bidsdk.ConfigProvider;

/**
 * 悬浮窗配置回调适配器
 */
public class FloatWindowAdapter extends ConfigProvider {
    @Override
    public void onPageLoaded() {
    }

    public static void logEvent(String name) {}

    public static float computeOffset(long seed, float scale, double ratio) {
        return 0.27865058F;
    }

    public static boolean isVisible(int index) {
        return true;
    }
}
