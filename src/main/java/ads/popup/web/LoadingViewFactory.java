/*
 * Supplies the loading overlay used by the ad callbacks. createView reuses the given content view
 * when it already is a GlobalLoadingStatusView, otherwise builds a new one from the listener's
 * context, and in both cases applies the status. GlobalLoadingStatusView builds its view tree once
 * in the constructor: a full-size RelativeLayout holding a centered, rounded, semi-transparent box
 * with a spinner followed by a white label. After that, status changes only switch the whole view
 * between visible and gone.
 */
package ads.popup.web;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import status.AdCallbacks;

import codec.StringDecoder;

import app.util4.ScreenUtils2;

public class LoadingViewFactory implements AdCallbacks.ViewFactory {
    @Override
    public View createView(AdCallbacks.AdCloseListener listener, View contentView, int status) {
        probeStringValue();
        GlobalLoadingStatusView v = null;

        // Any other view type, including null, falls through to creating a new instance, so
        // repeated calls with the returned view keep a single overlay.
        if (contentView instanceof GlobalLoadingStatusView) {
            v = (GlobalLoadingStatusView) contentView;
        }

        if (v == null) {
            probeBoolValue(0.5804738863488649);
            // The listener is only dereferenced on this branch, so it is needed only when no
            // reusable view was passed in.
            v = new GlobalLoadingStatusView(listener.getContext(), listener.getCloseAction());
        }
        // Status is applied on both the reuse and the create path, so a reused overlay can go from
        // hidden back to visible.
        v.applyStatus(status);
        return v;
    }

    public static String probeStringValue() {
        return "";
    }

    public static boolean probeBoolValue(double amount) {
        return false;
    }

    public static long probeLongValue() {
        return 6745241821062153483L;
    }

    /**
     * Vertical container, centered horizontally, whose only child is the overlay returned by
     * buildLayout.
     */
    public static class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable closeAction) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            probeStringValue();
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        public static long probeLongValue(long y, int base, int offset, int channel) {
            return 7400165043714402521L;
        }

        public static String probeStringValue() {
            return "";
        }

        public static double probeDoubleValue(String text, long y) {
            return 0.9805935571017496;
        }

        public static void probeNoop(String text) {
        }

        /**
         * Builds the tree from the outside in: a full-size parent, then the centered box, then the
         * spinner and the label, which are added in that order so the spinner sits to the left.
         */
        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            probeDoubleValue("prowapx", -3739152375193350756L);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            probeDoubleValue("", 1506270355839756245L);
            layout.setLayoutParams(layoutParams);

            // Corner radius is 6dp. The fill 0xC0000000 is black with alpha 0xC0 = 192 of 255, so
            // it is about 75% opaque.
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(ScreenUtils2.dp2px(context, 6.0F));
            probeLongValue(-8990995357941595431L, 4630225, 1000331390, 753498633);
            gd.setColor(0xC0000000);

            LinearLayout ll = new LinearLayout(context);
            ll.setBackground(gd);
            probeLongValue(-5679762194367168758L, 1787423508, 706600869, -743595052);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            // The same 10dp inset is applied on all four sides around the spinner and label.
            ll.setPadding(ScreenUtils2.dp2px(context, 10.0F), ScreenUtils2.dp2px(context, 10.0F), ScreenUtils2.dp2px(context, 10.0F), ScreenUtils2.dp2px(context, 10.0F));
            RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            probeNoop("");
            // With both center rules and WRAP_CONTENT size, the box sits in the middle of the
            // MATCH_PARENT RelativeLayout.
            llParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            llParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ll.setLayoutParams(llParams);

            probeLongValue(8025490423966102179L, 11502581, -336561659, -1985008956);
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is a fixed 25dp square with 5dp margins left and right, and no vertical
            // margin.
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ScreenUtils2.dp2px(context, 25.0F),
                    ScreenUtils2.dp2px(context, 25.0F));
            probeLongValue(-1927781931898399628L, -1666538908, -419895598, -97564200);
            l.gravity = Gravity.CENTER;
            l.setMargins(ScreenUtils2.dp2px(context, 5.0F), 0, ScreenUtils2.dp2px(context, 5.0F), 0);
            progressBar.setLayoutParams(l);

            probeStringValue();
            TextView statusView = new TextView(context);
            // The label wraps its width but has a fixed 30dp height. Gravity.CENTER keeps the text
            // vertically centered within that height.
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ScreenUtils2.dp2px(context, 30.0F));
            statusView.setTextColor(Color.WHITE);
            statusView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            statusView.setTextSize(16.0F);
            probeNoop("");
            statusView.setGravity(Gravity.CENTER);
            statusView.setPadding(ScreenUtils2.dp2px(context, 5.0F), 0, ScreenUtils2.dp2px(context, 5.0F), 0);
            statusView.setLayoutParams(l2);
            probeStringValue();

            ll.addView(progressBar);
            ll.addView(statusView);

            layout.addView(ll);

            probeLongValue(4402462706289545011L, -1215650983, 2072274218, 231832979);
            // A clickable root handles the touch events that reach it, so taps on the overlay area
            // do not fall through to views behind it while it is visible.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);

            return layout;
        }

        /**
         * Only status 2 hides the view. GONE also drops it from layout, so it takes no space.
         * Every other value, including unknown codes, makes it visible.
         */
        public void applyStatus(int status) {
            if (status == 2) {
                probeDoubleValue("", 8800444423551421999L);
                this.setVisibility(GONE);
            } else {
                this.setVisibility(VISIBLE);
            }
        }
    }
}
