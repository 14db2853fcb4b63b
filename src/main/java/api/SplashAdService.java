package api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.AdLoader2;
import app.dialog.PopupBuilder;
import app.dialog.RewardDialogConfig;

/**
 * 开屏广告服务接口
 *
 * @see Module 模块基础接口
 */
public interface SplashAdService extends Module {

    /**
     * 加载开屏广告
     *
     * @param config 广告配置参数
     * @param listener 广告事件监听器
     */
    void loadSplashAd(PopupBuilder config, AdLoader2.AdListener listener);

    /**
     * 展示开屏广告
     *
     * @param config 广告配置参数
     */
    void showSplashAd(PopupBuilder config);

    /**
     * 加载插页广告
     *
     * @param config 广告配置参数
     * @param listener 广告事件监听器
     */
    void loadInterstitialAd(PopupBuilder config, AdLoader2.AdListener listener);

    /**
     * 请求横幅广告
     *
     * @param config 广告配置参数
     * @param eventConfig 事件配置回调
     */
    void loadBannerAd(PopupBuilder config, AdLoader2.FullScreenListener eventConfig);

    /**
     * 启动闪屏页
     */
    void openSplashActivity(Activity context, String appId, RewardDialogConfig params, AdLoader2.ResultCallback listener);

    /**
     * 预加载开屏广告
     *
     * @param config 广告配置参数
     * @param taskCallback 预加载完成回调
     */
    void preloadSplashAd(PopupBuilder config, AdLoader2.AdListener taskCallback);

    /**
     * 请求激励广告
     *
     * @param arg 广告配置参数
     * @param facade 激励事件监听器
     */
    void requestRewardAd(PopupBuilder arg, AdLoader2.AdListener facade);

    /**
     * 获取广告服务名称
     *
     * @return 广告服务名称
     */
    @Override
    String getName();

    /**
     * 请求全屏广告
     *
     * @param renderConfig 广告配置参数
     * @param callback 广告事件监听器
     */
    void requestFullScreenAd(PopupBuilder renderConfig, AdLoader2.AdListener callback);

    /**
     * 初始化开屏广告服务
     *
     * @param context 上下文对象
     * @param name 广告平台名称
     * @param classLoader 初始化配置
     */
    void initSplashSdk(Context context, String name, AdLoader2.InitCallback classLoader);

    /**
     * 加载原生广告
     *
     * @param context 广告配置参数
     * @param repository 广告渲染容器
     */
    void requestNativeAd(PopupBuilder context, AdLoader2.NativeAdListener repository);

    /**
     * 请求信息流广告
     *
     * @param params 广告配置参数
     * @param listeners 信息流事件监听器
     */
    void requestFeedAd(PopupBuilder params, AdLoader2.FeedListener listeners);

    /**
     * 请求视频合辑广告
     *
     * @param params 广告配置参数
     * @param listeners 视频合辑事件监听器
     */
    void requestDrawAd(PopupBuilder params, AdLoader2.FeedListener listeners);

    /**
     * 绑定广告视图
     *
     * @param adEntity 广告视图
     */
    void attachAdView(View adEntity);

    /**
     * 上报广告点击
     *
     * @param view 广告配置参数
     * @param result 点击结果数据
     */
    void reportAdClick(PopupBuilder view, AdLoader2.FullScreenListener result);

    /**
     * 上报广告展示
     *
     * @param node 广告配置参数
     * @param request 展示结果数据
     */
    void reportAdShow(PopupBuilder node, AdLoader2.FactoryDataService request);

    // ---- the names callers use ----

    default void loadBanner(PopupBuilder config, AdLoader2.FactoryDataService listener) {
        reportAdShow(config, listener);
    }

    default void loadFeed(PopupBuilder config, AdLoader2.FeedListener listener) {
        requestDrawAd(config, listener);
    }

    default void loadInteractionAd(PopupBuilder config, AdLoader2.FullScreenListener listener) {
        reportAdClick(config, listener);
    }

    default void showPopupCallback(PopupBuilder config, AdLoader2.FullScreenListener listener) {
        reportAdClick(config, listener);
    }

    default void loadFullscreenAd(PopupBuilder config, AdLoader2.AdListener listener) {
        requestFullScreenAd(config, listener);
    }

    default void showPopup(PopupBuilder config, AdLoader2.AdListener listener) {
        preloadSplashAd(config, listener);
    }

    default void showAd(PopupBuilder config, AdLoader2.AdListener listener) {
        loadSplashAd(config, listener);
    }
}
