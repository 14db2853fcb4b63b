/*
 * Single-method callback that reports only whether a response succeeded and carries no payload.
 */
package app.net2;

public interface ResponseCallback {
    void onResponse(boolean success);
}
