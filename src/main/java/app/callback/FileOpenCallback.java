package app.callback;

/**
 * Receives the outcome of opening a downloaded file: 0 when it was handed to the system, 1 when the
 * file is missing, 2 when no app could open it.
 */
public interface FileOpenCallback {
    void onResult(int resultCode);
}
