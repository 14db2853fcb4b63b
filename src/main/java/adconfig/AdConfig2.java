package adconfig;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSlotConfig;

/**
 * The app's own configuration, made once by the Application (SdkApplication.createConfig) and
 * completed by SdkLoginManager.init from the manifest meta-data (UMENG_CHANNEL, QFQ_APP_ID,
 * QFQ_APP_MD5) and the app name. SdkLoginManager, the splash, privacy and web screens read it.
 */
public class AdConfig2 {

    /** App name. */
    private String title;
    /** QFQ app id (meta-data QFQ_APP_ID). */
    private String appId;
    /** QFQ app key (meta-data QFQ_APP_MD5). */
    private String appMd5;
    /** Channel (meta-data UMENG_CHANNEL). */
    private String channel;
    private int channelId;
    /** MD5 of the signing certificate the app must carry; empty: not checked. */
    private String signatureMd5;
    /** WeChat app id; empty: taken from the server's navigation config. */
    private String weChatAppId;
    private String versionName;
    private boolean debug;
    private boolean logEnabled;
    /** WeChat login on the splash. */
    private boolean enabled;
    /** Without the server's app switch, log in as a device account rather than through WeChat. */
    private boolean closeable;
    /** New members without a share code are bound to the channel's code. */
    private boolean bindShareCode;
    private boolean agreeRequired;
    private boolean privacyChecked;
    private boolean showUserCode;
    private boolean teenagerMode;
    private boolean adEnabled = true;
    private boolean adDisabled;
    private boolean betaEnv;
    private boolean wifiConnected;
    private AdSlotConfig adPolicy;
    private final JSONObject extras = new JSONObject();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppId() {
        return appId;
    }

    public String resolveUserAgent() {
        return appId;
    }

    public void setDeviceId(String appId) {
        this.appId = appId;
    }

    public String getUserAgent() {
        return appMd5;
    }

    public void setUserAgent(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getChannel() {
        return channel;
    }

    public String resolveDeviceId() {
        return channel;
    }

    public void setDefaultValue(String channel) {
        this.channel = channel;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getDownloadUrl() {
        return signatureMd5;
    }

    public void setDownloadUrl(String signatureMd5) {
        this.signatureMd5 = signatureMd5;
    }

    public String getLandingUrl() {
        return weChatAppId;
    }

    public void setLandingUrl(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isLoaded() {
        return debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isSkippable() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    /** A WeChat sign-in logs the account in (WeChat login on), otherwise it binds WeChat. */
    public boolean isLoginMode() {
        return enabled;
    }

    public boolean isLogEnabled() {
        return bindShareCode;
    }

    public void setBindShareCode(boolean bindShareCode) {
        this.bindShareCode = bindShareCode;
    }

    public boolean isAgreeRequired() {
        return agreeRequired;
    }

    public void setAgreeRequired(boolean agreeRequired) {
        this.agreeRequired = agreeRequired;
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public void setPrivacyChecked(boolean privacyChecked) {
        this.privacyChecked = privacyChecked;
    }

    public boolean isAutoPlay() {
        return showUserCode;
    }

    public void setShowUserCode(boolean showUserCode) {
        this.showUserCode = showUserCode;
    }

    public boolean isMuted() {
        return teenagerMode;
    }

    public void setTeenagerMode(boolean teenagerMode) {
        this.teenagerMode = teenagerMode;
    }

    /** Whether the ad SDKs are enabled. */
    public boolean isClickable() {
        return adEnabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public boolean isAdDisabled() {
        return adDisabled;
    }

    public void setAdDisabled(boolean adDisabled) {
        this.adDisabled = adDisabled;
    }

    public boolean isBetaEnv() {
        return betaEnv;
    }

    /** Same flag as {@link #isBetaEnv()}, under the names other callers use. */
    public boolean isBeta() {
        return betaEnv;
    }

    public boolean isTestMode() {
        return betaEnv;
    }

    public boolean isTestEnv() {
        return betaEnv;
    }

    public boolean isTestEnvironment() {
        return betaEnv;
    }

    public boolean checkFlag() {
        return betaEnv;
    }

    public void setBetaEnv(boolean betaEnv) {
        this.betaEnv = betaEnv;
    }

    public boolean isWifiConnected() {
        return wifiConnected;
    }

    public void setWifiConnected(boolean wifiConnected) {
        this.wifiConnected = wifiConnected;
    }

    /** Ad policy handed to the ad SDKs. */
    public AdSlotConfig getConfig() {
        return adPolicy;
    }

    public void setConfig(AdSlotConfig adPolicy) {
        this.adPolicy = adPolicy;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void putExtra(String key, Object value) {
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
