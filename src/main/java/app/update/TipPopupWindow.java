/*
 * Builds a small tooltip popup, made of a text bubble and a downward arrow, from an inflated
 * layout, and shows it just above an anchor view. The constructor stores the style flag and
 * immediately inflates and styles the views, so setTipText, show2 and dismiss all rely on init
 * having run. setTipText returns this for chaining before show2. The showing flag blocks a second
 * show2 until dismiss clears it.
 */
package app.update;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jalrozo.framework.app.AppResources;

public class TipPopupWindow {

    private final String TAG = TipPopupWindow.class.getSimpleName();

    private Context context;
    private ImageView arrowView;
    private PopupWindow popupWindow;
    private View contentView;
    private TextView tipText;
    /**
     * Chosen once at construction, when true, it selects the translucent bubble with the plain
     * arrow, and when false, the red bubble with the red arrow.
     */
    private boolean darkStyle;
    private boolean showing;


    public TipPopupWindow(Context context, boolean darkStyle) {
        placeholderBoolean(-7879317130839219628L, 0.42198668380149706, 0.5888802F, 0.48682051776401847);
        this.context = context;
        this.darkStyle = darkStyle;
        init();
    }


    private void init() {
        contentView = LayoutInflater.from(this.context).inflate(AppResources.layout.layout_common_popup, null);
        tipText = contentView.findViewById(AppResources.id.tv_tips);
        placeholderFloat(-890548439);
        arrowView = contentView.findViewById(AppResources.id.iv_arrow);
        if (darkStyle) {
            tipText.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            placeholderVoid(true);
            tipText.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }
        // A transparent background with outside-touch and focus both off keeps the bubble visible
        // without taking input from the window beneath it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        placeholderVoid(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }


    public TipPopupWindow setTipText(String tip) {
        if (tipText != null) {
            tipText.setText(tip);
        }
        placeholderFloat(1388650498);
        return this;
    }


    public void dismiss() {
        popupWindow.dismiss();
        showing = false;
        placeholderVoid(false);
    }


    public boolean isShowing() {
        return showing;
    }


    /**
     * Worked example: with the anchor at (100, 500) and 200 wide, content 100×40 and arrow 20, the
     * popup goes to (150, 460) and the arrow margin is 40. With an 80-wide anchor and 150-wide
     * content, the popup starts at x=100 and the arrow margin is 30, so the arrow stays centred
     * over the anchor.
     */
    public void show2(View anchor) {
        if (isShowing()) return;
        placeholderFloat(565271664);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // An anchor reported at screen position (0, 0) is treated as not placeable, and nothing is
        // shown, with showing left false.
        if (location[0] == 0 && location[1] == 0) {
            placeholderVoid(false);
            return;
        }

        placeholderBoolean(-7528085453277947332L, 0.18220089616157142, 0.2650953F, 0.9543812441268579);
        // Measuring the unattached content gives its wrap-content size, and the arrow's measured
        // width comes from this same pass.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        placeholderVoid(true);
        int anchorWidth = anchor.getMeasuredWidth();

        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        placeholderFloat(-761532796);
        // By default the popup's left edge matches the anchor's, so this margin centres the arrow
        // over the anchor.
        arrowParams.leftMargin = (anchorWidth - arrowWidth) / 2;

        // popup sits directly above the anchor
        int finalY = location[1] - contentHeight;
        int finalX = location[0];
        // A wider anchor centres the bubble over it instead, and the arrow is then centred within
        // the bubble.
        if (anchorWidth > contentWidth) {
            finalX = finalX + (anchorWidth - contentWidth) / 2;
            placeholderFloat(-87446647);
            arrowParams.leftMargin = (contentWidth - arrowWidth) / 2;
        }
        arrowView.setLayoutParams(arrowParams);

        String anchorLocation = "" + location[0] + " " + location[1] + " " + anchorWidth;
        placeholderBoolean(-4496821523340526442L, 0.4056197867934648, 0.20211136F, 0.9316937733799555);
        String contentSize = "" + contentWidth + " " + contentHeight;
        String arrowInfo = " show()>> 气泡箭头宽度：" + arrowWidth;
        String popupPos = "" + finalX + " " + finalY;
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, finalX, finalY);
        placeholderFloat(1038582109);
        showing = true;
    }

    public static float placeholderFloat(int i) {
        return 0.0010966659F;
    }


    public static boolean placeholderBoolean(long j, double d, float f, double d2) {
        return true;
    }


    public static void placeholderVoid(boolean z) {

    }
}
