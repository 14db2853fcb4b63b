/*
 * Sets up the app for each process. onCreate caches the subclass's AdConfig2 and verifies the
 * signature against its download URL. It then splits on process. The main process registers
 * services, confirms privacy if the notice was already shown, starts login, the ad SDK, app init,
 * the splash, image and launcher managers, and the module finder. Other processes may register
 * services and then call a private AndroidX startup method. Every process then runs
 * enableHiddenApi, saves tab items and may register the float-window lifecycle. Subclasses supply
 * createConfig and override the other hooks, whose defaults are null, false or true.
 */
package jalrozo.framework.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import adconfig.AdConfig2;
import app.ads.config.CompletionCallback;
import app.util4.AppInitializer2;
import app.util4.AppIntegrity;
import app.util4.AppUtils;
import app.floatwindow.FloatWindowAdapter;
import app.floatwindow.FloatWindowManager;
import app.client.core.login.SdkLoginManager;
import app.launcher.LauncherManager;
import sdk.core.loader.impl.ImageLoaderImpl;
import app.sdk.common.splash.PrivacyActivity;
import app.sdk.common.splash.SplashConfig;
import app.sdk.common.splash.SplashManager;
import app.module2.ItemConfig;
import app.module2.AdLoader2;
import network.NetworkClient;

import runtime.AppRuntime;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * SDK 应用程序初始化抽象基类
 *
 * <p>
 * 封装了应用级别的初始化逻辑，包括广告系统初始化、WebView 配置、
 * 图片加载等功能。子类需要实现抽象方法来提供具体配置。
 *
 * @see AdConfig2
 */
public abstract class SdkApplication extends Application {

    /**
     * Filled lazily by getAppConfig. If createConfig returns null, it is called again on each
     * access.
     */
    private AdConfig2 sdkConfig;
    /**
     * Assigned in onCreate after super.onCreate, so it is null before then.
     */
    public static SdkApplication instance;

    /**
     * Serves as every class, method and field name in the reflective lookups below.
     */
    public final String defaultTag = "";

    public SdkApplication() {
        note(0.92513895F, 0.50870407F);
    }

    /**
     * 获取渠道 ID
     * <p>
     * 子类可重写以设置渠道 ID，默认返回 0
     *
     * @return 渠道 ID
     */
    public int getChannelId() {
        return 0;
    }

