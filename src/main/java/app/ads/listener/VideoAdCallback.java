package app.ads.listener;

import ad.AdLoader2;
import app.ui2.StateListener;

/** After-splash2 full-screen video ad result: hands the result and ad code on to the waiting listener. */
public final class VideoAdCallback implements AdLoader2.AdListener {

    public final StateListener listener;

    public VideoAdCallback(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        listener.onResultFlag(success, adCode);
    }
}
