/*
 * One withdrawal task: coin amount, remaining count, payout platforms read from JSON key
 * drawtypesupport, and view-count requirements.
 */
package sdk.platform.core.model;

import com.google.gson.annotations.SerializedName;

public class TaskItem {
    @Deprecated
    public int status;
    public int remain;
    /** 是否达到观看视频次数 */
    @Deprecated
    public boolean isMeetViewCount;
    /** 提示信息 */
    @Deprecated
    public String message;
    public int coin;
    /** 可提现平台 */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public ViewCountInfo additional;

}
