package app.ui2;

/**
 * 业务状态监听
 */
public interface StateListener {

    /**
     * Codes passed to onStateChanged, from 0 for idle to 5 for timeout.
     */
    int STATE_IDLE = 0;
    int STATE_SUCCESS = 1;
    int STATE_ERROR = 2;
    int STATE_PENDING = 3;
    int STATE_CANCELLED = 4;
    int STATE_TIMEOUT = 5;

    void onStateChanged(int state);

    void onResult(String a, String b, String c);

    /** The ad result handed on by app.ads.listener.VideoAdCallback. */
    default void onResultFlag(boolean success, String msg) {
    }

    /** The ad result handed on by app.ads.listener.InterstitialAdListener. */
    default void onStatusFlag(boolean success) {
    }
}
