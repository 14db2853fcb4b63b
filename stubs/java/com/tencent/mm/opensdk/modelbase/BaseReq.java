/*
 * Stand-in for the WeChat open SDK class of this name: the served SDK only talks to the WeChat app, which is not
 * here. Only the members the project calls, written from its callers.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** Which command this is (ConstantsAPI). */
    public abstract int getType();
}
