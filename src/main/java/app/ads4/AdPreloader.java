/*
 * Keeps one preloaded ad per unit, width and type key in a static map shared by every instance,
 * together with its load time, a loading flag and a queue of pending requests. Callers add
 * requests through enqueue or enqueueWithListener, and processQueue serves the head request. A
 * plain listener takes the cached ad through its loader's deliver, and a refill load starts unless
 * stop was called. A BidResult listener is only told success and the ad stays cached; with no ad,
 * the first request starts a load and later requests wait for its callback to rerun the queue.
 */
package app.ads4;

import app.ads6.BidSdk;
import ad.select.LogUtils;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.EcpmResult;

/**
 * Instances built with the same three arguments share one CacheEntry, so an ad loaded through one
 * of them can be delivered through another.
 */
public class AdPreloader<TAd, TListener> {
    private final String key;
    /**
     * Set only by stop(), which skips the refill load after a delivery; queued requests are still
     * served.
     */
    private boolean stopped;
    public static final String LOG_TAG = Strings.Decoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each load must end in exactly one LoadCallback call, because loading stays true until then
     * and every request that finds no ad waits at the queue head.
     */
    public interface AdLoader<TAd, TListener> {
        void load(AdPreloader.LoadCallback<TAd> callback);
        void deliver(TAd ad, TListener listener);
        void fail(int errorCode, String message, TListener listener);
    }

    /**
     * The callbacks in processQueue ignore the key argument and use the preloader's own key
     * instead.
     */
    public interface LoadCallback<TAd> {
        void onAdLoaded(String key, TAd ad);
        void onAdError(int errorCode, String message);
    }

    public static class CacheEntry<TAd> {
        private TAd ad;
        private long loadTime;
        private boolean loading;
        /**
         * Requests wait in FIFO order: new ones go to the tail, and a request that cannot be
         * served yet goes back to the head so it keeps its turn.
         */
        private final LinkedList<AdPreloader.QueuedRequest> requests;

