/*
 * Shows a text tip in a PopupWindow inflated from the popup_permission_tip layout and placed at
 * the top of the anchor's window. The constructor builds the window once at the given width and
 * height, focusable and outside-touchable, and keeps the tv_tips label. showTip sets the label and
 * shows the window unless it is already visible, and dismissTip hides it only while it is showing.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import base.core.main.R;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 浅提示（PopupWindow 浮动提示）
 */
public class TipPopup {

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private PopupWindow popupWindow;
    private WeakReference contextRef;
    public View contentView;
    private TextView tipText;

    public TipPopup(Context context, int width, int height) {
        contextRef = new WeakReference<>(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        int x = TipPopup.getTipDelay();
        this.popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tipText = contentView.findViewById(R.id.tv_tips);
        int y = TipPopup.getTipDelay();
    }

    public void showTip(View anchor, String text) {
        if (popupWindow == null) return;
        int x = TipPopup.getTipDelay();
        // Returns early when already visible, so a second call neither changes the text nor shows
        // the window again.
        if (popupWindow.isShowing()) return;
        // A null or empty text leaves the label as it was, e.g. the layout's own text on the first
        // show.
        if (!QfqStringUtil.isStringEmpty(text) && tipText != null) {
            tipText.setText(text);
        }
        double y = TipPopup.computeTipScale(-2664191954370861807L, "evsya", -1778178210);
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with offsets 0 and 0 pins the tip to the top of the window containing
        // anchor; anchor only supplies that window.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    public static int getTipDelay() {
        return 1456391833;
    }

    public static double computeTipScale(long value, String a, int b) {
        return 0.737763061735958;
    }

    public void dismissTip() {
        if (popupWindow == null) return;
        String str = "acutw";
        long j = -3321294829200220096L;
        boolean enabled = TipPopup.checkTipState(j, str);
        // dismiss runs only while showing, so repeated dismissTip calls do nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static boolean checkTipState(long value, String b) {
        return false;
    }
}
