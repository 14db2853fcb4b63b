package cn.evrizo.raise_chickens;

import java.util.HashMap;
import java.util.Map;

import adconfig.AdConfig2;
import api.AdSdk;
import api.ConfigService;
import api.DeviceInfo;
import api.JsonRequestService;
import api.LifecycleAdService;
import api.LoginService;
import api.ShareService;
import api.SplashAdService;
import api.VideoAdService;
import app.build.BuildInfo;
import app.config2.Settings2;
import app.login.ApiEndpoints;
import app.login.ConfigFetcher;
import app.login.NetworkApi;
import app.login.SdkInfoProvider;
import app.login.ThirdPartyLogin;
import app.login.UserInfoStore;
import app.login.VideoCacheBridge;
import app.util4.AppUtils;
import app.sdk.common.splash.SplashConfig;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import jalrozo.framework.app.SdkApplication;
import mediation.ads.provider.impl.MediationAdProvider;

/**
 * The app: its config, its splash screen (with the real-name and teenager-mode checks) and the
 * services the SDK hands out.
 */
public class ZalsaRoApplication extends SdkApplication {

    @Override
    public void onCreate() {
        Map<String, Object> values = new HashMap<>();
        values.put("FLAVOR", BuildInfo.FLAVOR);
        values.put("BUILD_TYPE", BuildInfo.BUILD_TYPE);
        values.put("VERSION_NAME", BuildInfo.VERSION_NAME);
        values.put("VERSION_CODE", BuildInfo.VERSION_CODE);
        values.put("DEBUG", BuildInfo.DEBUG);
        Settings2.getInstance().setValues(values);
        super.onCreate();
    }

    /**
     * Name, channel, app id and key come from the app name and the manifest meta-data
     * (SdkLoginManager.init); the app key QFQ_APP_MD5 is the MD5 of the certificate the app must be
     * signed with.
     */
    @Override
    public AdConfig2 createConfig() {
        AdConfig2 config = new AdConfig2();
        config.setDownloadUrl(AppUtils.getMetaData(this, "QFQ_APP_MD5"));
        config.setChannelId(getChannelId());
        config.setVersionName(BuildInfo.VERSION_NAME);
        config.setDebug(BuildInfo.DEBUG);
        // WeChat sign-in on the splash; without the server's app switch, a device account.
        config.setEnabled(true);
        config.setCloseable(true);
        return config;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void registerServices() {
        super.registerServices();
        AdSdk sdk = AdSdk.getInstance();
        sdk.setApplication(this);
        sdk.registerService(ConfigService.class, new ConfigFetcher());
        sdk.registerService(LoginService.class, new ThirdPartyLogin());
        sdk.registerService(LifecycleAdService.class, new UserInfoStore());
        sdk.registerService(SplashAdService.class, new MediationAdProvider());
        ApiEndpoints share = new ApiEndpoints();
        share.setTargetClass(MyWebViewActivity.class);
        sdk.registerService(ShareService.class, share);
        sdk.registerService(VideoAdService.class, new VideoCacheBridge());
        sdk.registerService(DeviceInfo.class, new SdkInfoProvider());
        sdk.registerService(JsonRequestService.class, new NetworkApi());
    }

    @Override
    public SplashConfig getErrorHandler() {
        SplashConfig config = new SplashConfig();
        config.setSplashActivity(CustomSplashActivity.class);
        return config;
    }
}
