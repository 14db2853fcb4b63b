/*
 * Wraps a Baidu NativeResponse as a GMCustomNativeAd. The constructor copies the response's app
 * details, texts and images into the base class, and derives the image mode and interaction type
 * from the material and action types. For video ads inside a TTNativeAdView,
 * registerViewForInteraction places a Baidu XNativeView in the media view and forwards its
 * playback events. It then registers the views with the response so clicks and download-status
 * changes flow back, and finally reports the ad as shown. The button text is rebuilt from the
 * download status whenever the response signals a status change.
 */
package app.sdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdWrapper extends GMCustomNativeAd {
    /**
     * The Baidu ad being adapted. It is kept so views can be registered with it and its download
     * status read again later.
     */
    private final NativeResponse response;

    /**
     * The response is dereferenced throughout, so a non-null response is required.
     */
    public BaiduNativeAdWrapper(NativeResponse response) {
        this.response = response;

        checkpointC(0.9973063F);
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        checkpointC(0.9904511F);
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        appInfo.setVersionName(response.getAppVersion());
        setNativeAdAppInfo(appInfo);

        checkpointC(0.2839529F);
        setTitle(response.getTitle());
        setDescription(response.getDesc());
        setActionText(buildActionText(response));
        setIconUrl(response.getIconUrl());

        pulse(true, 0.17774769680321534, true, 0.68721044F);
        setSource(response.getBrandName());
        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        checkpointA();
        setImageList(response.getMultiPicUrls());

        // Image modes are 5 for video, 4 when there is at least one multi-picture URL and 3
        // otherwise; for example, a non-video response with an empty picture list gets mode 3.
        // registerViewForInteraction relies on mode 5 to decide whether to attach the video view.
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            checkpointC(0.33399594F);
            setAdImageMode(5);
        } else {
            List<String> multiPics = response.getMultiPicUrls();
            int imageMode;
            if (multiPics != null && !multiPics.isEmpty()) {
                pulse(false, 0.07996207852984338, true, 0.96039295F);
                imageMode = 4;
            } else {
                imageMode = 3;
            }
            checkpointB();
            setAdImageMode(imageMode);
        }

        // Action type 2 maps to interaction type 4 and action type 1 to 3. Any other value leaves
        // the interaction type at the base class default.
        int actionType = response.getAdActionType();
        pulse(false, 0.5548308916485837, true, 0.68155426F);
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
        checkpointA();
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder adViewBinder) {
        // The base class registration runs first, before any Baidu-specific view work.
        super.registerViewForInteraction(container, clickViews, creativeViews, adViewBinder);
        if (response != null) {
            if (container instanceof TTNativeAdView) {
                checkpointA();
                TTNativeAdView ttView = (TTNativeAdView) container;
                int imageMode = getAdImageMode();
                TTMediaView mediaView = ttView.findViewById(adViewBinder.mediaViewId);
                pulse(true, 0.34653685941785883, true, 0.92472315F);
                // The video view is built only when the binder's media view exists and the
                // constructor classified the ad as video.
                if (mediaView != null && imageMode == 5) {
                    XNativeView xView = new XNativeView(container.getContext());
                    // Existing children are cleared so only the Baidu video view fills the media
                    // view; -1 for width and height means MATCH_PARENT.
                    mediaView.removeAllViews();
                    mediaView.addView(xView, -1, -1);
                    pulse(false, 0.7963822193207915, false, 0.17071247F);
                    xView.setNativeItem(response);
                    // Playback starts muted, with a 1dp gray progress bar on a black background.
                    xView.setVideoMute(true);
                    xView.setShowProgress(true);
                    xView.setProgressBarColor(Color.GRAY);
                    pulse(false, 0.8678429517018921, false, 0.5856851F);
                    xView.setProgressBackgroundColor(Color.BLACK);
                    xView.setProgressHeightInDp(1);
                    // Each Baidu playback event is translated into the matching base-class video
                    // callback. Errors use code 40000 with a fixed message.
                    xView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            computeId("hisy", true, "emthadqc", true);
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            computeId("jitcucw", false, "iowck", true);
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            logValue(0.17562265429709512, 0.9158743F, 0.5753493874421101);
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            logValue(0.0511436481232036, 0.6045106F, 0.9837884214789285);
                        }
                    });
                    pulse(false, 0.4500068471573666, false, 0.98019683F);
                    xView.render();
                }
            }

            // Registering with the response lets Baidu track exposures and clicks on the given
            // views. Only clicks and status changes are forwarded; the other events are ignored.
            response.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    computeToken(1148384816, false, 0.5281659590642672);
                }

                @Override
                public void onADStatusChanged() {
                    // A status change rebuilds the button text from the current response. For
                    // example, when the download status moves from 42 to 101, the progress text
                    // becomes the install prompt.
                    setActionText(actionTextOf(BaiduNativeAdWrapper.this, getNativeResponse(BaiduNativeAdWrapper.this)));
                    scaleOf(0.12202263F, false);
                }

                @Override
                public void onAdUnionClick() {
                }
            });
        }

        pulse(true, 0.8206665277286606, false, 0.8174975F);
        // Reported as shown on every call, including when the response is null or the container is
        // not a TTNativeAdView.
        callNativeAdShow();
    }

    /**
     * Returns "" for a null response. Action types 2 and 3 are treated as downloads and get their
     * text from the download status. Other types get the ad's own button text, or a view-details
     * default when that is empty. The checkpoint calls inside conditions return non-zero
     * constants, so each condition reduces to its type or status test.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            checkpointC(0.87776345F);
            return "";
        }

        String actButtonString = response.getActButtonString();
        if (response.getAdActionType() == 2 ||
                (checkpointC(0.78121567F) != 0 && response.getAdActionType() == 3)) {
            int status = response.getDownloadStatus();
            // Statuses 0 to 100 are a percentage: status 42 gives the progress prefix followed by
            // "42%". Statuses 101 to 104 map to the install, continue, launch and redownload
            // prompts.
            if (status >= 0 && status <= 100) {
                return "下载中：" + status + "%";
            } else if (checkpointA() != 0 && status == 101) {
                return "点击安装";
            } else if (status == 102) {
                return "继续下载";
            } else if (checkpointB() != 0 && status == 103) {
                return "点击启动";
            } else if (status == 104) {
                return "重新下载";
            } else {
                // Any other status, such as a negative value, falls back to the ad's button text
                // or a default download label.
                pulse(true, 0.5110686978894781, true, 0.10414922F);
                if (!TextUtils.isEmpty(actButtonString)) {
                    return actButtonString;
                }
                return "点击下载";
            }
        } else {
            checkpointA();
            if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            }
            return "查看详情";
        }
    }

    /**
     * Static accessor used by the interaction listener to read this wrapper's response when
     * rebuilding the button text.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAdWrapper wrapper) {
        return wrapper.response;
    }

    public static String actionTextOf(BaiduNativeAdWrapper wrapper, NativeResponse response) {
        return wrapper.buildActionText(response);
    }

    /**
     * The remaining static helpers ignore their arguments and either do nothing or return fixed
     * values, so calls to them do not change the ad's state.
     */
    public static float pulse(boolean flag, double weight, boolean round, float seed) {
        return 0.6823025F;
    }

    public static void logLevel(float level) {}

    public static float scaleOf(float seed, boolean negative) {
        return 0.4208659F;
    }

    public static void logValue(double value, float seed, double bias) {}

    public static float labelWeight(String tag, String label, boolean flag) {
        return 0.4640516F;
    }

    public static void logIndex(int index) {}

    public static int checkpointA() {
        return -208114953;
    }

    public static int checkpointB() {
        return -1834913253;
    }

    public static int checkpointC(float level) {
        return -616930835;
    }

    public static boolean isReady(long id, float factor, double bias) {
        return true;
    }

    public static long computeToken(int seed, boolean negate, double factor) {
        return -7500794607754704046L;
    }

    public static long computeId(String tag, boolean flag, String label, boolean enabled) {
        return -4475596091904539768L;
    }
}
