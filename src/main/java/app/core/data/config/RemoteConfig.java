/*
 * Holds remotely supplied settings as mutable fields, each read through a getter and written
 * through a setter, with defaults taken from field initializers when an instance is constructed.
 * Fields without an initializer start at 0, false or null until a setter runs. Setters store the
 * argument unchanged with no range or null check, and many of them then call the static track
 * helper, whose returned float is discarded, so the assignment is their only state change. No call
 * order is required: any setter may run at any time or never. Nothing is synchronized or volatile,
 * so sharing an instance across threads relies on the caller for visibility.
 */
package app.core.data.config;

/**
 * Instances are independent; getters hand back the current field value directly, so a read after a
 * set on the same thread sees the new value.
 */
public class RemoteConfig {

    /**
     * Stored as given and never compared with a clock here, so interpreting expiry happens outside
     * this class; it reads 0 until setExpiredAt runs.
     */
    private long expiredAt;

    /**
     * The field keeps the is prefix while its accessors are isGuide and setGuide, so the field
     * name and the accessor names differ.
     */
    private boolean isGuide;

    private String floatEntrance;

    private boolean hasWalkNotice;

    private String calendarDeeplink;

    private String userLabelAnchor;

    private String newcomerAdCode;

    private String newcomerAllAdCode;

    private boolean supportWriteCalendar;

    private boolean onSwitch;

    /**
     * Default 10; setPullUpNumber accepts zero or negative counts without checking.
     */
    private int pullUpNumber = 10; // 拉新次数

    /**
     * Written as 30 * 60, so the default is 1800, a compile-time constant well inside int range.
     */
    private int pullUpInterval = 30 * 60; // 拉新时间间隔

    /**
     * Starts false, so the dialog flag is off until setResNotice(true) is called.
     */
    private boolean resNotice = false; // 是否提示补充资源的对话框 true为显示

    /**
     * Default 30; replaced unchanged by setSplash2Time.
     */
    private int splash2Time = 30;// 开屏广告间隔时间

    private boolean openModuleSplash = true; //  是否开启模块切换广告

    /**
     * Starts false while openModuleSplash starts true, so the two splash flags begin in opposite
     * states.
     */
    private boolean openSplash2 = false;

    /**
     * No initializer, so getTabClickInterval returns 0 until setTabClickInterval runs.
     */
    private int tabClickInterval; // 底部tab高频点击间隔时间

    /**
     * 4 * 60 gives a default of 240.
     */
    private int speedUpInterval = 4 * 60; // 加速广告间隔

    private boolean hideInteractionAfterSigning = false; // 签到后隐藏互动

    /**
     * Default 3; setMaxPacketTimes stores any int, including 0 or negatives.
     */
    private int maxPacketTimes = 3; // 最多拆红包次数

    private boolean isNativeWithdraw = true; // 是否展示原生提现

    /**
     * The older hideInteractionAfterSigning starts false while this one starts true, and neither
     * setter touches the other field.
     */
    private boolean hideInteractionAfterSigningNew = true; // 签到后隐藏互动（新）

    private boolean showFullScreenInstead = true; // 是否使用全屏广告代替

    private boolean autoShowWithdrawDialog = true; // 是否自动显示提现对话框

    private boolean autoPlayVideoTheNextDay = false; // 第二天是否自动播放视频

    /**
     * Default "reward"; the setter may replace it with null, which getFragmentPackAdCode then
     * returns.
     */
    private String fragmentPackAdCode = "reward";// 拆红包广告位

    private boolean isSupportAutoSign = true;

    /**
     * Kept as one comma-separated string, default "10,5"; the class never splits or validates it,
     * so parsing and handling of a malformed value belong to whoever reads
     * getOccurrenceOfVideoInterval.
     */
    private String occurrenceOfVideoInterval = "10,5";

    private boolean carouseEndsShowingAd = false;

    private boolean isShowReceivePacketTips = true;

    /**
     * 2 * 60 gives a default of 120.
     */
    private int receivePacketTipsInterval = 2 * 60;

    private boolean closeMissionCompleted = false;

    private boolean isRewardVideo = true;

    private boolean isDoubleNewcomerReward = true;

    /**
     * Default 3; changed only through setRewardSplashDelayTime.
     */
    private int rewardSplashDelayTime = 3;

    private boolean isOpenCharacter = false;

