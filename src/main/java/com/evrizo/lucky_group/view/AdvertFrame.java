package com.evrizo.lucky_group.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdRequest;
import app.analytics.WebAppSdk;
import bridgedata.AdvertPayload;

/**
 * An ad on the red-packet page, placed where the page asked (x, y and width in dp; the whole
 * width when the page gave none).
 */
abstract class AdvertFrame extends FrameLayout {

    final Activity activity;
    final AdvertPayload payload;

    AdvertFrame(Activity activity, AdvertPayload payload) {
        super(activity);
        this.activity = activity;
        this.payload = payload;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(adWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(payload.x);
        lp.topMargin = dp(payload.y);
        setLayoutParams(lp);
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    int adWidth() {
        return payload.width > 0 ? dp(payload.width) : getResources().getDisplayMetrics().widthPixels;
    }

    AdRequest request() {
        return new AdRequest.Builder().adCode(payload.adCode).adViewAcceptedSize(adWidth(), 0)
                .userId(WebAppSdk.getDeviceToken()).build();
    }
}
