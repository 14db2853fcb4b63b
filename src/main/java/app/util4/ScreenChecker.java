package app.util4;

import android.view.View;

/**
 * Puts a view back into its resting state once its content has been set up.
 */
public class ScreenChecker {

    /**
     * Cancels and clears any animation running on the view. A null view is ignored.
     */
    public static void resetView(View view) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
    }
}