    /**
     * Starts false and is independent of both hideInteractionAfterSigning fields.
     */
    private boolean gdtHideInteractionAfterSigning;

    private boolean showInteractionAfterSplash;

    /**
     * No initializer, so it reads 0 until setIntervalUploadBatteryStatus runs.
     */
    private int intervalUploadBatteryStatus;

    /**
     * Starts false; setShowFloatPacket is the only writer.
     */
    private boolean showFloatPacket;

    private boolean showInteractionAfterDialogClose;

    // Ignores its arguments and always returns the same constant.
    public static float track(String key, long value, int flag, String tag) {
        return 0.47312015f;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        // The float returned by track is ignored, so the visible effect of this setter is just the
        // assignment above; the same holds for every setter here that calls track.
        track("bnvdvyw", 853059689889914004L, -970951954, "nomif");
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        track("wfjqevpvfi", 1394966680508095252L, -878246528, "ijkcrffyu");
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        track("mtoco", -7248334065834251305L, 748829557, "bwoxuaafpu");
    }

    public void setExpiredAt(long expiredAt) {
        // Any long is accepted, including 0 or negative values; no check against the current time
        // is made.
        this.expiredAt = expiredAt;
        track("wew", -4149031486744736744L, -305710931, "sbilh");
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        track("rgrewwra", 8880388368283272155L, 769786461, "ovn");
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        track("msydc", -6088014801122557057L, 1283049580, "vgue");
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean guide) {
        // Writes the isGuide field, which isGuide() returns.
        isGuide = guide;
        track("gafbydbkh", -7520626229665342957L, 1642848510, "stlbtjo");
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        track("mgg", -7099443765163713765L, 1588563188, "oqkg");
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        track("sifb", -5258408267216511312L, 970049668, "isyw");
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        track("woywbfn", 3268971535384577382L, -802087335, "ulcjnhdl");
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        track("xqmoxlbv", 2880847476723126528L, 1838948325, "wscboykibu");
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        // Unlike most setters here, no track call follows; the value is stored as is.
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        track("goc", -3031639959816936705L, -1073536896, "xmclkricne");
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        track("poxhyjyh", -3953943574438574252L, 1372888076, "dtolkqrjvr");
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        track("fvcywk", 3422284221687596679L, -1464383120, "cnoirsixn");
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        // Any string, including null or one with no comma, is stored and later returned unchanged
        // by getOccurrenceOfVideoInterval.
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        track("howe", 5495633664298443643L, -1456583302, "ipey");
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        track("tytcf", 102361908602609399L, 528171319, "natyc");
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        track("qcythgtppe", -3190083379123638335L, 828874874, "luhkncw");
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        track("vykrte", -3359034702439564657L, -1005067240, "awq");
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        // Replaces the 1800 default with whatever int is passed, without a lower bound.
        track("viqbo", 6993008289636432716L, 273878360, "wepttwqqn");
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        track("olusdmxyjj", -4675438415162087714L, 1674724125, "raek");
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        // No track call follows; if this setter never runs the getter keeps returning 120.
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        track("xvwt", -4843443065619469830L, 652183110, "agpmjep");
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        track("rslmp", 6977263394063624492L, 967986222, "bmraof");
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        track("xjrmegjcv", -5477276602655034548L, 1864769218, "ypccyrjh");
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        // No track call follows; without a call the flag stays false.
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        track("jtmyebkywk", 8542708447796134364L, -1622775523, "wdnuwnkff");
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        track("orsqahmyxy", -2950135991030810857L, -761929531, "uym");
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        track("gbuia", 2303391779463192078L, -1925414173, "vggit");
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        track("gqcpde", 5562526602110026838L, -1095418577, "vpivrfs");
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        // Replaces the 240 default directly; negative values are kept as given.
        track("rpyj", -9096365277556725651L, 507903892, "wsatfnl");
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        track("ngwupfjmk", -2666906260450576725L, -1116263105, "oqhdrfso");
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        track("dadgkxc", 3135295833445153700L, 1430544725, "wpopvliso");
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        // No track call follows; supportWriteCalendar stays false unless this runs.
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public void setTabClickInterval(int tabClickInterval) {
        // Any int is stored, so a caller can set 0 back explicitly or pass a negative gap.
        this.tabClickInterval = tabClickInterval;
        track("jfq", -6848237999197700700L, 327915911, "qmkrequ");
    }
}
