/*
 * Callback contract for video outcomes: a boolean result together with a route string, plus a skip
 * notification.
 */
package app.ads;

public interface VideoResponseListener {
    /**
     * 返回数据
     */
    void onResponse(boolean result, String route);

    /**
     * 视频关闭
     */
    void onVideoSkip();
}
