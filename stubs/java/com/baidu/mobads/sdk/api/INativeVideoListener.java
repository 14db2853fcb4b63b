/*
 * Stand-in for the Baidu Mobads ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers.
 */
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
