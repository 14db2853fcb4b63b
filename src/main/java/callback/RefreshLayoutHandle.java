package callback;

import app.ads.config.ResultCallback;
import app.sdk.core.splash.activity.SplashActivity;

/**
 * Login result for the splash: the splash ad follows a successful login, the WeChat login button a
 * failed one.
 */
public final class RefreshLayoutHandle implements ResultCallback {

    public final SplashActivity activity;

    public RefreshLayoutHandle(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(boolean success) {
        activity.showSplash(success);
    }
}
