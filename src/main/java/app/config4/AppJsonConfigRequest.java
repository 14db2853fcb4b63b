/*
 * Singleton RemoteJsonLoader that only supplies the endpoint path Home/GetAppJsonConfig and the
 * cache key DRGetAppJsonConfig; the private constructor makes the eager static instance the only
 * one.
 */
package app.config4;

import app.cache.RemoteJsonLoader;

/**
 * 应用 JSON 配置接口
 */
public class AppJsonConfigRequest extends RemoteJsonLoader {

    private static final AppJsonConfigRequest instance = new AppJsonConfigRequest();

    private AppJsonConfigRequest() {
        super();
        // initDefaults has an empty body, so construction adds nothing beyond the base
        // constructor.
        AppJsonConfigRequest.initDefaults(0.5363925F, false, 0.6441376738082567);
    }

    public static AppJsonConfigRequest getInstance() {
        return instance;
    }


    public static void initDefaults(float value, boolean c, double score) {
    }

    @Override
    public String getRequestUrl() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }
}
