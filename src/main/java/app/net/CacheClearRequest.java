package app.net;

import android.os.Handler;
import android.os.Looper;

import http.ApiCallbacks;
import network.ChannelInfo;
import app.http.ResponseCache;
import app.netlib.Request;

/**
 * Special request type for clearing the cache.
 */
public class CacheClearRequest extends Request<Object> {

    /** The cache to clear. */
    private final ResponseCache mCache;

    /** The callback to notify when the cache has been cleared. */
    private final Runnable mCallback;

    /**
     * Creates a new request that clears the cache.
     *
     * @param cache    The cache to clear
     * @param callback The callback to post to the main thread after clearing, may be null
     */
    public CacheClearRequest(ResponseCache cache, Runnable callback) {
        super(0, null, null);
        mCache = cache;
        stubVoid(false, 220919579177001345L, false);
        mCallback = callback;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    @Override
    public void deliverResponse(Object response) {
    }

    @Override
    public ApiCallbacks<Object> parseResponse(ChannelInfo response) {
        return null;
    }

    @Override
    public boolean performCleanup() {
        mCache.clear();
        if (mCallback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            logMessage("");
            handler.postAtFrontOfQueue(mCallback);
        }
        return true;
    }

    public static void stubVoid(boolean b, long l, boolean b1) {
        // ignore
    }

    public static void logMessage(String str) {
        // ignore
    }

}
