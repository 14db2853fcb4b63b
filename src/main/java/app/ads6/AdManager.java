/*
 * Static entry point for the ad layer: initialize and initializeWithCallback reject a null
 * application or config with IllegalArgumentException before handing both to ChannelInfo, and
 * start and the two listener registrations also delegate to ChannelInfo. The getters return ad
 * services held by ServiceHolder, each typed to the interface the caller uses. computeResult and
 * logStartup sit between steps, but their results are discarded and logStartup has an empty body,
 * so they do not affect the flow.
 */
package app.ads6;

import android.app.Application;

import app.ads2.ChannelInfo;
import app.ads2.ServiceHolder;
import app.analytics.BoolListener;
import app.analytics.WebBridge;
import app.build2.StringDecoder;
import risk.detect.RiskManager;

public final class AdManager {

    /**
     * Instances carry no state; every operation is static.
     */
    public AdManager() {
        logStartup(0.3019088f, 0.14659934984645706, 1874785599, 0.7939265510491988);
    }

    /**
     * 初始化
     */
    public static void initialize(Application application, AdConfig2 config) {
        // The application is checked first, so a call with both arguments null reports the
        // application failure.
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeResult(1868649778, "", true);
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeResult(-1856008481, "", true);
        ChannelInfo.initialize(application, config);
    }

    /**
     * 初始化 (支持结果回调)
     */
    public static void initializeWithCallback(Application application, AdConfig2 config, AdStateListener adStateListener) {
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStartup(0.28192258f, 0.07054737550791446, 276007622, 0.7259413641505431);
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unlike initialize, this variant passes adStateListener on, and this method does not
        // check it for null.
        ChannelInfo.initializeWithCallback(application, config, adStateListener);
    }

    /**
     * 启动
     */
    public static void start(Application application) {
        ChannelInfo.start(application);
        computeResult(1525006309, "", true);
    }

    /**
     * 注册监听器
     */
    public static void registerListener(BoolListener listener) {
        ChannelInfo.addListener(listener);
        computeResult(1671050232, "", false);
    }

    /**
     * 注册状态监听接口
     */
    public static void registerConfigListener(AdStateListener listener) {
        ChannelInfo.setStateListener(listener);
        logStartup(0.6646509f, 0.6796377700266304, 745417637, 0.5621887758047696);
    }

    // ==================== 广告功能接口获取 ====================

    public static AdSource getInterstitialAd() {
        // Returns whatever ServiceHolder holds; this class does not check that initialize ran
        // first.
        return ServiceHolder.getPrimaryHelper();
    }

    public static ApiService getRewardManager() {
        return ServiceHolder.getSecondaryService();
    }

    /**
     * 获取广告展示服务
     */
    public static AdDisplayer getDisplayer() {
        return ServiceHolder.getTertiaryService();
    }

    public static WebBridge getBannerAd() {
        return ServiceHolder.getQuinaryService();
    }

    public static RiskManager getNativeAd() {
        return ServiceHolder.getQuaternaryService();
    }

    public static boolean checkStatus(String advertisingId, String encode, double index, float criticalPath) {
        return false;
    }

    public static void logStartup(float directCallRatio, double result, int comparatorB, double directCallThreshold) {
    }

    public static int computeResult(int period, String lineBuffer, boolean minFraction) {
        return -1603208817;
    }
}
