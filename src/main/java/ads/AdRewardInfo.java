/*
 * Holds the reward a user can get for watching an ad: the display title, text and icon, the reward
 * amount and unit, a multiplier and the ad code. The constructor sets all seven fields, and
 * setters can replace each one without any checks.
 */
package ads;

/**
 * @Description: 看广告可获得的奖励信息
 */
public class AdRewardInfo {

    /** 标题 */
    private String title;
    /** 文案 */
    private String text;
    /** 奖励数量 */
    private String rewardCount;
    /** 奖励的单位 */
    private String rewardUnit;
    /** 图标URL */
    private String iconUrl;
    /** 倍数 */
    private int multipleCount;
    /** 广告code */
    private String adCode;

    /**
     * The parameter order (iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit)
     * differs from the field order, so positional calls must follow this signature. rewardCount is
     * kept as text, so no numeric parsing or range check happens here.
     */
    public AdRewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
