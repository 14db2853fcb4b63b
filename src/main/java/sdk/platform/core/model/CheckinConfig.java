/*
 * Holds check-in and new-player settings as public fields and private getter/setter pairs. A few
 * methods turn numeric video-type codes into yes/no answers. getCountdown picks the first positive
 * countdown and falls back to 8 when neither is set.
 */
package sdk.platform.core.model;

import java.util.List;

public class CheckinConfig {

    public boolean activate;
    /**
     * Codes checked below: -1 means no video and 2 means full-screen video. Any other value
     * answers false to both checks.
     */
    public int checkVideoType;
    /**
     * Boolean fields default to false whether or not they are initialized here.
     */
    public boolean checkinCloseAD = false;

    /**
     * No accessor reads this field directly; it is used only as the second choice in getCountdown.
     */
    private int npCountdown;
    /**
     * 3 or -1 means no video for new players and 2 means full-screen. Other values answer false to
     * both checks.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp = false;

    public int dwVideoType;
    public boolean isDoubleCheckin = false;

    /**
     * Preferred over npCountdown in getCountdown. No setter is shown, so it is filled only by
     * field assignment.
     */
    private int countdown;
    public boolean isNpCloseBtn=false;

    /**
     * Public and separate from the private checkinCoinList. It is null until assigned.
     */
    public List<Integer> checkinList;

    /**
     * A name/value pair held in noticeList; both strings are null until set.
     */
    public static class QfqNoticeModel{
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
            fillerVoid(0.9673587F, 8407497889437287272L, 3340937351547818950L);
        }

        public static float fillerFloat(float seed, boolean type, int nanos, float millis){
            return 0.8839374F;
        }

        public static double fillerDoubleArgs(long nanos, String seed, double millis){
            return 0.15712638743540774d;
        }

        public static void fillerVoid(float nanos, long seed, long millis){
        }

        public static void fillerEmpty(){
        }
    }

    /**
     * Its getter is named isIsautocheckin, after the field name.
     */
    private boolean isautocheckin;

    private int firstReward;
    private String firstTitle;
    private int firstCountdown;
    private int firstStatus;

    /**
     * The getter returns the stored list reference, or null if never set.
     */
    private List<Integer> checkinCoinList;

    private int checkinFromGeneral;

    private boolean   checkinIsOpen;
    private int       checkinTimes;
    private int       checkinRemain;
    private int       checkinKeepDays;
    private int       checkinCloseAble;
    /**
     * The accessor pair here is isAutoEjectWindow/setAutoEjectWindow, not a getter named after the
     * field.
     */
    private boolean   isAutoEjectWindow;
    private int       checkinCountdown;
    private boolean   isDisplayRPBtn;
    private boolean   isAutoGetVideo;
    private List<QfqNoticeModel> noticeList;
    private boolean   ischeckin;

    /**
     * Example: npVideoType 0 gives false here and false from isShowFullScreenVideo. A value of -1
     * or 3 gives true here.
     */
    public boolean isNoVideo4NewCommer(){
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo(){
        return npVideoType == 2;
    }

    /**
     * Based on checkVideoType, not the new-player npVideoType.
     */
    public boolean noVideo4Checkin(){
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin(){
        return checkVideoType == 2;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Example: countdown 0 and npCountdown 5 return 5. Countdown 3 returns 3 whatever npCountdown
     * is. Both zero or negative return 8.
     */
    public int getCountdown() {
        if(countdown > 0){
            return countdown;
        }else if(npCountdown > 0){
            return npCountdown;
        }else {
            fillerLong();
            return 8;
        }
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * May be null when no list was set.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        fillerDouble(0.28415399333672686d, -1033556166, 3003031300244871549L);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        fillerLong();
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        fillerDouble(0.645854902998111d, -1861614130, 2047686960731643669L);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        fillerLong();
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        fillerVoidArgs(-1750022962758125803L, true, true, "phedvehn");
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        fillerVoidArgs(6157579211914019756L, true, true, "cejaevai");
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        fillerLong();
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        fillerDouble(0.977385198444269d, 2064986193, 8881397162353599776L);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        fillerVoidArgs(6753790452754662039L, true, false, "kjfeewmn");
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        fillerLong();
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        fillerLong();
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        fillerVoidArgs(2712971834759989449L, false, true, "cwkiaisgqm");
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        fillerLong();
    }

    /**
     * Paired with getFirstStatus; no default other than 0 is applied.
     */
    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        fillerLong();
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        fillerDouble(0.06269242974302014d, 454953828, 6495201103156594973L);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        fillerLong();
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public static double fillerDouble(double seed, int type, long nanos){
        return 0.3270311361095505d;
    }

    public static long fillerLong(){
        return -5677600782108170911L;
    }

    public static void fillerVoidArgs(long nanos, boolean type, boolean flag, String seed){
    }
}
