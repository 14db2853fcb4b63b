/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * A filled native ad. A slot asking for an image height of 0 (adaptive height) gets a template ("express") ad:
 * render() posts onRenderSuccess and the express view is a placeholder. Otherwise it is a self-rendered large-picture
 * ad (image mode 3, opens a page: interaction type 3) with a placeholder title and no images. onAdShow fires when the
 * ad's view is attached to a window; a tap on a registered view is onAdClick.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import stubs.ads.AdStandIn;

public class GMNativeAd {
    private final Context context;
    private final boolean express;
    private final int width;
    private final int height;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private View expressView;
    private boolean shown;
    private GMDislikeCallback dislikeCallback;

    GMNativeAd(Context context, String adUnitId, GMAdSlotNative slot) {
        this.context = context;
        this.express = slot.getImageHeight() == 0;
        this.width = slot.getImageWidth();
        this.height = slot.getImageHeight();
        this.ecpmInfo = new GMAdEcpmInfo("pangle", null, adUnitId, AdStandIn.requestId(), "0");
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void render() {
        if (!express) {
            return;
        }
        expressView = AdStandIn.placeholder(context, "原生广告");
        expressView.setOnClickListener(v -> click());
        // A long press on the template stands for its close button: the dislike dialog.
        expressView.setOnLongClickListener(v -> {
            GMAdDislike dislike = new GMAdDislike();
            dislike.setDislikeCallback(dislikeCallback);
            dislike.showDislikeDialog();
            return true;
        });
        AdStandIn.onAttached(expressView, this::show);
        AdStandIn.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(width, height == 0 ? -2 : height);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View view : views) {
                    if (view != null) view.setOnClickListener(v -> click());
                }
            }
        }
        AdStandIn.onAttached(container, this::show);
    }

    private void show() {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) listener.onAdShow();
    }

    private void click() {
        if (listener != null) listener.onAdClick();
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        dislikeCallback = callback;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public int getAdImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return 3;
    }

    public String getActionText() {
        return null;
    }

    public String getTitle() {
        return "占位广告";
    }

    public String getDescription() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public String getSource() {
        return null;
    }
}
