/*
 * Loads and shows one interaction-style express ad from the ByteDance open ad SDK through the
 * splash-loader contract. showSplash lazily creates the SDK loader, builds a report record, and
 * starts loading only when the source's render type is 1. loadAd requests one ad sized from the
 * screen width, keeps the first result in expressAd, attaches listeners and renders it. The
 * render-success callback then shows the ad on the activity. Load, render and download events are
 * reported through reportSimpleCall and forwarded to the callback, and dismissal or release
 * destroys the held ad.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

import app.ads6.SplashLoader;
import app.codec.StringCodec;
import app.ads5.AdSdkManager;
import app.util4.ScreenUtils2;

public class NativeExpressAdAdapter extends AdSession implements SplashLoader {

    private TTAdNative adNative;

    private TTNativeExpressAd expressAd;

    public NativeExpressAdAdapter(AdRequest request, AdInfo source, Activity activity) {
        super(request, source, activity, false);
    }

    /**
     * The view width is the screen width minus a 20dp margin on each side, converted to dp. For a
     * finalWidth of 320, type 1 gives 320x320, type 2 gives 320/2*3 = 480 and type 3 gives 320/3*2
     * = 106*2 = 212. Dividing first truncates, so 321 also gives 480 for type 2. Any other
     * interaction type sets no express size.
     */
    private AdSlot buildAdSlot(AdRequest request, String id) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(id).setAdCount(1).setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        int width = ScreenUtils2.getScreenWidth(getActivity());
        int margin = ScreenUtils2.dp2px(getActivity(), 20.0F);
        int finalWidth = width - margin * 2;
        // express view sizes are passed in dp
        finalWidth = ScreenUtils2.px2dp(getActivity(), finalWidth);
        if (request.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(finalWidth, finalWidth);
        } else if (request.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(finalWidth, finalWidth / 2 * 3);
        } else if (request.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(finalWidth, (finalWidth / 3) * 2);
        }

        return builder.build();
    }

    private void loadAd(final SplashCallback callback) {
        // adNative must already be set, which showSplash does before calling here. Every load
        // failure reaches the callback as code 2300.
        adNative.loadInteractionExpressAd(buildAdSlot(adParams, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), msg);
                callback.onError(2300, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is handled as a load failure with the same 2300 code, so
                // the caller sees a single failure path.
                if (ads == null || ads.size() == 0) {
                    callback.onError(2300, StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is used, since the slot asks for one. It goes into the field
                // so the render-success handler and release can reach it.
                expressAd = ads.get(0);
                bindInteraction(expressAd, callback);
                // Rendering starts only after the listeners are attached, so the render outcome
                // callbacks are not missed.
                expressAd.render();
            }
        });
    }

    private void bindInteraction(TTNativeExpressAd expressAd, final SplashCallback callback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), msg);
                callback.onError(2300, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing waits for a successful render. It reads the field, which holds the ad
                // bound here when called from loadAd.
                NativeExpressAdAdapter.this.expressAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdDismiss() {
                // The held ad is destroyed before the caller learns of the dismissal.
                if (NativeExpressAdAdapter.this.expressAd != null) {
                    NativeExpressAdAdapter.this.expressAd.destroy();
                }
                callback.onDismiss();
            }
        });

        // Download progress is tracked only for download-type ads. Idle, active and paused events
        // are ignored, while failure, completion and install are reported with the file and app
        // names formatted in.
        if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    @Override
    public void showSplash(ViewGroup splashContainer, @NonNull SplashCallback callback) {
        // The SDK loader is created once and reused on later calls.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Each call replaces the report record, built with type 3 from the current params and
        // source.
        this.request = AdReportBuilder.create(adParams, 3, getSourceInfo());

        // Only render type 1 is loaded. Any other type fails at once with code 2301 and no request
        // is made.
        if (getSourceInfo().getRenderType() == 1) {
            loadAd(callback);
        } else {
            callback.onError(2301, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        // expressAd is set only after a successful load, so release may run before any ad exists.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
