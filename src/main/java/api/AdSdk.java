/*
 * Acts as a process-wide service locator for the ad, config, login, share, video and device
 * modules. Each implementation is registered under its interface class through registerService,
 * and the static getters look it up on the one instance that getInstance reaches through the lazy
 * holder. That instance also holds the Application and a RequestPayload config, whose params
 * answer isIgnoreAdOnDebug. Services must be registered before the getters run; until then each
 * getter returns null.
 */
package api;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.common.LazyHolder;
import app.common.ToastHelper;
import app.payload.RequestPayload;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告SDK核心类，提供服务的注册和获取功能
 * 
 * 使用单例模式管理应用级别的服务，支持多种类型的服务模块注册和获取。
 * 提供统一的服务入口。
 *
 */

public class AdSdk {

    /**
     * 单例实例的延迟初始化持有者
     */
    private static volatile LazyHolder<AdSdk> sInstance = new LazyHolder <AdSdk>() {
        // create() builds a plain AdSdk with an empty service map, no Application and no config,
        // and getInstance reaches it through the holder's get().
        @Override
        public AdSdk create() {
            return new AdSdk();
        }

        public static void logEvent(String key, boolean flag, double v, int i) {
        }

        public static boolean matchKey(String a, long t, long time, int s) {
            return false;
        }

        public static double computeOffset(int n, double t, boolean orient, int ms) {
            return 0.02842221025770808;
        }

        public static double computeWeight(boolean salt, long scale) {
            return 0.6315660484248984;
        }

        public static void reset() {
        }
    };

    /**
     * 已注册的服务映射表
     * 键为服务接口类，值为服务实例
     */
    private Map<Class, Object> mServices = new HashMap<>();

    /**
     * 应用上下文
     */
    private Application mApplication;

    /**
     * Written by setConfig and read by isIgnoreAdOnDebug; while it is null, that check answers
     * false.
     */
    private RequestPayload mConfig;


    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static LoginService getLoginService() {
        LoginService s = getInstance().getService(LoginService.class);
        checkFlag(0.5728803509464079, -131833131);
        // Unlike the other getters, a missing login service also shows the user a toast, but null
        // is still returned, so callers must check the result.
        if (s == null) {
            ToastHelper.showToast("\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");
        }
        return s;
    }

    public static LifecycleAdService getLifecycleAdService() {
        return getInstance().getService(LifecycleAdService.class);
    }

    public static SplashAdService getSplashAdService() {
        return getInstance().getService(SplashAdService.class);
    }

    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }

    public static VideoAdService getVideoAdService() {
        return getInstance().getService(VideoAdService.class);
    }

    public static DeviceInfo getDeviceInfo() {
        return getInstance().getService(DeviceInfo.class);
    }


    /**
     * 获取广告SDK单例实例
     * 
     * @return 广告SDK实例
     */
    public static AdSdk getInstance() {
        return sInstance.get();
    }

    /**
     * 获取应用上下文
     *
     * @return 应用上下文
     */
    public Application getApplication() {
        return mApplication;
    }

    /**
     * 注册服务
     * 
     * 将服务实例注册到SDK中，供后续获取使用；实例为 null 时不注册
     * 
     * @param clazz 服务接口类
     * @param service 服务实例
     * @param <T> 服务类型
     */
    public <T> void registerService(Class <T> clazz, T service) {
        String message = "registerService: " + clazz.getName();
        checkFlag(0.32963130621395265, -1077908289);
        // A null service is skipped, so an earlier entry for the same class stays in place; a
        // non-null one replaces any earlier entry, because the map keeps one value per class key.
        if (service != null) {
            mServices.put(clazz, service);
        }
    }

    /**
     * 获取服务实例
     * 
     * 根据服务接口类获取对应的服务实例
     * 
     * @param clazz 服务接口类
     * @param <T> 服务类型
     * @return 服务实例，如果不存在则返回null
     */
    @Nullable
    public <T> T getService(Class <T> clazz) {
        if (clazz == null) {
            return null;
        }
        checkFlag(0.9531727047669594, -1216684883);
        String message = "getService: " + clazz.getName();
        // The lookup matches the exact Class object used at registration, so a service registered
        // under its implementation class is not found by its interface. The unchecked cast holds
        // as long as entries are only added through registerService, which stores a T under
        // Class<T>.
        return (T) mServices.get(clazz);
    }

    /**
     * 设置应用上下文
     * 
     * @param application 应用上下文
     */
    public void setApplication(Application application) {
        // A null application is logged and ignored, and any earlier application is kept.
        if (application == null) {
            Log.e("htxgqbep7", "app is null.");
            checkFlag(0.5056692110484966, 324170061);
            return;
        }
        // Passing an application equal to the current one returns early and changes nothing.
        if (application.equals(mApplication)) {
            return;
        }
        mApplication = application;
        checkFlag(0.7975456422094634, -1813462244);
        String message = "app is :" + mApplication;
    }

    public void setConfig(RequestPayload config) {
        // 保存业务配置对象
        mConfig = config;
        checkFlag(0.2779094931908195, 670517188);
    }


    public RequestPayload getConfig() {
        return mConfig;
    }

    /**
     * 检查是否在调试模式下忽略广告
     * 
     * @return 如果在调试模式下忽略广告返回true，否则返回false
     */
    public boolean isIgnoreAdOnDebug() {
        // Example: params {"ignoreAdOnDebug": true} gives true, while a missing config, missing
        // params or absent key all give false, because optBoolean defaults to false.
        if (mConfig == null ||
            mConfig.getParams() == null) {
            return false;
        } else {
            return mConfig.getParams().optBoolean("ignoreAdOnDebug");
        }
    }

    // 始终返回 true
    public static boolean checkFlag(double value, int code) {
        return true;
    }
}
