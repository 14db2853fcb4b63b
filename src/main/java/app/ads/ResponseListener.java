/*
 * Callback contract for two events: a boolean response result and an ad being shown.
 */
package app.ads;

public interface ResponseListener {
    /**
     * 返回数据
     */
    void onResponse(boolean result);

    /**
     * 广告展示
     */
    void onAdShow();
}
