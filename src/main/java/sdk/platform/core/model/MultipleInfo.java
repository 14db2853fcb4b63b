/*
 * Coin figures before and after doubling, plus the button state that decides whether doubling is
 * offered.
 */
package sdk.platform.core.model;

public class MultipleInfo {
    /** 翻倍前总金币 */
    public int beforeMultipleCoin;
    /** 翻倍后基础金币 */
    public int afterMultipleCoin;
    /** 翻倍总金币 */
    public int totalCoin;
    /** 翻倍按钮状态 */
    public int multipleBtnStatus;
    public double multipleVector;

    public MultipleInfo(){
        // Starts at -1, a value isDoubling rejects, so a new object is not doublable.
        multipleBtnStatus = -1;
    }

    /**
     * 翻倍按钮状态为 2 时视为可翻倍领取
     */
    public boolean isDoubling(){
        return multipleBtnStatus == 2;
    }
}
