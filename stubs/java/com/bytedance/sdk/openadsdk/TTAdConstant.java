/*
 * Stand-in for the Pangle (ByteDance openadsdk) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** An ad whose click downloads an app. */
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