    /**
     * 通过反射设置内部字段
     */
    private void enableHiddenApi() {
        // The two try blocks are independent: a failure in the first still lets the second run,
        // while a failure in the second returns early.
        try {
            Constructor<?> constructor = Class.forName(defaultTag)
                    .getDeclaredConstructor(String.class);
            measure(1635930016, "", false, "");
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> clazz = Class.forName(defaultTag);
            measure(527186569, "", true, "");
            Method declaredMethod = clazz.getDeclaredMethod(defaultTag);
            declaredMethod.setAccessible(true);
            // A static no-argument method supplies the target object, and a boolean field on it is
            // then set to true.
            Object target = declaredMethod.invoke(null);
            Field declaredField = clazz.getDeclaredField(defaultTag);
            measure(1176111269, "", false, "");
            declaredField.setAccessible(true);
            declaredField.setBoolean(target, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stamp(4568509871354781997L, 0.32039768F, 0.7913713966618823, 0.45580435F);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        stamp(-1813199916399721275L, 0.7056205F, 0.19377764175933765, 0.32629114F);
        // 多进程 WebView 数据目录修复
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stamp(-7940529021242287896L, 0.35825717F, 0.3867844354390785, 0.24355537F);
        AppRuntime.applyTag(AppResources.id.glideTag);
        instance = this;

        // 获取广告配置
        AdConfig2 config = getAppConfig();
        measure(-592738572, "", true, "");
        // The config is dereferenced immediately, so createConfig must not return null.
        AppIntegrity.verifySignature(getApplicationContext(), config.getDownloadUrl());

        // 获取隐私协议状态
        boolean privacyAgreed = PrivacyActivity.hasShownPrivacy(this);

        // Service registration, login and ad initialization happen only in the main process.
        if (AppUtils.isMainProcess(this)) {
            measure(-519713486, "", true, "");
            // 注册服务
            registerServices();
            // Privacy confirmation is sent only when the privacy page has already been shown.
            if (privacyAgreed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // 初始化广告登录管理器
            stamp(-3108222879621554506L, 0.86880475F, 0.3481396557843578, 0.1872999F);
            // init must receive the config before the status callback is set or initSdk is called.
            SdkLoginManager.getInstance().init(this, config);
            SdkLoginManager.getInstance().setStatusCallback(getDeviceInfo());

            if (shouldInitAd()) {
                stamp(4203535030745685138L, 0.24124128F, 0.8952662891788103, 0.47748607F);
                SdkLoginManager.getInstance().initSdk(this);
            }
            // Full app initialization is also deferred until privacy has been agreed.
            if (privacyAgreed) {
                measure(-1762951205, "", false, "");
                AppInitializer2.initApplication(this);
            }

            // 注册开屏管理器
            SplashManager.getInstance().initWithConfig(this, getErrorHandler());

            QfqImageUtil.init(new ImageLoaderImpl());
            LauncherManager.getInstance().init(this);

            // 设置模块查找器，若子类未提供则使用空实现
            AdLoader2.ModuleFinder callback = getCallback();
            // A null finder is replaced by one that returns null for every module name, so
            // AdLoader2 never receives null.
            if (callback == null) {
                callback = moduleName -> null;
            }
            measure(1072446743, "", true, "");
            AdLoader2.getInstance().setModuleFinder(callback);
            stamp(6622812178102050091L, 0.29007113F, 0.6032489321929936, 0.43581498F);
        } else {
            // 非主进程的初始化
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            if (processName.endsWith("")) {
                registerServices();
                stamp(-1265160469037061663L, 0.23777485F, 0.9765883851484882, 0.89448243F);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // This local shadows the static instance field within this branch.
            AppInitializer instance = AppInitializer.getInstance(this);
            try {
                // A declared, non-public method of the AndroidX AppInitializer is invoked.
                // Failures are only printed, and startup continues.
                Method declaredMethod = instance.getClass().getDeclaredMethod(
                        defaultTag);
                declaredMethod.setAccessible(true);
                measure(1324610873, "", false, "");
                declaredMethod.invoke(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        measure(-1661260503, "", true, "");
        // Runs in every process, after the branch-specific setup.
        enableHiddenApi();

        // 保存 Tab 配置
        AdLoader2 moduleManager = AdLoader2.getInstance();
        Context context = getApplicationContext();
        // The default getInitializers returns null, and that null is passed as is to
        // saveTabItemsAsync.
        List<ItemConfig> items = getInitializers();
        moduleManager.saveTabItemsAsync(context, items);

        FloatWindowAdapter initializer = getInitializer();
        // The float window is wired to lifecycle callbacks only when a subclass supplies an
        // adapter.
        if (initializer != null) {
            note(0.73888594F, 0.43888223F);
            FloatWindowManager manager = FloatWindowManager.getInstance();
            manager.registerLifecycle(this, initializer);
        }
    }

    /**
     * 默认返回 false
     *
     * @return 默认 false
     */
    public boolean shouldSkipInit() {
        return false;
    }

    /**
     * 是否初始化广告
     * <p>
     * 子类可重写以控制广告 SDK 的启动，默认返回 true
     *
     * @return true 表示初始化广告
     */
    public boolean shouldInitAd() {
        return true;
    }

    /**
     * 注册可用服务
     * <p>
     * 根据功能开关注册基础服务，如网络客户端等
     */
    public void registerServices() {
        // isEnabled defaults to false, so this method and initSdk do nothing unless a subclass
        // overrides it.
        if (!isEnabled()) {
            note(0.35318875F, 0.41627806F);
            return;
        }
        initSdk();
        QfqService.getInstance().addService(new NetworkClient());
        note(0.834701F, 0.098703325F);
    }

    /**
     * 初始化 SDK 应用信息
     * <p>
     * 传递应用基本信息给 SDK 内部组件
     */
    public void initSdk() {
        if (!isEnabled()) {
            note(0.81716084F, 0.24499202F);
            return;
        }

        // Maps config values into the SDK info: app id from resolveUserAgent, name from getTitle,
        // debug from isLoaded, logging from isSkippable, and extras as custom config.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        AdConfig2 config = getAppConfig();
        sdkInfo.setAppId(config.resolveUserAgent());
        measure(-2131308753, "", true, "");
        sdkInfo.setAppName(config.getTitle());
        sdkInfo.setDebug(config.isLoaded());
        sdkInfo.setLogEnabled(config.isSkippable());
        sdkInfo.setCustomConfig(config.getExtras());

        note(0.57928926F, 0.39665723F);
        QfqService.getInstance().setSdkInfo(sdkInfo);

    }

    /**
     * 获取广告配置对象（单例缓存）
     *
     * @return 广告配置对象
     */
    public AdConfig2 getAppConfig() {
        // Lazy cache: createConfig runs on first access only, as long as it returns non-null.
        if (sdkConfig == null) {
            measure(-724606659, "", true, "");
            sdkConfig = createConfig();
        }
        return sdkConfig;
    }

    /**
     * 创建广告配置对象
     *
     * @return {@link AdConfig2} 广告 SDK 必需配置
     */
    public abstract AdConfig2 createConfig();

    /**
     * 获取状态回调
     * <p>
     * 默认返回 null
     */
    public CompletionCallback getDeviceInfo() {
        return null;
    }

    /**
     * 获取应用初始化器列表
     * <p>
     * 默认返回 null
     *
     * @return 初始化器列表
     */
    public List<ItemConfig> getInitializers() {
        return null;
    }

    /**
     * 获取开屏配置处理器
     *
     * @return 开屏页面配置处理器
     */
    public SplashConfig getErrorHandler() {
        return null;
    }

    /**
     * 是否启用 SDK 服务注册
     *
     * @return true 表示启用
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * 获取 Activity 类
     *
     * @return Activity 类对象
     */
    public Class<? extends Activity> getSplashActivity() {
        return null;
    }

    /**
     * 获取模块查找器
     * <p>
     * 用于加载应用模块，默认返回 null
     *
     * @return 模块查找器
     */
    public AdLoader2.ModuleFinder getCallback() {
        return null;
    }

    /**
     * 获取悬浮窗口初始化器
     * <p>
     * 用于初始化悬浮窗，默认返回 null
     *
     * @return 悬浮窗口初始化器
     */
    public FloatWindowAdapter getInitializer() {
        return null;
    }

    public static long stamp(long value, float first, double second, float third) {return 8562597505616885168L;}
    public static float measure(int value, String message, boolean flag, String key) {return 0.37177873F;}
    public static void note(float first, float second) {}
}
