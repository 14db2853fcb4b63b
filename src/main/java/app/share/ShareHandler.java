/*
 * Declares the sharing operations a handler provides. Two of them are deprecated, and the other
 * two take an Activity plus a flag, or a callback plus a key.
 */
package app.share;

import android.app.Activity;

import platform.sdk.core.model.ShareRequest;

import app.ads6.ApiService;

public interface ShareHandler {
    @Deprecated
    void handleRequest(ShareRequest request);

    @Deprecated
    void launchShare(Activity activity, String appId);

    /**
     * showCancel is the only flag the dialog receives.
     */
    void showShareDialog(Activity activity, boolean showCancel);
    void sendWithCallback(ApiService.Callback callback, String key);
}
