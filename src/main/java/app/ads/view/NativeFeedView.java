/*
 * Shows a self-rendered native feed ad inside this frame. The ad code comes from the layout
 * attribute or from setAdCode. render() hands this view and that code to the splash ad service as
 * the place to draw. The service's native ad events are relayed to whatever listener is set at the
 * moment each event arrives.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdLoader2;
import api.AdSdk;
import app.ads.res.AppResources;
import app.dialog.PopupBuilder;

/**
 * Self-rendered native feed ad view: render() requests the native ad of its code (attribute
 * pub_ad_code) into this view and hands the ad's events to the listener.
 */
public class NativeFeedView extends FrameLayout {
    /**
     * Read inside each relayed callback rather than captured by render(), so a listener set or
     * replaced after render() still receives later events; while it is null the events are
     * dropped.
     */
    private AdLoader2.NativeAdListener listener;
    private String adCode;

    public NativeFeedView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without attributes, as from the one-argument constructor, the styled lookup finds no
        // value and adCode stays null until setAdCode is called.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_feed_ad_view);
        adCode = typedArray.getString(AppResources.styleable.pub_feed_ad_view_pub_ad_code);
        typedArray.recycle();
    }

    public void setListener(AdLoader2.NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void render() {
        // Any context that is not an Activity skips the load, as FeedAdView does.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        // The builder is given this view as the target and the ad code as its header title. A null
        // adCode is passed on as it is, so render() should follow setAdCode or the layout
        // attribute.
        AdSdk.getSplashAdService().requestNativeAd(new PopupBuilder((Activity) getContext(), this).setHeaderTitle(adCode),
                new AdLoader2.NativeAdListener() {
                    @Override
                    public void onAdShow(int interactionType, String actionText) {
                        if (listener != null) {
                            listener.onAdShow(interactionType, actionText);
                        }
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        if (listener != null) {
                            listener.onAdShow(ad);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
    }
}
