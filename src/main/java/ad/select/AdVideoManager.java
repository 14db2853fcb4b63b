/*
 * Loads reward and full-screen video ads through the ad SDK and keeps unclaimed results in
 * per-type maps keyed by ad id. loadAd queues each request on a serial executor, and each request
 * runs in turn on a one-thread pool. The SDK answer goes to the caller's listener, or into the
 * cache when no listener was given. takeRewardVideoAd and takeFullScreenVideoAd remove and return
 * an entry from that cache. getInstance must run before any load, because it creates
 * serialExecutor, and setContext must run before the first load, because the SDK handle is built
 * from that context.
 */
package ad.select;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ads.AdRequest;
import ads.AdInfo;
import app.ads6.BidSdk;
import app.ads5.AdSdkManager;
import app.build2.StringDecoder;

public class AdVideoManager {
  private TTAdNative ttAdNative;
  /**
   * Used only by preloadAd, as the second argument when choosing which ad to preload.
   */
  private final static String slotCode = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Volatile so that double-checked locking in getInstance never hands out a partly built
   * instance.
   */
  private static volatile AdVideoManager instance =null;
  /**
   * ConcurrentHashMap lets load callbacks add entries while take calls remove them, with no extra
   * locking; it rejects null keys, so cached ad ids must be non-null.
   */
  private Map<String, TTRewardVideoAd> rewardVideoAds;
  private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
  private Context context ;
  public static Executor serialExecutor;
  //提交到线程池中获取广告，提交完获取广告后再在 serialExecutor中同步刷新
  private static final ThreadFactory threadFactory = new ThreadFactory() {
    // Starts at 1, so worker threads get the suffixes 1, 2, 3 and so on after the decoded prefix.
    private final AtomicInteger counter = new AtomicInteger(1);
    public Thread newThread(Runnable r) {
      return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{})+counter.getAndIncrement());
    }
  };
  /**
   * Bounded at 128; when the worker is busy and the queue is full, the pool's default policy makes
   * execute throw RejectedExecutionException.
   */
  private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
  /**
   * Core and maximum size are both 1, so every task runs on a single thread in the order it was
   * queued; the one-second keep-alive does not apply to that core thread.
   */
  public  static final Executor  threadPoolExecutor =  new ThreadPoolExecutor(
      1, 1, 1, TimeUnit.SECONDS, workQueue,
        threadFactory);
  public static class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;
    private SerialExecutor() {
    }
    /**
     * Wraps the task so that scheduleNext runs after it even if the task throws, so one failed
     * load cannot stall the chain.
     */
    public synchronized void execute(final Runnable task) {
     tasks.offer(
         new Runnable() {
            public void run() {
              try {
                task.run();
              } finally {
                scheduleNext();
              }
            }
          });
      // Starts the chain only when idle; otherwise the finally block of the running task will pick
      // this task up.
      if (active == null) {
        scheduleNext();
      }
    }
    /**
     * Called from inside the running task, so the next task waits in workQueue until the worker
     * frees; at most one chained task sits there at a time. When the deque is empty, active
     * becomes null, so the next execute restarts the chain.
     */
    public synchronized void scheduleNext() {
      if ((active = tasks.poll()) != null) {
        AdVideoManager.threadPoolExecutor.execute(active);
      }
    }
  }
  public static AdVideoManager getInstance() {
    if (instance == null) {
      synchronized (AdVideoManager.class) {
        if (instance == null) {
          instance = new AdVideoManager();
          serialExecutor = new SerialExecutor();
        }
      }
    }
    return instance;

  }
  public AdVideoManager() {
    rewardVideoAds = new ConcurrentHashMap<>();
    fullScreenVideoAds = new ConcurrentHashMap<>();
  }
  public void setContext(Context context) {
    this.context = context;
  }
  /**
   * Each cached ad is handed out at most once: after a hit the entry is removed, and a second call
   * with the same id returns null until another load fills it. A null adInfo, an empty id or a
   * missing entry also give null.
   */
  public TTRewardVideoAd takeRewardVideoAd(AdInfo adInfo) {
    TTRewardVideoAd videoAd = null;
    if (adInfo != null) {
      String adId = adInfo.getAdId();
      if (!AppUtils.isEmpty(adId)) {
        if (rewardVideoAds.containsKey(adId)) {
          videoAd = rewardVideoAds.get(adId);
          rewardVideoAds.remove(adId);
        }
      }
    }
    return videoAd;
  }
  /**
   * A null adInfo is dropped silently, and the listener is never called.
   */
  public void loadAd(AdRequest request, AdInfo adInfo, int adType, BidSdk.AdLoadListener listener) {
    if (adInfo != null) {
      dispatchLoad(request, adInfo, adType, listener);
    }
  }
  //在串行线程中加载广告
  private void dispatchLoad(final AdRequest request, final AdInfo adInfo, int adType, final BidSdk.AdLoadListener cb) {
    final int type = adType;
    serialExecutor.execute(new Runnable() {
      @Override
      public void run() {
        // Type 4 loads a reward ad and 5 a full-screen ad; any other value queues a task that does
        // nothing.
        if (type == 4) {
          loadRewardAd(request, adInfo, cb);
        } else if (type == 5) {
            loadFullScreenAd(request, adInfo, cb);
        }
      }
    });
  }
  /**
   * Created once and reused; if the SDK returns null, creation is tried again on the next call.
   */
  private TTAdNative getAdNative() {
    if (ttAdNative == null) {
      ttAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
    }
    return ttAdNative;
  }
  public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo adInfo) {
    TTFullScreenVideoAd videoAd = null;
    if (adInfo != null) {
      String adId = adInfo.getAdId();
      if (adId != null && !adId.equals("")) {
        if (fullScreenVideoAds.containsKey(adId)) {
          videoAd = fullScreenVideoAds.get(adId);
          fullScreenVideoAds.remove(adId);
        }
      }
    }
    return videoAd;
  }
  private  AdSlot buildAdSlot(AdRequest request, String adId, int nativeAdType) {
    String deviceId = AdSdkManager.getInstance().getDeviceId();
    AdSlot slot = new AdSlot.Builder()
        .setCodeId(adId)
        .setAdCount(1)
        .setImageAcceptedSize(1080, 1920)
        .setExpressViewAcceptedSize(500,500)
        .setSupportDeepLink(true)
        .setNativeAdType(nativeAdType)
        .setOrientation((request.getOrientation() == 0)?1:2)
        .setMediaExtra(Integer.toString(15))
        .setUserID(deviceId).build();
    return slot;
  }
  /**
   * A non-null listener must be a FullScreenAdListener, or the casts throw ClassCastException; a
   * missing SDK handle is reported as 5200.
   */
  private void loadFullScreenAd(AdRequest request, final AdInfo adInfo, final BidSdk.AdLoadListener l) {
    if (getAdNative() == null) {
      if (l != null) {
        ((BidSdk.FullScreenAdListener)l).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    AdSlot slot = buildAdSlot(request, adInfo.getAdId(), 8);
    getAdNative().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int code, String s) {
        if (l != null) {
          ((BidSdk.FullScreenAdListener)l).onError(code, s);
        }
      }
      // Both cache callbacks are ignored; results are handled only in onFullScreenVideoAdLoad.
      @Override
      public void onFullScreenVideoCached() {
      }
      @Override
      public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

      }
      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        if (ad == null) {
          if (l != null) {
            ((BidSdk.FullScreenAdListener)l).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        } else {
          if (l != null) {
            ((BidSdk.FullScreenAdListener) l).onFullScreenVideoAdLoad(ad);
          } else {
            // Cached only when no listener was given, which is how preload results reach
            // takeFullScreenVideoAd.
            fullScreenVideoAds.put(adInfo.getAdId(), ad);
          }
        }
      }
    });
  }
  /**
   * Every failure reaches the listener with code 2400. Here too, a non-null listener must be a
   * RewardAdListener.
   */
  private void loadRewardAd(AdRequest request, final AdInfo adInfo, final BidSdk.AdLoadListener l) {
    if (getAdNative() == null) {
      if (l != null) {
        ((BidSdk.RewardAdListener)l).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    AdSlot slot = buildAdSlot(request, adInfo.getAdId(), 7);
    getAdNative().loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int code, String s) {
        if (l != null) {
          // The SDK's own code and message become format arguments in the text, while the reported
          // code stays 2400.
          String detailedError = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), s);
          ((BidSdk.RewardAdListener)l).onError(2400, detailedError);
        }
      }
      @Override
      public void onRewardVideoCached() {

      }

      @Override
      public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

      }
      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (ad == null) {
          if (l != null) {
            ((BidSdk.RewardAdListener) l).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        } else {
          if (l != null) {
            ((BidSdk.RewardAdListener)l).onRewardVideoAdLoad(ad);
          } else {
            // Cached only when no listener was given, as preloadAd does, for a later
            // takeRewardVideoAd.
            rewardVideoAds.put(adInfo.getAdId(), ad);
          }
        }
      }
    });
  }
  private void preloadAd() {
    String tCodeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Type 4 selects a reward-video ad.
    AdInfo adInfo = AdSelector.getAdForPosition(tCodeId, slotCode, 4);
    if (adInfo != null && !AppUtils.isEmpty(adInfo.getAdId()) ) {
      String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
      String devId = AdSdkManager.getInstance().getDeviceId();
      // Uses the device id when one is present and keeps the decoded default otherwise.
      if (!AppUtils.isEmpty(devId)) {
        userId = devId;
      }
      // Passing a null listener to dispatchLoad sends the loaded ad into rewardVideoAds instead of
      // to a caller.
      final AdRequest request = new AdRequest.Builder().adCode(tCodeId).adViewAcceptedSize(1080, 1920).userId(userId).build();
      // 无回调时加载结果放入缓存
      dispatchLoad(request, adInfo, 4, null);
    }
  }
  public void  scheduleCachedAdLoad() {
    // The no-argument Handler binds to the calling thread's Looper, so this must be called on a
    // thread that has one, such as the main thread; the preload then runs there about 1000 ms
    // later.
    Handler h = new Handler();
    h.postDelayed(new Runnable() {
      @Override
      public void run() {
        preloadAd();
      }
    }, 1000);
  }
}
