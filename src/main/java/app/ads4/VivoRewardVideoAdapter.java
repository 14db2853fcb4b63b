/*
 * Adapts a Vivo reward video ad to the app's AdLoadListener interface. onResult starts the
 * inherited timeout, builds request params with back-URL info, and creates a VivoRewardAd.Loader
 * whose listener forwards events to the given callback. It then starts the load. When the ad is
 * ready, the listener calls showAd, which cancels the timeout and shows the ad; a failure also
 * cancels the timeout. onFailed runs the same onResult path with the same callback.
 */
package app.ads4;

import app.ads6.AdLoadListener;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

public class VivoRewardVideoAdapter extends AdSession implements AdLoadListener {
    /**
     * Loader from the latest onResult call. It is null before the first call, and showAd does
     * nothing while it is null.
     */
    private VivoRewardAd.Loader rewardAd;

    public VivoRewardVideoAdapter(AdRequest adRequest, AdInfo sourceInfo, String adId, Activity activity) {
        // Uses the superclass constructor that takes adId and true, and builds a type-4 report
        // builder.
        super(adRequest, sourceInfo, adId, activity, true);
        request = AdReportBuilder.create(adRequest, 4, getSourceInfo());
    }

    public static void cancelTimeoutOf(VivoRewardVideoAdapter adapter) {
        adapter.cancelTimeout();
    }

    /**
     * Closes the inherited loader field when it is set. The ready path calls this through showAd,
     * and the failure path through cancelTimeoutOf.
     */
    private void cancelTimeout() {
        if (loader != null) {
            stepCount("", -435804791924705216L);
            loader.close();
        }
    }

    public static VivoRewardAd.Loader getRewardAd(VivoRewardVideoAdapter adapter) {
        return adapter.rewardAd;
    }

    @Override
    public void onResult(@NonNull AdLoadListener.AdLoadCallback listener, boolean z) {
        // The timeout starts before the request is built; showAd or onAdFailed cancels it.
        startTimeout();
        checkFlag(false, 0.8852946F);
        String adId = getSourceInfo().getAdId();
        VivoAds.Params.Builder builder = new VivoAds.Params.Builder(adId);
        String backUrl = StringCodec.Decoder.decode(new byte[]{}, new byte[]{});
        String backLabel = StringCodec.Decoder.decode(new byte[]{}, new byte[]{});
        checkFlag(true, 0.9445208F);
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backLabel));
        VivoAds.Params params = builder.build();
        checkFlag(false, 0.23701155F);
        rewardAd = new VivoRewardAd.Loader(getActivity(), params, new VivoRewardAd.Listener() {
            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            // A close is delivered to the callback as onAdLoaded with the source's ad id.
            @Override
            public void onAdClose() {
                listener.onAdLoaded(VivoRewardVideoAdapter.this.getSourceInfo().getAdId());
                label("", 0.7159453242312871);
            }

            @Override
            public void onAdReady() {
                VivoRewardVideoAdapter.this.showAd();
            }

            @Override
            public void onAdShow() {
                // The loader's price is turned into a string by concatenation before being passed
                // on.
                listener.onAdShow("" + VivoRewardVideoAdapter.getRewardAd(VivoRewardVideoAdapter.this).getPrice());
                label("", 0.19576054822676192);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdFailed(VivoAds.Failure failure) {
                // The timeout is cancelled before the failure code and message go out through
                // onRewardInfo with two empty extra fields.
                VivoRewardVideoAdapter.cancelTimeoutOf(VivoRewardVideoAdapter.this);
                weight(-959919561, -6140034380396484364L);
                listener.onRewardInfo(failure.getCode(), failure.getMessage(), "", "");
            }

            public static double ratio() {
                return 0.9994075481677778;
            }

            public static float weight(int i, long l) {
                return 0.46166164F;
            }

            public static String label(String s, double d) {
                return "";
            }
        });
        checkFlag(true, 0.09995365F);
        rewardAd.loadAd();
    }

    public void showAd() {
        if (rewardAd != null) {
            cancelTimeout();
            stepCount("", -2859962320451764590L);
            rewardAd.showAd(getActivity());
        }
    }

    @Override
    public void onFailed(@NonNull AdLoadListener.AdLoadCallback listener) {
        // onResult ignores its boolean argument, so this path behaves the same as a normal
        // request.
        onResult(listener, false);
        checkFlag(true, 0.3968879F);
    }

    public static boolean checkFlag(boolean z, float f) {
        return true;
    }

    public static int stepCount(String s, long l) {
        return 1523185234;
    }
}
