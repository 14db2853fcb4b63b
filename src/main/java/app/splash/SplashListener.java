package app.splash;

import app.core.data.config.RemoteConfig;

/**
 * 开屏配置加载监听器
 */
public interface SplashListener {

    /**
     * 配置加载完成回调
     *
     * @param config 开屏配置，永远不为 null
     */
    void onConfigLoaded(RemoteConfig config);
}
