/*
 * Stand-in for the WeChat open SDK class of this name: the served SDK only talks to the WeChat app, which is not
 * here. Only the members the project calls, written from its callers.
 */
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    /** A mini-program launch; the project's WXEntryActivity writes it as the literal 19. */
    int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
