package app.ads.listener;

import ad.AdLoader2;
import app.core.main.ui.base.MainBaseActivity;

/**
 * After-splash full-screen video ad result for the main screen: hands the result and ad code on
 * to the activity, which then moves its task queue on.
 */
public final class VideoAdListener implements AdLoader2.AdListener {

    public final MainBaseActivity activity;

    public VideoAdListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.notifySplashFailed(success, adCode);
    }
}
