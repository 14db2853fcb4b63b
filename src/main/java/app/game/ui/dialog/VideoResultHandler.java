package app.game.ui.dialog;

/**
 * Receives the result of a video ad: whether it was valid, and the message that came with it.
 */
public interface VideoResultHandler {

    void onVideoResult(boolean isValid, String errMsg);
}
