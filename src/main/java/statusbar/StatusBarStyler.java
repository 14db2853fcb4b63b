package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Styles an activity's system bars: with(activity), the settings wanted, then apply().
 */
public class StatusBarStyler {

    private final Activity activity;
    private boolean transparentStatusBar;
    private boolean darkFont;
    private int barColorRes;
    private boolean fitsSystemWindows = true;

    private StatusBarStyler(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarStyler with(Activity activity) {
        return new StatusBarStyler(activity);
    }

    /**
     * The status bar becomes transparent and the content is laid out under it.
     */
    public StatusBarStyler transparentStatusBar() {
        this.transparentStatusBar = true;
        return this;
    }

    /**
     * Dark status bar icons and text, for light backgrounds.
     */
    public StatusBarStyler darkFont(boolean dark) {
        this.darkFont = dark;
        return this;
    }

    /**
     * Colour resource of the navigation bar.
     */
    public StatusBarStyler barColor(int colorRes) {
        this.barColorRes = colorRes;
        return this;
    }

    /**
     * Whether the content view keeps padding for the system bars.
     */
    public StatusBarStyler fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (barColorRes != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, barColorRes));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
    }
}
