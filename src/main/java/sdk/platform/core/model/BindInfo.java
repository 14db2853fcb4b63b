/*
 * Binding flags where only the value 1 means an account is bound.
 */
package sdk.platform.core.model;

public class BindInfo {
    public int wechat;
    public int alipay;

    public boolean isBindWechat(){
        return wechat == 1;
    }

    public boolean isBindAliPay(){
        return alipay == 1;
    }
}
