/*
 * Stand-in for the Baidu Mobads ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers.
 * The content feed (news with ads) view: requestData() fills it with a placeholder; when it is attached to a window
 * the content and its one ad are impressed (onContentImpression, onAdImpression), and a tap is a content click.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import stubs.ads.AdStandIn;

public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        addView(AdStandIn.placeholder(getContext(), "内容信息流"), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setOnClickListener(v -> {
            if (listener != null) listener.onContentClick();
        });
        AdStandIn.onAttached(this, () -> {
            if (listener != null) {
                listener.onContentImpression("1");
                listener.onAdImpression("1");
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }
}
