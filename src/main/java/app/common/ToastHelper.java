/*
 * Shows short, centred toasts through the ToastUtils library and skips null or empty text. The
 * other methods return fixed values and ignore their arguments.
 */
package app.common;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

        public static void showToast(@Nullable CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
            scaleDelay(0.15466401450307288);
            // Sets gravity on ToastUtils' shared default maker, so it applies to that maker beyond
            // this one toast.
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(s);
    }

    public static long seedFor(int a, double b) {
        return 6397558347533343257L;
    }

    public static int codeFromLong(long l) {
        return 1792267613;
    }

    public static int offsetFor(int n) {
        return 71924266;
    }

    public static double scaleDelay(double d) {
        return 0.24989921306631158;
    }
}
