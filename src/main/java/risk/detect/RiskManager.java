package risk.detect;

import android.content.Context;

/**
 * Risk and anti-fraud checks (implementation {@link RiskChecker}). Callers name some of the checks
 * in their own words; the default methods join those names.
 */
public interface RiskManager {

    /** Start the device-security SDK; the callback gets its init state. */
    void initSecurity(Context context, String appKey, Callback callback);

    /** Check the device against the server after a delay. */
    void startDelayedCheck();

    /** Whether the exit page is due; shows the warning dialog when asked. */
    boolean shouldShowExitPage(boolean shouldShowDialog);

    void reportRisk(boolean shouldExit, String type, String detail);

    void triggerAction(Context context, String type);

    /** Whether the exit page was already due today; shows it again when so. */
    boolean isTodayExitShown();

    boolean isFeedLimitReached();

    boolean isSplashLimitReached();

    default void registerListener(Context context, String appKey, Callback callback) {
        initSecurity(context, appKey, callback);
    }

    default boolean isAvailable() {
        return isTodayExitShown();
    }

    default boolean tryShow(boolean shouldShowDialog) {
        return shouldShowExitPage(shouldShowDialog);
    }

    default void show() {
        startDelayedCheck();
    }

    interface Callback {
        void onResult(int status);
    }
}
