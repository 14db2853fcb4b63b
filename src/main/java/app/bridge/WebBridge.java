/*
 * Adapts ResultCallback for a BaseApplication: results go to CallbackHelpers.deliverResult
 * together with this bridge, and status flags are passed unchanged to the application's
 * onPrivacyAgreed.
 */
package app.bridge;

import app.ads.config.CallbackHelpers;
import app.ads.config.ResultCallback;
import app.base.BaseApplication;

public final class WebBridge implements ResultCallback {

    public final BaseApplication delegate;

    public WebBridge(BaseApplication base) {
        this.delegate = base;
    }

    @Override
    public void onResult(String result) {
        CallbackHelpers.deliverResult(this,result);
    }

    @Override
    public final void onStatus(boolean status) {
        this.delegate.onPrivacyAgreed(status);
    }
}
