/*
 * Loads one ad from the ad SDK into a container the caller supplies and passes show, click and
 * error events on to an AdEventCallback. loadAd checks that the SDK manager exists, creates the
 * native loader once, rebuilds the report request, and then picks a path by the source's render
 * type. Type 0 is self-rendered: a layout is inflated for the ad's image mode, filled with title,
 * description, logo and images, and registered for interaction. Type 1 is template-rendered: the
 * SDK renders a view, which is added to the container on render success, after a delay if the
 * container's tag asks for one. Most events are also sent through reportSimpleCall, and release
 * destroys the template ad kept in a field.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdHolder;
import app.codec.StringCodec;
import app.ads5.AdSdkManager;
import app.ads6.AdLoader.AdEventCallback;
import app.sdk.core.R;
import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import app.ads.reward.DelayConfig;
import app.util4.ScreenUtils2;
import app.feed.ImageLoader;

/**
 * Holds one ad at a time: each load overwrites expressAd or feedAd with the first element of the
 * list the SDK returns.
 */
public class FeedAdLoader extends AdSession implements app.ads6.AdLoader {
    /**
     * Template ad from the most recent render-type-1 load; release destroys it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Self-rendered ad from the most recent render-type-0 load; its image mode picks the layout.
     */
    private TTFeedAd feedAd;
    /**
     * These values are compared with getImageMode; modes 2 and 3 share the large-picture layout.
     */
    private final static int SMALL_PIC_MODE = 2; // 小图广告
    private final static int LARGE_PIC_MODE = 3; // 大图广告
    private final static int GROUP_PIC_MODE = 4; // 三图广告
    private final static int LARGE_VIDEO_MODE = 5; // 视频广告
    /**
     * Created on the first loadAd call from the current activity and reused by later loads.
     */
    private TTAdNative adNative;
    /**
     * Used only to post the delayed show in the template path.
     */
    private AdHolder expressHolder;

    /**
     * The holder is created here so it already exists when a render success needs to post a
     * delayed show.
     */
    public FeedAdLoader(AdRequest adParams, AdInfo sourceInfo, Activity activity) {
        super(adParams, sourceInfo, activity, false);
        expressHolder = new AdHolder();
    }

