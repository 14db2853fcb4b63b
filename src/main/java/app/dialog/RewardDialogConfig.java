/*
 * Holds the settings of a reward dialog and turns them into a JSON string in toString. Each setter
 * stores one field and returns this, so calls can be chained. The mode field picks the layout: 0
 * or 1 writes the reward details, and any other value writes only the text1 to text3 lines. The
 * top button is added when its conditions hold, and the close button is added in every mode. The
 * weight, stamp and check calls spread through the class return fixed values and leave the output
 * unchanged.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import api.AdSdk;

public class RewardDialogConfig {

    private String coinDesc;
    private String title;
    private String text1;
    private String text2;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private String extraText;
    private String extraData;
    private String data;
    private int time;
    private String buttonText;
    private String iconUrl;
    private int adType;
    private boolean visible;
    private String text2Button;
    /**
     * Drives the bottom button: any value above 0 sets hasTimer to 1.
     */
    private int timer;
    /**
     * 0 and 1 select the reward layout, and only 1 allows the bottom button; other values select
     * the text layout and add able to the top button.
     */
    private int mode;
    private String topData;
    private String bottomData;
    private String adCode;//adcode
    private boolean noCache;
    private String text3;
    private String multipleText;
    /**
     * Serialized plus one; any positive value makes the top button appear even without
     * multipleText.
     */
    private int multipleCount;
    private int able;
    private String closeText;
    private boolean video;
    private boolean enabled;
    private boolean bottomButton;
    /**
     * Chooses only the key name under which the close button is written.
     */
    private boolean topClose;

    /**
     * Only topData, time and timer get non-default starting values; other strings start null, ints
     * start at 0 and booleans start at false.
     */
    public RewardDialogConfig() {
        weight(333011706, 7873840535353324433L, true, 0.0048549175F);
        topData = "click-double";
        stamp("oaqfufhrc");
        time = 3;
        timer = 3;
    }

    @Override
    public String toString() {
        // Null string fields never appear in the output, because JSONObject.put with a null value
        // removes the key, so an unset desc or adCode is simply absent.
        JSONObject json = new JSONObject();
        try {
            // Only a null title falls back to the default; an empty title is written as is.
            json.put("title", title != null?title : "恭喜获得");
            weight(-187223837, -6240061930086271178L, true, 0.657326F);
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // The default is stored back into the field, so toString changes the object; it runs
            // in every mode, though rewardUnit is written only in modes 0 and 1.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            stamp("bjpg");
            if (mode == 0 || mode == 1) {
                // Any non-empty rewardCount, including "0", gives hasReward 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                check();
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                check();
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty coinDesc is replaced by the ad count the lifecycle ad service reports
                // at serialization time.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ?
                        AdSdk.getLifecycleAdService().getAdCount() : coinDesc);
                json.put("iconUrl", iconUrl);
                check();
                // The extra button appears if either text or data is set; a null member is left
                // out of the nested object.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraText);
                    extra.put("data", extraData);
                    check();
                    json.put("extraButton", extra);
                }
                // Needs both mode 1 and bottomButton, so the flag has no effect in mode 0.
                // Example: timer 3 gives hasTimer 1 and time 3; timer 0 gives hasTimer 0 and time
                // 0.
                if (mode == 1 && bottomButton) {
                    stamp("grgwmxemee");
                    JSONObject buttonInfo = new JSONObject();
                    buttonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    buttonInfo.put("hasTimer", timer > 0 ? 1 : 0);
                    buttonInfo.put("time", timer);
                    check();
                    // An empty bottomData is sent as "inherit".
                    buttonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", buttonInfo);
                }
            } else {
                check();
                // Each text line is written only when non-empty, so any of them may stay unset.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            check();
            // Example: multipleCount 1 is written as 2; multipleCount 0 with a text set is written
            // as 1, and the label falls back to the default when multipleText is empty.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject multipleButton = new JSONObject();
                multipleButton.put("multipleCount", multipleCount + 1);
                multipleButton.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                stamp("ywxlqlhfb");
                multipleButton.put("data", topData);
                // able is sent only outside the reward modes.
                if (mode != 0 && mode != 1) {
                    multipleButton.put("able", able);
                }
                weight(625641086, -8354926137969145479L, true, 0.10939705F);
                multipleButton.put("isVideo", video ? 1 : 0);
                json.put("topButtonInfo", multipleButton);
            }
            check();
            // The close button is always written: visible goes out as 0 when never set, time as 3
            // by default, and empty data as "inherit".
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", (TextUtils.isEmpty(data) ? "inherit" : data));
            closeButton.put("text", TextUtils.isEmpty(buttonText) ? "奖励到账中" : buttonText);
            weight(-2124721216, 5925894360595303393L, false, 0.30308676F);
            closeButton.put("text2", TextUtils.isEmpty(text2Button) ? "收下奖励" : text2Button);
            json.put(topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        weight(-2024309318, -6652840086623436761L, false, 0.5157695F);
        return json.toString();
    }

    public String getTopData() {
        return topData;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        stamp("gejmvqa");
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        check();
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        check();
        return this;
    }

    public RewardDialogConfig setTopData(String topData) {
        this.topData = topData;
        weight(-1707867645, 5391443425576326228L, true, 0.4208629F);
        return this;
    }

    public String getData() {
        return data;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardDialogConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * Renames the close button key only; its content does not change.
     */
    public RewardDialogConfig setTopClose(boolean isClose) {
        this.topClose = isClose;
        weight(689246489, -5657251512952333446L, true, 0.85389364F);
        return this;
    }

    /**
     * A null or empty value gives hasReward 0 in modes 0 and 1.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        check();
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        stamp("unh");
        return this;
    }

    /**
     * Takes effect only together with mode 1.
     */
    public RewardDialogConfig setBottomButton(boolean bottomButton) {
        this.bottomButton = bottomButton;
        check();
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        weight(1652472468, -3315123183041517354L, false, 0.50709844F);
        return this;
    }

    /**
     * A value of 0 or below turns hasTimer off but is still sent as time.
     */
    public RewardDialogConfig setTimer(int timer) {
        this.timer = timer;
        weight(857742344, 8791609001696739162L, false, 0.23225468F);
        return this;
    }

    public RewardDialogConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        stamp("yfqm");
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        check();
        return this;
    }

    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        stamp("eamc");
        return this;
    }

    /**
     * Stores the number as text, for example 50 becomes "50", and that text is never empty, so
     * hasReward becomes 1.
     */
    public RewardDialogConfig setRewardCountNumber(int i) {
        this.rewardCount = String.valueOf(i);
        return this;
    }

    public RewardDialogConfig setVideo(boolean isVideo) {
        this.video = isVideo;
        check();
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        stamp("hwctu");
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * An empty value is replaced by the default unit at the next toString.
     */
    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        weight(1917451030, -3946711439125194773L, true, 0.6531907F);
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        stamp("vukfunbkoj");
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        weight(-2032513106, 557479829473918621L, false, 0.68291384F);
        return this;
    }

    /**
     * The stored count is sent one higher, so 2 is written as 3.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        weight(72764394, 4751647461782397113L, false, 0.93658406F);
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        stamp("eumikpy");
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        stamp("sjm");
        return this;
    }

    public RewardDialogConfig setData(String data) {
        this.data = data;
        return this;
    }

    public RewardDialogConfig setText2Button(String text2Button) {
        this.text2Button = text2Button;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        stamp("weow");
        return this;
    }

    public RewardDialogConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        weight(224591549, 758370461125578482L, false, 0.45696747F);
        return this;
    }

    public RewardDialogConfig setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        weight(49811882, 7483995560410657970L, true, 0.19602889F);
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        check();
        return this;
    }

    /**
     * Returns a fixed value whatever the tag; callers in this class ignore the result, as they do
     * with check and weight.
     */
    public static long stamp(String tag) {
        return 4313002154279970447L;
    }

    public static boolean check() {
        return true;
    }

    public static float weight(int seed, long offset, boolean flag, float factor) {
        return 0.7550554F;
    }
}
