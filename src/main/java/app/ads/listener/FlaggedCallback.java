package app.ads.listener;

import app.ads.config.ResultCallback;
import app.core.main.ui.base.MainBaseActivity;

/**
 * Login result for the main screen: shows the main page once logged in, with whether this is the
 * first launch.
 */
public final class FlaggedCallback implements ResultCallback {

    public final MainBaseActivity activity;
    public final boolean firstLaunch;

    public FlaggedCallback(MainBaseActivity activity, boolean firstLaunch) {
        this.activity = activity;
        this.firstLaunch = firstLaunch;
    }

    @Override
    public void onStatus(boolean success) {
        activity.showSplash(firstLaunch, success);
    }
}
