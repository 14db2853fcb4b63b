package statusbar;

import android.app.Activity;

/**
 * Tells whether an activity's window has a translucent status bar (one the content is laid out
 * under), and how tall that bar is.
 */
public interface BarProvider {

    boolean hasBar(Activity activity);

    int getBarHeight(Activity activity);
}
