/*
 * Adapts the ResultCallback interface to a SplashManager: a status callback registers the stored
 * Application with the splash manager and passes the grantAll flag along, while string results are
 * routed through CallbackHelpers.deliverResult with this delegate.
 */
package app.ui2;

import android.app.Application;

import app.sdk.common.splash.SplashManager;

import app.ads.config.CallbackHelpers;
import app.ads.config.ResultCallback;

public final class PermissionDelegate implements ResultCallback {

    public PermissionDelegate(SplashManager splashManager, Application app) {
        this.splashManager = splashManager;
        this.app = app;
    }

    public final SplashManager splashManager;
    public final Application app;

    @Override
    public final void onStatus(final boolean grantAll) {
        splashManager.register(this.app, grantAll);
    }

    /**
     * @see ResultCallback#onResult(String)
     */
    @Override
    public void onResult(String str) {
        CallbackHelpers.deliverResult(this, str);
    }
}
