package loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Hands out the loading indicator an ad request shows over its activity while the ad loads.
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    /**
     * A loading indicator for the activity; null when there is no activity.
     */
    public AdCloseListener getCloseListener(Activity activity) {
        return activity == null ? null : new AdCloseListener(activity);
    }

    /**
     * prepare() shows a spinner over the activity; every other call takes it away again.
     */
    public static class AdCloseListener {

        private final Activity activity;
        private Dialog dialog;

        AdCloseListener(Activity activity) {
            this.activity = activity;
        }

        public void prepare() {
            if (dialog != null || activity.isFinishing()) {
                return;
            }
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
        }

        public void close() {
            if (dialog != null) {
                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }

        public void dismiss() {
            close();
        }

        public void release() {
            close();
        }

        public void hideOnExit() {
            close();
        }

        public void onClose() {
            close();
        }
    }
}
