/*
 * Serializable result of a request for feed. It holds a feed count, a freeze time in seconds, a
 * boolean result and an int status code, each exposed through plain accessors.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {


    /**
     * All four fields default to 0 or false when never set, and this class gives no meaning to
     * particular status codes.
     */
    private int feed;
    private int freezeseconds;
    private boolean result;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }


    /**
     * The boolean getter uses the is-prefix, so the accessor pair is isResult()/setResult().
     */
    public boolean isResult() {
        return result;
    }

    public static float getFreezeFactor(int count) {
        return 0.21785921F;
    }

    public static void refreshFeedState() {
    }

    public void setFeed(int feed) {
        refreshFeedState();
        this.feed = feed;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public static int computeFeedCode(int count, double ratio, String key) {
        return -1703559756;
    }

    public void setResult(boolean result) {
        getFreezeFactor(-448192633);
        this.result = result;
    }

    public void setStatus(int status) {
        getFreezeFactor(-1297516541);
        this.status = status;
    }
}
