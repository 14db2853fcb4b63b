package app.ads.listener;

import ad.AdLoader2;
import app.ui2.StateListener;

/** After-splash2 interaction ad result: hands whether it showed on to the waiting listener. */
public final class InterstitialAdListener implements AdLoader2.FullScreenListener {

    public final StateListener listener;

    public InterstitialAdListener(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success) {
        listener.onStatusFlag(success);
    }
}
