/*
 * Adapts a HomeActivity to ResultCallback: raw results go to CallbackHelpers.deliverResult, and
 * status changes go straight to the delegate's onLoginChanged.
 */
package app.settings;

import app.ads.config.CallbackHelpers;
import app.ads.config.ResultCallback;
import jalrozo.framework.app.HomeActivity;

public final class SettingsBridge implements ResultCallback {
    public final HomeActivity delegate;

    public SettingsBridge(HomeActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(String raw) {
        // Passes this bridge, not the delegate, so the helper gets the callback object itself.
        CallbackHelpers.deliverResult(this, raw);
    }

    @Override
    public final void onStatus(boolean status) {
        delegate.onLoginChanged(status);
    }
}
