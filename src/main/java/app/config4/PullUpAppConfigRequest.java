/*
 * Eagerly created shared RemoteJsonLoader that supplies the endpoint path
 * Home/PullUpAppConfigConfig2 and cache key PullUpAppConfigConfig2 to the base loader.
 */
package app.config4;

import app.cache.RemoteJsonLoader;

/**
 * 拉起应用配置接口
 */
public class PullUpAppConfigRequest extends RemoteJsonLoader {

    private static final PullUpAppConfigRequest instance = new PullUpAppConfigRequest();

    public static PullUpAppConfigRequest getInstance() {
        return instance;
    }

    /**
     * Returns a fixed string whatever its arguments are.
     */
    public static String describeConfig(String a, boolean b) {
        return "vriwcyew";
    }

    private void onReset() {}

    @Override
    public String getRequestUrl() {
        final String value = "Home/PullUpAppConfigConfig2";
        return value;
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }
}
