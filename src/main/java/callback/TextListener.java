package callback;

/**
 * Takes the script text that GuideUtils builds for a page: {@code onText} loads it at once,
 * {@code onMessage} (sent from result callbacks) loads it on the view's next turn.
 */
public interface TextListener {

    void onText(String text);

    void onMessage(String text);
}
