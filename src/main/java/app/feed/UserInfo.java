/*
 * Maps user profile JSON keys to public fields through Gson @SerializedName annotations, with
 * helpers that read the alipay and wechat integer flags.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;

    @SerializedName("time")
    public String time;
    @SerializedName("icon")
    public String icon;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("idcard")
    public String idCard;
    //绑定支付宝
    @SerializedName("alipay")
    public int alipay;
    //绑定微信
    @SerializedName("wechat")
    public int wechat;
    //分享码
    @SerializedName("shareCode")
    public String shareCode;

    /**
     * A method counts as bound only when its flag is exactly 1; 0 or any other value reads as
     * unbound.
     */
    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    /**
     * Returns true whatever targetTimeMillis is.
     */
    public static boolean checkTime(long targetTimeMillis) {
        return true;
    }
}
