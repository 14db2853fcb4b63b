/*
 * Coin count plus the doubling result and the multiplier code.
 */
package sdk.platform.core.model;

public class CoinInfo {
    public int coin;
    /** 翻倍后金币信息 */
    public MultipleInfo multipleAfterEntity;
    /** 多倍金币信息 */
    public MultipleCode multiple;
}
