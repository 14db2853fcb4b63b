/*
 * Base checked exception for network failures. It holds the channel response that caused the
 * failure, if there was one, and a network time in milliseconds that callers set and read. Only
 * the ChannelInfo constructor stores a response; every other constructor sets networkResponse to
 * null.
 */
package app.common.sdk.core.support.error;

import network.ChannelInfo;

public class NetworkError extends Exception {
    /**
     * No constructor assigns this field, so it stays 0 until setNetworkTimeMs is called.
     */
    private long networkTimeMs;
    public NetworkError(){
        super();
        initDefaults();
        this.networkResponse = null;
    }

    public NetworkError(ChannelInfo networkResponse){
        super();
        this.networkResponse = networkResponse;
        computeBackoff(-7398664536752097393L, false, true, 8950421869412165463L);
    }

    public NetworkError(String message){
        super(message);
        initDefaults();
        this.networkResponse = null;
    }

    public NetworkError(String message,Throwable cause){
        super(message,cause);
        computeBackoff(3180161441881411858L, false, true, 6437088047546654955L);
        this.networkResponse = null;
    }

    public NetworkError(Throwable cause){
        super(cause);
        initDefaults();
        this.networkResponse = null;
    }

    /**
     * This field is public and final, so each constructor assigns it exactly once and any handler
     * of the error can read it directly.
     */
    public final ChannelInfo networkResponse;

    public long getNetworkTimeMs(){
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs){
        this.networkTimeMs = networkTimeMs;
    }

    public static float computeBackoff(long base, boolean seedFlag, boolean factorFlag, long salt) {
        return 0.9088028f;
    }

    public static void initDefaults() {
    }
}
