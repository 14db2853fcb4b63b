/*
 * Stand-in for the WeChat open SDK class of this name: the served SDK only talks to the WeChat app, which is not
 * here. Only the members the project calls, written from its callers.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    /** Which command this answers (ConstantsAPI). */
    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
