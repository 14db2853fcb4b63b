/*
 * Receives the splash load result for one adapter and listener. Success hands the loaded ad to the
 * adapter for display, and failure or timeout is reported through the adapter's notifyFailure.
 */
package app.ads4;

import app.ads6.AdBanner;
import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final SplashAdAdapter adapter;
    public final AdBanner.BannerListener listener;

    public SplashLoadCallback(SplashAdAdapter adapter, AdBanner.BannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        adapter.showLoadedAd(SplashAdAdapter.getSplashAd(adapter), listener);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // A load failure is posted to the main thread through LoadFailRunnable. A timeout is
        // reported directly.
        AdUtils.ExecutorHelper.runOnMainThread(new LoadFailRunnable(this, adError));
    }

    @Override
    public void onAdLoadTimeout() {
        adapter.notifyFailure(11100, Strings.Decoder.decode(new byte[]{}, new byte[]{}), listener);
    }
}
