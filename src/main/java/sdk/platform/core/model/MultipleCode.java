/*
 * Coin multiplier and its status code, read from JSON key multiplecode.
 */
package sdk.platform.core.model;

import com.google.gson.annotations.SerializedName;

public class MultipleCode {
    /** 金币倍数 */
    public int multiple;
    /** 状态码 */
    @SerializedName("multiplecode")
    public String multipleCode;
}
