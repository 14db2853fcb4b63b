/*
 * Payout flags read from JSON keys zhifubao and weixin.
 */
package sdk.platform.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 可提现平台
 */
public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;
}
