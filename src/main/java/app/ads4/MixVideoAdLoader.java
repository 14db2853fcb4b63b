/*
 * Shows one video ad from two codes: a reward video first, and a full-screen video when no reward
 * adapter can be created or the reward video fails before showing. setCallback starts the chain.
 * Its anonymous reward callback tracks whether its video has shown, and showFullScreen is the
 * second step. Both paths end in closed, which builds the CacheAdInfo and hands it to the per-call
 * callback and then to the optional close callback set earlier.
 */
package app.ads4;

import android.app.Activity;

import ads.AdRequest;
import ads.CacheAdInfo;
import app.ads6.AdAdapterListener;
import app.ads6.AdLoadListener;
import app.ads6.AdManager;
import app.ads6.AdSource;
import app.ads6.VideoAdLoader;

/**
 * Mixed video: the reward video of the first code; when it cannot be had, the full-screen video of
 * the second code. (The reward adapters report the close through onAdLoaded and a failure through
 * onRewardInfo.) The close callback says which one was shown (type 4 reward, 5 full-screen).
 */
public class MixVideoAdLoader implements VideoAdLoader {

    private final Activity activity;
    private final String rewardCode;
    private final String fullScreenCode;
    private VideoAdCallback closeCallback;

    public MixVideoAdLoader(Activity activity, String rewardCode, String fullScreenCode) {
        this.activity = activity;
        this.rewardCode = rewardCode;
        this.fullScreenCode = fullScreenCode;
    }

    @Override
    public void setCloseCallback(VideoAdCallback callback) {
        this.closeCallback = callback;
    }

    @Override
    public void setCallback(final VideoAdCallback callback, boolean adReuse) {
        AdSource source = AdManager.getInterstitialAd();
        // 1080 by 1920 is the accepted view size for both the reward and the full-screen request.
        AdRequest request = new AdRequest.Builder().adCode(rewardCode).adViewAcceptedSize(1080, 1920).build();
        AdLoadListener reward = source.createRewardAd(request, activity);
        // With no reward adapter for this code, the full-screen video is tried straight away.
        if (reward == null) {
            showFullScreen(callback, adReuse);
            return;
        }
        reward.onResult(new AdLoadListener.AdLoadCallback() {
            // Set on the first onAdShow. It decides whether a later failure is passed to the
            // caller or replaced by the full-screen video.
            private boolean shown;

            @Override
            public void onAdLoaded(String code) {
                // the adapters call this when the reward video closes
                closed(callback, 4, rewardCode);
            }

            @Override
            public void onAdError(int errorCode, String msg) {
                failed(errorCode, msg);
            }

            private void failed(int errorCode, String msg) {
                if (shown) {
                    callback.onError(errorCode, msg);
                } else {
                    showFullScreen(callback, adReuse);
                }
            }

            @Override
            public void onAdShow(String type) {
                shown = true;
                callback.onAdShow(rewardCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onRewardInfo(int errorCode, String msg, String channel, String code) {
                // the adapters report a failed reward video here
                failed(errorCode, msg);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        }, adReuse);
    }

    private void showFullScreen(final VideoAdCallback callback, boolean adReuse) {
        AdRequest request = new AdRequest.Builder().adCode(fullScreenCode).adViewAcceptedSize(1080, 1920).build();
        AdAdapterListener fullScreen = AdManager.getInterstitialAd().createBannerAd(request, activity);
        // With no full-screen adapter, the chain ends with error code 404 and the full-screen code
        // as the message.
        if (fullScreen == null) {
            callback.onError(404, fullScreenCode);
            return;
        }
        // loadNow is the inverse of adReuse: reusing shows from the preload cache, otherwise the
        // ad is loaded now.
        fullScreen.showAdWithListener(new AdAdapterListener.AdListener() {
            @Override
            public void onAdShow(String ecpm) {
                callback.onAdShow(fullScreenCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onAdClose(String codeId) {
                closed(callback, 5, fullScreenCode);
            }
        }, !adReuse);
    }

    private void closed(VideoAdCallback callback, int showType, String code) {
        CacheAdInfo info = new CacheAdInfo();
        // Example with reward code r and full-screen code f: the reward video fails before
        // showing, then the full-screen video shows and closes. The info reads cache type 4, cache
        // code r, show type 5, real code f. The cache fields name the reward code on both paths.
        info.setCacheAdType(4);
        info.setCacheAdCode(rewardCode);
        info.setShowAdType(showType);
        info.setRealShowAdCodeId(code);
        callback.onAdClose(info);
        // The per-call callback hears first; the close callback is optional and may be null.
        if (closeCallback != null) {
            closeCallback.onAdClose(info);
        }
    }
}
