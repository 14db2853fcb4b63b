/*
 * Holds the settings for a reward popup, set through chained setters, and toString serializes them
 * into a JSON string. The style field picks between a reward layout and a text layout. toString
 * reads every field when it runs, so setters may be called in any order beforehand. Blank strings
 * get their fixed defaults during serialization, not in the setters. markChanged is called
 * throughout but returns true and touches no state. A JSON exception is logged, and whatever was
 * built up to that point is returned.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardPopupInfo {

    /**
     * Written into topButtonInfo only for text styles (style other than 0 or 1), and only when a
     * top button is emitted at all.
     */
    private int able;
    // 顶部文本
    private String title;
    // 主文本
    private String text1;
    // 副文本1
    private String text2;
    // 副文本2
    private String text3;
    // 激励广告id
    private String adCode;
    // 激励图标链接
    private String iconUrl;
    private boolean hasReward;
    // 奖励数额
    private String rewardCount;
    // 奖励单位，默认金币
    private String rewardUnit;
    // 奖励描述
    private String desc;
    // 奖励任务id
    private String taskId;
    // 奖励事件id
    private String actionId;
    /**
     * Serialized only in the reward layout; with style 2 it never reaches the JSON.
     */
    private String channel;
    /**
     * Kept as a string and written as-is in the reward layout, with no conversion to 0 or 1.
     */
    private String noIntercept;
    /**
     * Serialized as 1 or 0 for every style, unlike most reward fields.
     */
    private boolean noCache;
    // 底部按钮文本
    private String closeText;
    // 底部按钮数据
    private String bottomButtonData;
    // 是否使用顶部关闭按钮
    private boolean useTopClose;
    // 是否显示底部按钮
    private boolean bottomButtonEnabled;
    /**
     * Defaults to 3 in the constructor. A value of 0 or below makes the bottom button report
     * hasTimer 0, while the raw value is still written as time.
     */
    private int bottomTime;

    // 广告类型
    private int adType;

    /**
     * Written as 1 or 0, and only inside topButtonInfo, so it has no effect when no top button is
     * emitted.
     */
    private boolean isVideo;

    /**
     * Stored as the raw count but serialized plus one, so setMultipleCount(2) produces
     * multipleCount 3. Any positive value makes toString emit the top button.
     */
    private int multipleCount;
    /**
     * Written without an empty check, so an empty string is sent as-is instead of falling back to
     * a default.
     */
    private String multipleData;
    private String multipleText;

    /**
     * The close button is always emitted; this only decides whether its visible key is 1 or 0.
     */
    private boolean visible;
    /**
     * Defaults to 3 and is written unchanged as the close button's time, including zero or
     * negative values.
     */
    private int time;
    // 奖励果子描述
    private String coinDesc;
    /**
     * Falls back to "inherit" when empty, matching the bottom button's fallback.
     */
    private String closeButtonData;
    private String closeButtonTitle1;
    private String closeButtonTitle2;

    /**
     * 弹窗样式：0、1 为奖励样式，其余为文本样式
     */
    private int style;
    /**
     * The extra button is emitted in the reward layout when either its text or its data is
     * non-empty, so a text with no data still produces the object.
     */
    private String extraButtonText;
    private String extraButtonData;

    /**
     * Sets the defaults toString relies on: multipleData "click-double", and time and bottomTime
     * 3. Every other field starts null, 0 or false, which means style 0, the reward layout.
     */
    public RewardPopupInfo() {
        markChanged();
        multipleData = "click-double";
        markChanged();
        time = 3;
        markChanged();
        bottomTime = 3;
    }

    @Override
    public String toString() {

        // Keys given a null value are left out, because org.json's put removes a key when the
        // value is null. Unset strings such as adCode or taskId therefore simply do not appear.
        JSONObject object = new JSONObject();
        try {
            markChanged();
            // A null title becomes the default heading, but an empty string is kept as-is because
            // only null is checked here.
            object.put("title", (title == null) ? "恭喜获得" : title);
            object.put("adCode", adCode);
            object.put("noCache", noCache ? 1 : 0);
            // Styles 0 and 1 take the reward layout; every other value, negatives included, takes
            // the text layout.
            if (style == 0 || style == 1) {
                markChanged();
                // Derived from rewardCount being non-empty, not from the hasReward field.
                // setRewardCount(0) stores "0", which is non-empty, so hasReward is 1.
                object.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                object.put("desc", desc);
                object.put("rewardCount", rewardCount);
                // An empty or null unit falls back to the default unit text.
                object.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                markChanged();
                object.put("noIntercept", noIntercept);
                object.put("channel", channel);
                object.put("taskId", taskId);
                object.put("actionId", actionId);


                markChanged();
                object.put("adType", adType);
                object.put("coinDesc", coinDesc);
                object.put("iconUrl", iconUrl);


                markChanged();
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    object.put("extraButton", extraButton);
                }
                markChanged();
                // Only style 1 with bottomButtonEnabled set gets a bottom button; style 0 never
                // does. For example, bottomTime 3 gives hasTimer 1 and time 3, while bottomTime 0
                // gives hasTimer 0 and time 0.
                if (style == 1 && bottomButtonEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    markChanged();
                    bottomButtonInfo.put("time", bottomTime);
                    // An empty bottomButtonData is sent as "inherit", although getBottomButtonData
                    // still returns the raw value.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    object.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {

                // Each text line is added only when non-empty, so a blank line is omitted rather
                // than written as an empty string.
                if (!TextUtils.isEmpty(text1)) {
                    object.put("text1", text1);
                }
                markChanged();
                if (!TextUtils.isEmpty(text2)) {
                    object.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    object.put("text3", text3);
                }
            }

            // Both layouts share the top button. It is shown when multipleText is non-empty or
            // multipleCount is above zero. If only multipleText is set, the count is written as 1.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                markChanged();
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                topButtonInfo.put("data", multipleData);
                // able reaches the JSON only for text styles; the reward layout never carries it.
                if (style != 0 && style != 1) {
                    markChanged();
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                object.put("topButtonInfo", topButtonInfo);
            }
            markChanged();
            // The close button is always built, and its defaults are applied here for every style.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            closeButton.put("text", TextUtils.isEmpty(closeButtonTitle1) ? "奖励到账中" : closeButtonTitle1);
            closeButton.put("text2", TextUtils.isEmpty(closeButtonTitle2) ? "收下奖励" : closeButtonTitle2);
            markChanged();
            // useTopClose only chooses the key, topCloseButton or closeButton. The two are never
            // both present.
            if (useTopClose) {
                object.put("topCloseButton", closeButton);
            } else {
                object.put("closeButton", closeButton);
            }
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        markChanged();
        return object.toString();
    }

    /**
     * The getters return raw fields without the defaults toString applies; for example, an unset
     * bottomButtonData comes back null where the JSON shows inherit.
     */
    public String getMultipleData() {
        return multipleData;
    }

    public int getStyle() {
        return style;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardPopupInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        markChanged();
        return this;
    }

    public RewardPopupInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        markChanged();
        return this;
    }

    public RewardPopupInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardPopupInfo setStyle(int style) {
        this.style = style;
        markChanged();
        return this;
    }

    public RewardPopupInfo setTitle(String title) {
        this.title = title;
        markChanged();
        return this;
    }

    public RewardPopupInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardPopupInfo setText2(String text2) {
        this.text2 = text2;
        markChanged();
        return this;
    }

    public RewardPopupInfo setText3(String text3) {
        this.text3 = text3;
        markChanged();
        return this;
    }

    public RewardPopupInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * Stores the number as text, so any int, including 0 or negatives, counts as a reward in
     * toString. Use setRewardCountText with null or an empty string to make hasReward 0.
     */
    public RewardPopupInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        markChanged();
        return this;
    }

    public RewardPopupInfo setRewardCountText(String rewardCount) {
        this.rewardCount = rewardCount;
        markChanged();
        return this;
    }

    public RewardPopupInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        markChanged();
        return this;
    }

    public RewardPopupInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    /**
     * Moves the close button to the topCloseButton key; it does not add a second button.
     */
    public RewardPopupInfo setTopCloseButton(boolean value) {
        this.useTopClose = value;
        return this;
    }

    public RewardPopupInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        markChanged();
        return this;
    }

    public RewardPopupInfo setAble(int able) {
        this.able = able;
        return this;
    }


    /**
     * 是否是视频内容
     */
    public RewardPopupInfo setIsVideo(boolean video) {
        isVideo = video;
        markChanged();
        return this;
    }

    /**
     * 设置奖励果子描述
     */
    public RewardPopupInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        markChanged();
        return this;
    }

    public RewardPopupInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markChanged();
        return this;
    }

    /**
     * Any positive value is enough to emit the top button, even with no multipleText.
     */
    public RewardPopupInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardPopupInfo setChannel(String channel) {
        this.channel = channel;
        markChanged();
        return this;
    }

    public RewardPopupInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        markChanged();
        return this;
    }

    public RewardPopupInfo setDesc(String desc) {
        this.desc = desc;
        markChanged();
        return this;
    }

    public RewardPopupInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardPopupInfo setActionId(String actionId) {
        this.actionId = actionId;
        markChanged();
        return this;
    }

    public RewardPopupInfo setCloseText(String closeText) {
        this.closeText = closeText;
        markChanged();
        return this;
    }

    public RewardPopupInfo setMultipleData(String multipleData) {
        this.multipleData = multipleData;
        markChanged();
        return this;
    }

    public RewardPopupInfo setVisible(boolean visible) {
        this.visible = visible;
        markChanged();
        return this;
    }

    /**
     * Sets the close button's data, not the data of the bottom or top button; an empty value
     * becomes "inherit".
     */
    public RewardPopupInfo setButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        markChanged();
        return this;
    }

    /**
     * First text line of the close button; an empty value falls back to the default
     * reward-arriving text.
     */
    public RewardPopupInfo setButtonText(String closeButtonTitle1) {
        this.closeButtonTitle1 = closeButtonTitle1;
        markChanged();
        return this;
    }

    /**
     * Second text line of the close button, which has its own default when empty.
     */
    public RewardPopupInfo setButtonText2(String closeButtonTitle2) {
        this.closeButtonTitle2 = closeButtonTitle2;
        markChanged();
        return this;
    }

    public RewardPopupInfo setTime(int time) {
        this.time = time;
        markChanged();
        return this;
    }

    public RewardPopupInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardPopupInfo setAdType(int adType) {
        this.adType = adType;
        markChanged();
        return this;
    }

    public RewardPopupInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        markChanged();
        return this;
    }

    /**
     * Returns true with no side effect. Every call site ignores the result, so adding or moving
     * these calls does not change any output.
     */
    public static boolean markChanged() {
        return true;
    }
}
