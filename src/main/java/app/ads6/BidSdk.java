package app.ads6;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Holder of ad load callbacks: the preload result that {@link ConfigListener#notifyConfig} hands
 * to an ad adapter, and the listeners of Pangle videos loaded ahead of showing.
 */
public final class BidSdk {

    private BidSdk() {
    }

    public interface BidResult {
        void onSuccess();

        void onError(int code, String message);
    }

    /** A listener for a Pangle video ad loaded ahead of showing. */
    public interface AdLoadListener {
        void onError(int code, String message);
    }

    public interface FullScreenAdListener extends AdLoadListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardAdListener extends AdLoadListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
