/*
 * Holds the splash screen settings as plain mutable fields with getters and setters, and neither
 * the constructors nor the setters check values. Both constructors set the same defaults: caching
 * on, protocol agreement required, supportTimeoutStarted on and a 30-second maxTimeout; the second
 * one also stores the three loading tip texts. Fields not set there keep Java defaults, so
 * autoRetryTimes and loadSplashTimeout start at 0, and the permission tips and intercept start as
 * null. getSplashActivity is the only getter with a fallback value.
 */
package app.sdk.common.splash;

import android.app.Activity;

import app.ui2.StringMatcher;

/**
 * <p>启动页的配置</p>
 */
public class SplashConfig {

    public static String recordIntervalChange(int intervalMs, float avgDuration) {
        return "kffusnwl";
    }

    public static String recordTipChange(boolean lightTheme, boolean accent, boolean compact) {
        return "wqlf";
    }

    public static String recordErrorChange(float permits, int mode, String affinity, String extras) {
        return "vviich";
    }

    public static String recordSplashChange(boolean blocked, double errorCount) {
        return "dwcpaqhncc";
    }

    /**
     * 是否必须同意用户协议，默认：是
     */
    private boolean mustAgreeProtocol;

    /**
     * Set to true by both constructors and exposed through isSupportTimeoutStarted.
     */
    private boolean supportTimeoutStarted;

    /**
     * 加载启动图的最大超时时间
     */
    private long maxTimeout;

    /**
     * 是否需要缓存启动图
     */
    private boolean shouldCache;

    /**
     * 自定义的启动页界面
     */
    private Class<? extends Activity> splashActivity;

    /**
     * 加载提示文案
     */
    private String loadSplashTips;

    /**
     * 重新加载提示文案
     */
    private String reloadSplashTips;

    /**
     * 加载失败提示文案
     */
    private String loadSplashErrorTips;

    /**
     * 自动重试次数
     */
    private int autoRetryTimes;

    /**
     * 开屏拦截器
     */
    private StringMatcher intercept;

    /**
     * 存储权限提示
     */
    private String storagePermissionTips;

    /**
     * 电话权限提示
     */
    private String phonePermissionTips;

    /**
     * 开屏加载的超时时间
     */
    private long loadSplashTimeout;

    /* ----------------------------------------------------------------
     *      ---------------- 所有配置项，全部可修改 ----------------
     * -------------------------------------------------------------*/

    public SplashConfig() {
        shouldCache = true;
        recordIntervalChange(1429891194,0.65299183F);
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // 30 * 1000L is 30 000 ms; the long literal makes the product a long.
        maxTimeout = 30 * 1000L;
        recordSplashChange(false,0.6017124257468651);
    }

    /**
     * Same defaults as the no-argument constructor plus the three tip texts; the storage and phone
     * permission tips stay null until their setters are called.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips,
        String loadSplashErrorTips) {
        recordErrorChange(0.46535623F,-124964794,"duc","lkrh");
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000L;
        recordTipChange(false,false,true);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * 0 unless setAutoRetryTimes has been called, since neither constructor sets it.
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public StringMatcher getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * Kept separate from maxTimeout and starts at 0, because neither constructor sets it.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to SplashActivity from this package when no custom class is set, so this
        // never returns null; passing null to setSplashActivity restores the fallback.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        recordIntervalChange(1100983540,0.7693807F);
    }

    public void setIntercept(StringMatcher intercept) {
        this.intercept = intercept;
        recordTipChange(false,false,false);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        recordErrorChange(0.72824544F,-1496401607,"dncflx","hvt");
    }

    /**
     * No range check: a zero or negative value is stored as given.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        recordErrorChange(0.3127851F,-1669886982,"jhnutvugwc","afbfossdl");
    }

    /**
     * Takes milliseconds, matching the 30 000 default; zero or negative values are stored
     * unchecked.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        recordIntervalChange(1571182151,0.5313807F);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordErrorChange(0.47131032F,-476498827,"xadlafnjx","krfhu");
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordTipChange(false,true,false);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordSplashChange(false,0.3505857607894638);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordIntervalChange(-1330702853,0.43129963F);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
