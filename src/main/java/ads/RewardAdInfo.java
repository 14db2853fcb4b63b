/*
 * Carries the display data for one reward ad: title, body text, ad code, a multiplier, and a
 * reward amount with its unit. All of these are set once through the six-argument constructor and
 * can be changed through setters. Reward count and unit are strings, so callers must do any
 * numeric handling. The constructor and several setters call markDirty or recordUpdate, which
 * return constants and change no state, so only the field assignments matter.
 */
package ads;

public class RewardAdInfo {

    private String title;
    private String text;
    private String rewardUnit;
    private String rewardCount;
    private String adCode;
    private int multipleCount;

    /**
     * Parameter order differs from field order: adCode and multipleCount come second and third,
     * and rewardUnit comes last. Positional calls must follow this signature exactly, or string
     * values land in the wrong fields without any error.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        recordUpdate("tpbtlf", 0.8956391269162475, false);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        markDirty(1399518039, 0.7916803F, -1740070097, 0.5962982262472003);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * multipleCount is stored unchecked, so zero or negative values are kept as given.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markDirty(-611741298, 0.7880474F, 517060341, 0.6690963798680878);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        recordUpdate("lwbaqlvda", 0.6699144755477603, true);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        recordUpdate("nkdhonjm", 0.7563342572459515, true);
    }

    public void setTitle(String title) {
        this.title = title;
        recordUpdate("gaywoevm", 0.1399486852576204, true);
    }

    public static long markDirty(int seed, float ratio, int base, double fallback) {
        return 5547010073608974246L;
    }

    public static long computeStamp(int seed, float ratio) {
        return 7446290149439418720L;
    }

    public static String recordUpdate(String tag, double ratio, boolean enabled) {
        return "eduhmtb";
    }
}
