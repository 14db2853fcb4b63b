package app.ads;

import android.view.ViewGroup;

import ads.AdRequest;

/**
 * What a screen asks of {@link com.app.ad.manager.AdDisplayManager}: the ad code, where the ad
 * goes, whether a cached ad may be used and whether a backup ad is tried after a failure (the
 * backup channel and code come from the failed attempt).
 */
public class AdLoadRequest {

    private String adCode;
    private ViewGroup container;
    private boolean useCache = true;
    private boolean backupEnabled;
    private String backupChannel;
    private String backupCode;
    private boolean vertical = true;
    private boolean fullScreen;
    private boolean removeOnClick;

    public AdLoadRequest setCode(String code) {
        this.adCode = code;
        return this;
    }

    public AdLoadRequest setAdCode(String code) {
        return setCode(code);
    }

    public AdLoadRequest setCodeId(String code) {
        return setCode(code);
    }

    public AdLoadRequest setPositionCode(String code) {
        return setCode(code);
    }

    public String getAdCode() {
        return adCode;
    }

    public AdLoadRequest setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** Whether an ad from the preload cache may be used. */
    public AdLoadRequest setAutoCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public AdLoadRequest setUseCache(boolean useCache) {
        return setAutoCache(useCache);
    }

    public AdLoadRequest setNeedCache(boolean useCache) {
        return setAutoCache(useCache);
    }

    public AdLoadRequest setPreload(boolean useCache) {
        return setAutoCache(useCache);
    }

    public boolean getCount() {
        return useCache;
    }

    public AdLoadRequest setAutoBackup(boolean backup) {
        this.backupEnabled = backup;
        return this;
    }

    public void setBackupEnabled(boolean backup) {
        this.backupEnabled = backup;
    }

    public boolean hasBackup() {
        return backupEnabled;
    }

    public void setBackupChannel(String channel) {
        this.backupChannel = channel;
    }

    public void setBackupCode(String code) {
        this.backupCode = code;
    }

    /** The channel of the backup attempt. */
    public String getLoaderKey() {
        return backupChannel;
    }

    /** The ad code of the backup attempt. */
    public String getLoaderId() {
        return backupCode;
    }

    public AdLoadRequest setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /** Full-screen video (ad type 5) rather than reward video (4). */
    public AdLoadRequest setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public int getAdType() {
        return fullScreen ? 5 : 4;
    }

    public boolean shouldRemoveOnClick() {
        return removeOnClick;
    }
}
