package api;

import android.app.Activity;

public interface LoginService extends Module {

    /**
     * loginByType takes an int, so these string names cannot be passed to it directly.
     */
    String WECHAT_TYPE = "wechat";
    String XCX_TYPE = "xcx";
    String ALIPAY_TYPE = "alipay";

    /**
     * 根据类型登录
     * @param activity 上下文
     * @param type 登录类型
     * @param listener 登录回调
     */
    void loginByType(Activity activity, int type, LoginListener listener);

    /**
     * 授权码登录
     * @param activity 上下文
     * @param code 授权码
     * @param listener 登录回调
     */
    void loginByCode(Activity activity, String code, LoginListener listener);

    @Override
    String getName();

    /**
     * One callback carries both outcomes; check success before reading data.
     */
    interface LoginListener{

        /**
         * 成功或者失败回调
         * @param success 是否成功
         * @param data 结果数据
         */
        void onLoginResult(boolean success, String data);

    }
}
