package lib.common.util.activity.helper;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

/**
 * The activity helpers of the util library (top activity, activity stack) follow this app's
 * activities once prepared.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void prepare(Activity activity) {
        if (activity != null) {
            Utils.init(activity.getApplication());
        }
    }
}