    @Override
    public void loadAd(final ViewGroup group, @NonNull final AdEventCallback callback) {
        // Without an SDK manager there is nothing to load from, so the caller gets error 2000 and
        // nothing else runs.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2000, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Lazy creation means a loader made with one activity stays in use for later calls on this
        // instance.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Rebuilt on every call, before either path starts, so the reports made by the listeners
        // below belong to this load.
        request = AdReportBuilder.create(adParams, 0, getSourceInfo());
        // Only render types 0 and 1 start a load.
        if (getSourceInfo().getRenderType() == 0) {
            loadFeedAd(group, callback);
        }else if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(group, callback);
        }

    }

    /**
     * Requests one template ad, sets its dislike, interaction and download listeners, then renders
     * it; the rendered view reaches the container only in onRenderSuccess.
     */
    private void loadExpressAd(final ViewGroup group, final AdEventCallback callback) {
        // The slot carries the source's ad id and, for this render type, the expected width.
        adNative.loadNativeExpressAd(buildAdSlot(adParams, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String s) {
                // The SDK's message goes into the report, while the caller always receives code
                // 2000.
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), s);
                callback.onError(2000, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is handled as an error in the else branch further down.
                if (list != null && list.size() > 0) {
                    // Stored in a field so release can destroy it later.
                    expressAd = list.get(0);
                    //设置广告的内部交互监听
                    Context context = group.getContext();
                    // The dislike dialog needs an Activity; if the container's context is not one,
                    // the ad gets no dislike handling.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // Once the user picks a dislike reason, the container is cleared
                                // so the ad disappears.
                                group.removeAllViews();

                            }

                            @Override
                            public void onCancel() {


                            }
                        });
                    }
                    // This listener must be in place before render() runs, because the rendered
                    // view is delivered only through onRenderSuccess.
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            // A click is reported and then passed to the caller.
                            reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                            callback.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int i) {

                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            // A failed render is reported and passed on as error 2000, and no view
                            // is added.
                            reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                            callback.onError(2000, StringCodec.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderSuccess(final View view, float v, float v2) {
                            // 容器的 tag 带有延迟配置时，延迟若干秒后再展示
                            DelayConfig delayConfig = (DelayConfig) group.getTag();
                            // The cast above needs the container's tag to be either null or a
                            // DelayConfig; any other tag type throws ClassCastException.
                            if (delayConfig != null) {
                               // The delay is in seconds and is multiplied by 1000L to get
                               // milliseconds, so a delay of 3 posts the task after 3000 ms.
                               expressHolder.postDelayed(new Runnable() {
                                   @Override
                                   public void run() {
                                       // Whatever thread the holder runs the task on, the view
                                       // changes and callbacks are moved to the activity's UI
                                       // thread.
                                       getActivity().runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               // Clearing first leaves only the new ad view in the
                                               // container, replacing any earlier ad or
                                               // placeholder.
                                               group.removeAllViews();
                                               group.addView(view);
                                               reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                               // 回调给开发者
                                               callback.onAdShow();
                                               // Called with 0 after every successful show, both
                                               // here and in the self-render path.
                                               reportError(getSourceInfo().getChannel(), 0);
                                           }
                                       });
                                   }
                               }, delayConfig.delay * 1000L);
                            } else {
                                // With no delay configured, the view is shown at once on the
                                // thread that delivered onRenderSuccess.
                                group.removeAllViews();
                                group.addView(view);
                                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                // 回调给开发者
                                callback.onAdShow();
                                reportError(getSourceInfo().getChannel(), 0);
                            }
                        }
                    });
                    //设置下载监听
                    if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadPaused(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadFailed(long l, long l1, String s, String s1) {
                                // Failed downloads, finished downloads and installs are each
                                // reported with the listener's two string arguments formatted into
                                // the message.
                                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), String.format(StringCodec.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onDownloadFinished(long l, String s, String s1) {
                                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), String.format(StringCodec.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onInstalled(String s, String s1) {
                                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), String.format(StringCodec.decode(new byte[]{}, new byte[]{}), s, s1));

                            }
                        });
                    }
                    //调用render方法后，SDK会根据配置的广告样式进行渲染，需要您在render成功回调后获取view进行展示。
                    expressAd.render();
                }else {
                    // An empty result is reported and passed to the caller as error 2000.
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2000, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }
    /**
     * Requests one self-rendered ad, builds its view from a bundled layout by image mode, and
     * registers the view so the SDK reports shows and clicks.
     */
    private void loadFeedAd(final ViewGroup group, final AdEventCallback callback) {
        adNative.loadFeedAd(buildAdSlot(adParams, getSourceInfo().getAdId()),new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), s);
                // Unlike the template path, the SDK's own code and message are passed straight to
                // the caller.
                callback.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    // Only the first ad is used, which matches the single ad asked for in
                    // buildAdSlot.
                    feedAd = list.get(0);
                    int imageMode = feedAd.getImageMode();
                    // Modes other than 2 to 5 fall to default and add no view.
                    switch (imageMode) {
                        case SMALL_PIC_MODE:
                        case LARGE_PIC_MODE:
                            // Inflated with no parent, so the root view has no layout params until
                            // it is added; adjustSize is therefore applied to child views, whose
                            // params come from the layout file.
                            View layoutLargeImageView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView tvLargePicAdTitle = layoutLargeImageView.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvLargePicAdDesc = layoutLargeImageView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView ivLargePicAdImage = layoutLargeImageView.findViewById(R.id.iv_listitem_image);
                            ImageView logo = layoutLargeImageView.findViewById(R.id.adDefaultIcon);
                            // Scales the image to the requested ad width with a height of width
                            // divided by 1.78.
                            adjustSize(ivLargePicAdImage);
                            // addView布局到group容器中
                            group.addView(layoutLargeImageView);
                            // 设置广告标题
                            tvLargePicAdTitle.setText(feedAd.getTitle());
                            // 设置广告描述
                            tvLargePicAdDesc.setText(feedAd.getDescription());
                            // 设置广告图标
                            logo.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is loaded; if it is missing or invalid, the
                            // image view stays empty.
                            List<TTImage> imageList = feedAd.getImageList();
                            if (imageList != null && !imageList.isEmpty()) {
                                TTImage image = imageList.get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), image.getImageUrl(), ivLargePicAdImage);
                                }
                            }
                            // Registering after the view is filled and attached lets the SDK track
                            // the whole inflated layout for clicks and shows.
                            registerAdInteraction(layoutLargeImageView, feedAd, callback);
                            break;
                        case GROUP_PIC_MODE: //三图广告
                            View layoutGroupImageView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            // In this mode the layout is attached before its fields are filled,
                            // which makes no difference to the result.
                            group.addView(layoutGroupImageView);
                            TextView tvGroupPicAdTitle = layoutGroupImageView.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvGroupPicAdDesc = layoutGroupImageView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView ivGroupPicAdImage1 = layoutGroupImageView.findViewById(R.id.iv_listitem_image1);
                            ImageView ivGroupPicAdImage2 = layoutGroupImageView.findViewById(R.id.iv_listitem_image2);
                            ImageView ivGroupPicAdImage3 = layoutGroupImageView.findViewById(R.id.iv_listitem_image3);
                            ImageView logo2 = layoutGroupImageView.findViewById(R.id.adDefaultIcon);
                            LinearLayout imageContainer = layoutGroupImageView.findViewById(R.id.layout_image_group);
                            //设置广告标题
                            tvGroupPicAdTitle.setText(feedAd.getTitle());
                            //设置广告描述
                            tvGroupPicAdDesc.setText(feedAd.getDescription());
                            // 设置广告图标
                            logo2.setImageBitmap(feedAd.getAdLogo());
                            List<TTImage> imageList2 = feedAd.getImageList();
                                // With fewer than three images, none are loaded, even when one or
                                // two exist.
                                if (imageList2 != null && imageList2.size() >= 3) {
                                    TTImage image1 = imageList2.get(0);
                                    TTImage image2 = imageList2.get(1);
                                    TTImage image3 = imageList2.get(2);

                                    if (image1 != null && image1.isValid()) {
                                        ImageLoader.loadImage(getActivity(), image1.getImageUrl(), ivGroupPicAdImage1);
                                    }

                                    if (image2 != null && image2.isValid()) {
                                        ImageLoader.loadImage(getActivity(), image2.getImageUrl(), ivGroupPicAdImage2);
                                    }

                                    if (image3 != null && image3.isValid()) {
                                        ImageLoader.loadImage(getActivity(), image3.getImageUrl(), ivGroupPicAdImage3);
                                    }
                                }

                            // Resizes the whole row of three images, so the row's height, not each
                            // image's, follows the width / 1.78 rule.
                            adjustSize(imageContainer);
                            registerAdInteraction(layoutGroupImageView, feedAd, callback);
                            break;
                        case LARGE_VIDEO_MODE:
                            // The video layout's frame is sized before the SDK's video view is
                            // placed inside it.
                            View layoutLargeVideoView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView title = layoutLargeVideoView.findViewById(R.id.tv_listitem_ad_title);
                            TextView desc = layoutLargeVideoView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView logo3 = layoutLargeVideoView.findViewById(R.id.adDefaultIcon);
                            FrameLayout videoImageView = layoutLargeVideoView.findViewById(R.id.iv_listitem_video);
                            adjustSize(videoImageView);
                            group.addView(layoutLargeVideoView);
                            title.setText(feedAd.getTitle());
                            desc.setText(feedAd.getDescription());
                            logo3.setImageBitmap(feedAd.getAdLogo());

                            // Video events are only reported; none of them reaches the caller.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    // A video error is reported without the error codes and does
                                    // not fail the load.
                                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));

                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");

                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");

                                }

                                @Override
                                public void onProgressUpdate(long l, long l1) {

                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");

                                }
                            });
                            // The SDK supplies the video view; it is attached only when it has no
                            // parent, because adding a view that already has a parent throws
                            // IllegalStateException.
                            View videoView = feedAd.getAdView();
                            if (videoView != null) {
                                if (videoView.getParent() == null) {
                                    videoImageView.removeAllViews();
                                    videoImageView.addView(videoView);
                                }
                            }
                            // Shows and clicks for the video ad come through this registration, as
                            // in the picture modes.
                            registerAdInteraction(layoutLargeVideoView,feedAd, callback);
                            break;
                        default:
                            break;

                    }
                } else {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2000, StringCodec.decode(new byte[]{}, new byte[]{}));
                }

            }

        });


    }

    /**
     * Builds the request for exactly one ad with a 640 by 320 image size and deep links allowed,
     * using codeId as the slot id.
     */
    private AdSlot buildAdSlot(AdRequest params, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1) //设置广告数量
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // 渲染类型为 1 时走模板广告，需要设置期望尺寸
        if (getSourceInfo().getRenderType() == 1) {
            // The request width is in pixels and is converted to dp for the template size, with
            // height passed as 0.
            builder.setExpressViewAcceptedSize(ScreenUtils2.px2dp(getActivity(), params.getAdWidth()), 0);
        }
        return builder.build();
    }


    /**
     * Sets the view's width to the request's ad width and its height to that width divided by
     * 1.78, for example 1080 / 1.78 = 606.74, which truncates to 606; the view must already have
     * layout params or this throws NullPointerException.
     */
    private void adjustSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adParams.getAdWidth();
        // 按约 16:9 的比例计算高度
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Registers the inflated root with the SDK, which then calls back on clicks and on the ad
     * being shown; the root must be a ViewGroup because of the cast.
     */
    private void registerAdInteraction(View view, TTNativeAd ad, AdEventCallback callback) {
        List<View> clickViewList = new ArrayList<>();
        // The same single-item list serves as both the click views and the creative views, so a
        // tap anywhere on the layout counts.
        clickViewList.add(view);
        ad.registerViewForInteraction((ViewGroup) view, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is ignored and neither reported nor passed on.
                if (ad != null) {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported; the caller's onAdClicked is not called for
                // them.
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // For self-rendered ads, the caller learns the ad was shown only from this SDK
                // callback, not from the view being added.
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");

                callback.onAdShow();
                reportError(getSourceInfo().getChannel(), 0);
            }
        });
        // Download-type ads are given the activity so the SDK can start the app download from it.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setActivityForDownloadApp(getActivity());
        }
    }


    /**
     * Showing is the same as loading: the container is filled once the load completes, and
     * directOpen is not read.
     */
    @Override
    public void showFeedAd(ViewGroup container, @NonNull AdEventCallback callback, boolean directOpen) {
        loadAd(container, callback);
    }

    @Override
    public void release() {
        // Does nothing when no template ad has been loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
