/*
 * Stand-in for the Baidu Mobads ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers.
 * The video player of a native ad: render() shows a placeholder and plays it through (onRenderingStart, then
 * onCompletion).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private boolean videoMute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    public void setVideoMute(boolean videoMute) {
        this.videoMute = videoMute;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightInDp) {
        this.progressHeightInDp = heightInDp;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(AdStandIn.placeholder(getContext(), nativeItem == null ? "视频广告" : nativeItem.getTitle()),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            AdStandIn.post(listener::onRenderingStart, listener::onCompletion);
        }
    }
}
