package app.ads.listener;

import ad.AdLoader2;
import app.core.main.ui.base.MainBaseActivity;

/**
 * After-splash interaction ad result for the main screen: hands whether it showed on to the
 * activity, which then moves its task queue on.
 */
public final class SplashAdListener implements AdLoader2.FullScreenListener {

    public final MainBaseActivity activity;

    public SplashAdListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.onVisibilityChanged(success);
    }
}
