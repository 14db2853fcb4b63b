package app.core.main.ad.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.advert.model.AdInfo;

/**
 * Where a page puts an ad it asks for: posX/posY are the offset from the top left of the page and
 * margin the space kept on each side, all in dp; the ad is as wide as what remains.
 */
final class H5AdLayout {

    private H5AdLayout() {
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static int adWidth(Context context, AdInfo info) {
        return context.getResources().getDisplayMetrics().widthPixels - dp(context, info.posX + info.margin) - dp(context, info.margin);
    }

    static FrameLayout.LayoutParams params(Context context, AdInfo info) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(adWidth(context, info), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(context, info.posX + info.margin);
        lp.topMargin = dp(context, info.posY);
        return lp;
    }
}
