/*
 * Shows one vivo splash ad as an AdBanner session. The constructor replaces the request with an
 * AdReportBuilder report request of type 1, then prepareAd builds the VivoAdRequest from the
 * source ad id, app name, app version, a 5000 timeout, back-url info and splash mode 1. showBanner
 * checks the container, creates a SplashAdView with those params and a listener that maps vivo
 * events onto BannerListener calls, and shows it. destroy releases the current view if one exists.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ads6.AdBanner;
import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import params.VivoAdRequest;
import params.VivoRewardResult;
import splash.SplashAdListener;
import splash.SplashAdView;
import strings.Decoder;
import ad.select.AppUtils;

public class SplashAd extends AdSession implements AdBanner {

    /**
     * Built once by prepareAd during construction and reused by every SplashAdView that showBanner
     * creates.
     */
    private VivoAdRequest adParams2 ;
    /**
     * Null until a showBanner call passes the container checks, and replaced by each later call;
     * destroy skips the release while it is null.
     */
    private SplashAdView adView ;

    public SplashAd(AdRequest request, AdInfo source, String sessionId, Activity activity){
        super(request, source, sessionId, activity, false) ;

        setReady(true) ;

        // The request is reassigned after the super call, so anything reading it afterwards sees
        // the report request built with type 1 and the source info.
        this.request = AdReportBuilder.create(request, 1, getSourceInfo()) ;

        prepareAd() ;
    }

    private void prepareAd() {
        String adId = getSourceInfo().getAdId() ;

        setReady(false) ;

        VivoAdRequest.VivoAdRequestBuilder builder = new VivoAdRequest.VivoAdRequestBuilder(adId) ;
        builder.setTimeout(5000) ;
        scaleFactor("", 0.5386604F, true, 0.17291873967319793) ;

        builder.setAppName(AppUtils.getAppName(getActivity()));
        setBusy(-3673032919998414603L) ;
        builder.setAppVersion(AppUtils.getVersionName(getActivity()));

        String backUrl = Decoder.decode(new byte[]{}, new byte[]{}) ;
        String backLabel = Decoder.decode(new byte[]{}, new byte[]{}) ;
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backLabel));
        builder.setSplashMode(1) ;

        ratio(0.15775181698487273, 0.18950879211726646, "", "") ;

        adParams2 = builder.build() ;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            scaleFactor("", 0.24899375F, false, 0.9390970785597159) ;

            adView.destroy();
        }
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener listener) {
        showBanner(container, listener, false);
        ratio(0.18178189183634352, 0.37385924666191916, "", "") ;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener, boolean splash) {
        // A null container and an INVISIBLE or GONE container both report error 2100 with the
        // session id and return before any view is created, so adView keeps its previous value.
        if (container == null) {
            listener.onAdError(2100, Decoder.decode(new byte[]{}, new byte[]{}), getSessionId());
            computeCode(0.19069633524261898, "") ;
            return;
        } else if (container.getVisibility() != ViewGroup.VISIBLE) {
            reportSimpleCall(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{})) ;
            setBusy(-833645767096533126L) ;
            listener.onAdError(2100, Decoder.decode(new byte[]{}, new byte[]{}), getSessionId());
            return;
        }

        setBusy(-6371777306680171266L) ;

        adView = new SplashAdView(this.getActivity(), new SplashAdListener() {
                @Override public void onAdClick() {
                    listener.onAdClicked() ;
                }

                @Override public void onAdShow() {
                    // The price is read through getAdView from the view currently stored in the
                    // session and concatenated with an empty string to send it as text.
                    listener.onAdInfo(getSourceInfo().getAdId(), getAdView(SplashAd.this).getPrice() + "") ;

                    end();
                }

                // A skip is reported as onAdLoaded, time-over as onTimeout, and a reward result as
                // onAdError carrying its own code and message.
                @Override public void onAdSkip() {
                    listener.onAdLoaded() ;
                }

                @Override public void onAdTimeOver() {
                    listener.onTimeout() ;

                    end();
                }

                @Override
                public void onAdView(@NonNull View view) {
                    // The container is cleared before the new view is added, so it holds only the
                    // latest splash view.
                    container.removeAllViews();

                    end() ;

                    container.addView(view);
                }

                @Override public void onReward(@NonNull VivoRewardResult result) {
                    listener.onAdError(result.getCode(), result.getMessage(), getSessionId());

                    end() ;
                }

                public static boolean end() {
                    return true;
                }
            },
            adParams2
        );

        setBusy(-4354116688604380898L) ;

        // show runs after adView is assigned, so the callbacks that read adView through getAdView
        // see this view.
        adView.show() ;
    }

    public static SplashAdView getAdView(SplashAd session) {
        return session.adView;
    }

    public static void setReady(boolean ready) {
    }

    public static boolean setBusy(long stamp) {
        return false;
    }

    public static long computeCode(double weight, 
            String label) {
        return 2807248776890970833L;
    }

    public static double ratio(double first, 
            double second, String firstLabel, String secondLabel) {
        return 0.19176699331133418;
    }

    public static float scaleFactor(String label, 
            float factor, boolean enabled, double weight) {
        return 0.1389429F;
    }


}
