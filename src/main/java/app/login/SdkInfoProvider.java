/*
 * Answers DeviceInfo queries by delegating each method to a static accessor of WebAppSdk, the
 * login SDK config, AdManager, AdSdkManager or AdSelector. Values are returned as those sources
 * give them, whatever the method name, and the class keeps no state of its own.
 */
package app.login;

import app.client.core.login.SdkLoginManager;

import ad.select.AdSelector;

import api.DeviceInfo;
import api.StringUtils2;

import app.ads5.AdSdkManager;
import app.ads6.AdManager;
import app.analytics.WebAppSdk;

public class SdkInfoProvider implements DeviceInfo {
    @Override
    public String getSdkVersion() { return WebAppSdk.getChannel(); }
    @Override
    public String getDeviceId() { return WebAppSdk.getAppId(); }
    @Override
    public int getScreenWidth() { return WebAppSdk.getRegisterDays(); }
    @Override
    public int getDpi(int pageId) { return WebAppSdk.getSceneCode(pageId); }
    @Override
    public String getOsVersion() { return SdkLoginManager.getInstance().getConfig().getVersionName(); }
    @Override
    public boolean isRooted() { return WebAppSdk.isInitialized(); }
    /**
     * Converts the number from WebAppSdk.getTurn2 to its decimal string.
     */
    @Override
    public String getModel() { return String.valueOf(WebAppSdk.getTurn2()); }
    /**
     * True only when the banner ad from AdManager reports that it is ready.
     */
    @Override
    public boolean isEmulator() { return AdManager.getBannerAd().isBannerReady(); }
    @Override
    public long getBootTime() {
        // Defaults to 0 when AdSdkManager has no ad config; otherwise returns the config's
        // register time, fetching the config a second time for the read.
        long time = 0;
        if(AdSdkManager.getInstance().getAdConfig() != null) {
            delayScale(-3077824936653740050L, -1717645281);
            time = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return time;
    }
    @Override
    public String getPropertyValue(String key) { return WebAppSdk.encodeString(key); }
    @Override
    public String getAppVersion(String key) { return AdSelector.getPlatformId(key); }
    @Override
    public boolean isNetworkWifi() { return SdkLoginManager.getInstance().getConfig().isWifiConnected(); }
    @Override
    public String getUserAgent(String key) { return WebAppSdk.buildDeviceInfo(key); }
    @Override
    public String getLanguage() { return WebAppSdk.getDeviceToken(); }

    /**
     * Returns a fixed value whatever its arguments, as do the three methods below.
     */
    public static float delayScale(long delta, int energy) { return 0.83516F; }
    public static void logState(boolean flag, String key, float tagHint, boolean ratio) { }
    public static double scaleRatio(float boost, String reason, int depth) { return 0.41783150315740203d; }
    public static float clampValue(int stage, long total, boolean active) { return 0.30882323F; }

    @Override
    public String getName() { return StringUtils2.getDeviceName(this); }
    @Override
    public String getVersion() { return null; }
}
