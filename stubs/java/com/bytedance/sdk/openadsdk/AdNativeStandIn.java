/*
 * Part of the stand-in for the Pangle (ByteDance openadsdk) ad SDK, which is not served: the ad loader and the ads
 * it fills. Every load succeeds with a placeholder ad and its callbacks are posted on the main looper in the SDK's
 * order: reward video: show, video complete, reward verify, reward arrived, close; full-screen video: show, video
 * complete, close; interstitial: show, dismiss. A template ad's view is a placeholder given in onRenderSuccess,
 * shown (onAdShow) when attached to a window. Feed ads are large-picture ads (image mode 3) that open a page
 * (interaction type 3), with a placeholder title and no images. No network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.ads.AdStandIn;

/**
 * Each load ignores the slot's code id, so every placement gets the same placeholders, where the
 * SDK serves each code id's own ads; an ad count of zero or less still gives one ad.
 */
class AdNativeStandIn implements TTAdNative {
    /** Interaction type of the stand-in's ads: opens a landing page. */
    static final int INTERACTION_LANDING_PAGE = 3;

    private final Context context;

    AdNativeStandIn(Context context) {
        this.context = context;
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        RewardVideo ad = new RewardVideo();
        AdStandIn.post(() -> listener.onRewardVideoAdLoad(ad), () -> listener.onRewardVideoCached(ad));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        FullScreenVideo ad = new FullScreenVideo();
        AdStandIn.post(() -> listener.onFullScreenVideoAdLoad(ad), () -> listener.onFullScreenVideoCached(ad));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
            ads.add(new Feed());
        }
        AdStandIn.post(() -> listener.onFeedAdLoad(ads));
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    private void loadExpress(AdSlot adSlot, NativeExpressAdListener listener) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
            ads.add(new Express(adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight()));
        }
        AdStandIn.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    private static final class RewardVideo implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // Its ads open a page; nothing is downloaded.
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            RewardAdInteractionListener l = listener;
            // Lays a placeholder view over the given activity instead of opening the SDK's own
            // full-screen player activity.
            View view = AdStandIn.showOver(activity, "激励视频");
            if (l == null) {
                AdStandIn.post(() -> AdStandIn.remove(view));
                return;
            }
            if (view != null) {
                view.setOnClickListener(v -> l.onAdVideoBarClick());
            }
            // The reward is always verified with amount 0 and an empty name, whatever reward the
            // placement is configured with.
            AdStandIn.post(l::onAdShow, l::onVideoComplete,
                    () -> l.onRewardVerify(true, 0, "", 0, ""),
                    () -> l.onRewardArrived(true, 0, new Bundle()),
                    () -> {
                        AdStandIn.remove(view);
                        l.onAdClose();
                    });
        }
    }

    private static final class FullScreenVideo implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            FullScreenVideoAdInteractionListener l = listener;
            // Like the reward video, this lays a view over the activity rather than opening the
            // SDK's player activity.
            View view = AdStandIn.showOver(activity, "Full-screen video");
            if (l == null) {
                AdStandIn.post(() -> AdStandIn.remove(view));
                return;
            }
            if (view != null) {
                view.setOnClickListener(v -> l.onAdVideoBarClick());
            }
            AdStandIn.post(l::onAdShow, l::onVideoComplete, () -> {
                AdStandIn.remove(view);
                l.onAdClose();
            });
        }
    }

    private final class Express implements TTNativeExpressAd {
        private final float width;
        private final float height;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private View view;

        Express(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void render() {
            view = AdStandIn.placeholder(context, "模板广告");
            View v = view;
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked(v, INTERACTION_LANDING_PAGE);
            });
            // A long press stands for the template's close button: the dislike reasons, the first one picked.
            v.setOnLongClickListener(x -> {
                if (dislikeCallback != null) {
                    TTAdDislike.DislikeInteractionCallback c = dislikeCallback;
                    AdStandIn.post(c::onShow, () -> c.onSelected(0, "不感兴趣", false));
                }
                return true;
            });
            AdStandIn.onAttached(v, () -> {
                if (listener != null) listener.onAdShow(v, INTERACTION_LANDING_PAGE);
            });
            AdStandIn.post(() -> {
                if (listener != null) listener.onRenderSuccess(v, width, height);
            });
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            View over = AdStandIn.showOver(activity, "插屏广告");
            AdStandIn.post(() -> {
                if (listener != null) listener.onAdShow(over, INTERACTION_LANDING_PAGE);
            }, () -> {
                AdStandIn.remove(over);
                if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
            });
        }

        @Override
        public void destroy() {
            AdStandIn.remove(view);
            listener = null;
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.dislikeCallback = callback;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // Its ads open a page; nothing is downloaded.
        }
    }

    private static final class Feed implements TTFeedAd {
        @Override
        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            if (listener == null) {
                return;
            }
            if (clickViews != null) {
                for (View v : clickViews) {
                    if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
                }
            }
            if (creativeViews != null) {
                for (View v : creativeViews) {
                    if (v != null) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
                }
            }
            AdStandIn.onAttached(container, () -> listener.onAdShow(this));
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
            // Its ads open a page; nothing is downloaded.
        }

        @Override
        public View getAdView() {
            return null;
        }

        @Override
        public Bitmap getAdLogo() {
            // Returns a plain grey 24 by 12 bitmap, not the SDK's ad logo image.
            Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
            logo.eraseColor(Color.GRAY);
            return logo;
        }

        @Override
        public String getTitle() {
            return "占位广告";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
            // A picture ad plays no video.
        }
    }
}