        public CacheEntry(TAd ad, long loadTime) {
            this.ad = ad;
            this.loadTime = loadTime;
            this.loading = false;
            this.requests = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * Checking and inserting under the sCache lock means a second instance with the same key
     * reuses the existing entry and its cached ad. The first entry starts empty but stamped with
     * the current time.
     */
    public AdPreloader(String adUnitId, int screenWidth, String adType) {
        this.key = cacheKey(adUnitId, screenWidth, adType);
        this.stopped = false;

        synchronized (sCache) {
            if (!sCache.containsKey(this.key)) {
                sCache.put(this.key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Ads live 3000 * 1000 = 3,000,000 ms (50 minutes) minus the margin; an ad loaded 2,998,000 ms
     * ago is expired with a 3000 ms margin but still fresh with margin 0.
     */
    private static boolean isExpired(long loadTime, int marginMs) {
        long currentTime = System.currentTimeMillis();
        long expirationTime = 3000 * 1000;
        return (currentTime - loadTime) > (expirationTime - marginMs);
    }

    private static boolean isExpiredDefault(long loadTime) {
        return isExpired(loadTime, 0);
    }

    /**
     * Requires the constructor to have created the entry for this key. A stale ad is dropped here,
     * while loadTime, loading and the queue are left as they are.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = sCache.get(key);
        synchronized (entry) {
            if (isExpiredDefault(entry.loadTime)) {
                entry.ad = null;
            }
        }
        return entry;
    }

    public static class QueuedRequest {
        private final AdPreloader.AdLoader loader;
        /**
         * Typed as Object so it can hold either a TListener or a BidSdk.BidResult; processQueue
         * tells them apart with instanceof.
         */
        private final Object listener;

        public QueuedRequest(AdPreloader.AdLoader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }
    }

    public void enqueue(AdPreloader.AdLoader<TAd, TListener> loader, TListener listener) {
        QueuedRequest request = new QueuedRequest(loader, listener);
        CacheEntry entry = getEntry(key);
        entry.requests.addLast(request);
        processQueue();
    }

    /**
     * The BidResult only hears success or error and never receives the ad, which remains cached
     * for a later plain request.
     */
    public void enqueueWithListener(AdPreloader.AdLoader<TAd, TListener> loader, final BidSdk.BidResult requestCallback) {
        QueuedRequest request = new QueuedRequest(loader, requestCallback);
        CacheEntry entry = getEntry(key);
        entry.requests.addLast(request);
        processQueue();
    }

    /**
     * Serves at most the head request per call; the queue advances only through the recursive
     * calls and the load callbacks that call processQueueFor.
     */
    private void processQueue() {
        final CacheEntry entry = getEntry(key);
        String logFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
        String logArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
        String finalLogMsg = String.format(logFormat, key, logArg);
        LogUtils.logVerbose(LOG_TAG, finalLogMsg);
        
        if (entry.requests.size() == 0) {
            String formatString = Strings.Decoder.decode(new byte[]{}, new byte[]{});
            String emptyArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
            String queueLog = String.format(formatString, key, emptyArg);
            LogUtils.logVerbose(LOG_TAG, queueLog);
            return;
        }
        
        // From here the request is out of the queue, and each path either answers it or puts it
        // back at the head.
        final QueuedRequest request = (QueuedRequest) entry.requests.removeFirst();
        
        if (entry.ad != null) {
            // A bid request does not consume the ad, so the next request is handled at once
            // against the same cached ad.
            if (request.listener instanceof BidSdk.BidResult) {
                String callbackFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String callbackArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String callbackLog = String.format(callbackFormat, key, callbackArg);
                LogUtils.logVerbose(LOG_TAG, callbackLog);
                ((BidSdk.BidResult) request.listener).onSuccess();
                processQueue();
            } else {
                String takeFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String takeArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String takeLog = String.format(takeFormat, key, takeArg);
                LogUtils.logVerbose(LOG_TAG, takeLog);
                TAd ad;
                // Taking and clearing the ad under the entry lock lets only one caller receive it.
                synchronized (entry) {
                    ad = (TAd) entry.ad;
                    entry.ad = null;
                }
                // Another caller took the ad first, so the request waits at the head for the next
                // processQueue run.
                if (ad == null) {
                    entry.requests.addFirst(request);
                    return;
                }
                request.loader.deliver(ad, request.listener);
                String deliveredFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String deliveredArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String deliveredLog = String.format(deliveredFormat, key, deliveredArg);
                LogUtils.logVerbose(LOG_TAG, deliveredLog);
                // Only the refill is skipped; a later request that finds the cache empty still
                // starts a load in the else branch below.
                if (stopped) {
                    processQueue();
                } else {
                    // Refill the cache after handing out the cached ad
                    entry.setLoading(true);
                    // The refill answers no listener: a loaded ad is stored and timestamped, an
                    // error leaves the cache empty, and either way the queue runs again.
                    request.loader.load(new LoadCallback<TAd>() {
                        public void onAdLoaded(String key, TAd ad) {
                            entry.setLoading(false);
                            entry.ad = ad;
                            entry.loadTime = System.currentTimeMillis();
                            String logFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                            String logArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                            LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}), String.format(logFormat, getKey(AdPreloader.this), logArg));
                            processQueueFor(AdPreloader.this);
                        }

                        public void onAdError(int code, String message) {
                            entry.setLoading(false);
                            LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}), String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), Strings.Decoder.decode(new byte[]{}, new byte[]{}), message));
                            processQueueFor(AdPreloader.this);
                        }
                    });
                }
            }
        } else {
            // Testing and setting loading under one lock keeps a second load from starting for the
            // same entry.
            synchronized (entry) {
                if (entry.loading) {
                    // A load is already running and its callback will rerun the queue.
                    entry.requests.addFirst(request);
                    String waitFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                    LogUtils.logVerbose(LOG_TAG, String.format(waitFormat, key, Strings.Decoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setLoading(true);
            }

            LogUtils.logVerbose(LOG_TAG, String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), key, Strings.Decoder.decode(new byte[]{}, new byte[]{})));
            final QueuedRequest finalRequest2 = request;
            request.loader.load(new LoadCallback<TAd>() {
                public void onAdLoaded(String key, TAd ad) {
                    entry.setLoading(false);
                    entry.ad = ad;
                    entry.loadTime = System.currentTimeMillis();
                    // A bid request is satisfied immediately. A plain request goes back to the
                    // head so the rerun below delivers the fresh ad through the cached-ad branch,
                    // which also starts a refill unless stopped.
                    if (finalRequest2.listener instanceof BidSdk.BidResult) {
                        ((BidSdk.BidResult) finalRequest2.listener).onSuccess();
                    } else {
                        entry.requests.addFirst(finalRequest2);
                    }
                    String logFormat = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                    String logArg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                    LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}), String.format(logFormat, getKey(AdPreloader.this), logArg));
                    processQueueFor(AdPreloader.this);
                }

                public void onAdError(int code, String message) {
                    entry.setLoading(false);
                    // The failed request is answered with the error and not retried; the rerun
                    // lets the next queued request start a new load.
                    if (finalRequest2.listener instanceof BidSdk.BidResult) {
                        ((BidSdk.BidResult) finalRequest2.listener).onError(code, message);
                    } else {
                        finalRequest2.loader.fail(code, message, finalRequest2.listener);
                    }
                    LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}), String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), Strings.Decoder.decode(new byte[]{}, new byte[]{}), message));
                    processQueueFor(AdPreloader.this);
                }
            });
        }
    }

    // The key's format is a hidden string (it decodes to nothing), so the parts follow it: one cache entry per unit.
    private static String cacheKey(String adUnitId, int width, String adType) {
        // Equal arguments always give equal keys; ("u1", 1080, "feed") ends in "u1/1080/feed".
        return String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adUnitId, width, adType) + adUnitId + "/" + width + "/" + adType;
    }

    /**
     * Static bridge that the anonymous load callbacks use to restart the queue of the preloader
     * that owns them.
     */
    public static void processQueueFor(AdPreloader<?, ?> preloader) {
        preloader.processQueue();
    }

    public static String getKey(AdPreloader<?, ?> preloader) {
        return preloader.key;
    }

    public void stop() {
        this.stopped = true;
    }

    /**
     * Static and shared by all instances whatever their type parameters, so entries outlive any
     * one AdPreloader.
     */
    private static Map<String, CacheEntry> sCache = new ConcurrentHashMap();

    /**
     * Needs no instance and creates no entry. The 3000 ms margin rejects an ad within three
     * seconds of expiry, and unlike getEntry the stale ad is not cleared.
     */
    public static boolean hasValidAd(String adUnitId, int width, String title) {
        String key = cacheKey(adUnitId, width, title);
        if (!sCache.containsKey(key)) {
            return false;
        }
        CacheEntry entry = sCache.get(key);
        return entry != null && entry.ad != null && !isExpired(entry.loadTime, 3000);
    }

    /**
     * Never returns null: a fresh cached ad gives (true, ecpm), where ecpm stays null if the ad is
     * neither TTLoadBase nor GMNativeAd, and any other case gives (false, null).
     */
    public static EcpmResult getBestEcpm2(String adUnitId, int width, String title) {
        String key = cacheKey(adUnitId, width, title);
        EcpmResult result = null;
        
        if (sCache.containsKey(key)) {
            CacheEntry entry = sCache.get(key);
            if (entry != null && entry.ad != null && !isExpired(entry.loadTime, 3000)) {
                GMAdEcpmInfo ecpm = null;
                if (entry.ad instanceof TTLoadBase) {
                    ecpm = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    ecpm = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                result = new EcpmResult(true, ecpm);
            }
        }
        
        return result != null ? result : new EcpmResult(false, null);
    }
}
