package app.util4;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts for messages shown to the user.
 */
public class ToastUtils2 {

    /** A null or empty message (callers pass the login result's message, which may be null) shows nothing. */
    public static void showToast(Context context, CharSequence message) {
        if (android.text.TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Like showToast, but the toast sits at the top of the screen.
     */
    public static void showTopToast(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
