/*
 * Turns each risk verdict into a start of RiskActivity, with the page kind as an int extra under
 * EXTRA_KIND. Every public method hands one RiskActivity kind constant to show, which builds and
 * sends the intent, so RiskActivity reads that extra to choose what it displays.
 */
package sdk.core.ads.risk.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Shows the risk verdicts: pages that end the app (exit, lock, block) and notices the user can
 * close (alert, warning, risk dialog, splash dialog, exit notice).
 */
public final class RiskUi {

    /**
     * Extra key shared with RiskActivity in the same package, which must read the kind under this
     * exact name.
     */
    static final String EXTRA_KIND = "risk_kind";

    private RiskUi() {
    }

    public static void showExitPage(Context context) {
        show(context, RiskActivity.KIND_EXIT);
    }

    public static void showLockPage(Context context) {
        show(context, RiskActivity.KIND_LOCK);
    }

    public static void showBlockPage(Context context) {
        show(context, RiskActivity.KIND_BLOCK);
    }

    public static void showAlertPage(Context context) {
        show(context, RiskActivity.KIND_ALERT);
    }

    public static void showWarningPage(Context context) {
        show(context, RiskActivity.KIND_WARNING);
    }

    public static void showExitNotice(Context context) {
        show(context, RiskActivity.KIND_EXIT_NOTICE);
    }

    public static void showRiskDialog(Context context) {
        show(context, RiskActivity.KIND_RISK);
    }

    public static void showSplashDialog(Context context) {
        show(context, RiskActivity.KIND_SPLASH);
    }

    /**
     * A null context is ignored without error. FLAG_ACTIVITY_NEW_TASK lets a context that is not
     * an activity, such as the application context, start RiskActivity.
     */
    private static void show(Context context, int kind) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        intent.putExtra(EXTRA_KIND, kind);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
