package app.module.checkin.ui;

import android.app.Activity;
import android.content.Intent;

import app.checkin.popup.NewcomerRewardResultActivity;
import checkin.manager.CheckInManager;

/**
 * Opens the reward result screen that goes with the dialog version in use, showing an amount and
 * its unit (the "coin" and "unit" extras the result screens read).
 */
public final class RewardResultHelper {

    private RewardResultHelper() {
    }

    public static void showRewardResult(Activity activity, String coin, String unit) {
        Intent intent = new Intent(activity, CheckInManager.getInstance().shouldUseNewDialog()
                ? NewcomerRewardResultActivity.class : RewardResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("coin", coin).putExtra("unit", unit);
        activity.startActivity(intent);
    }
}
