/*
 * Contract for managing an activity window's system bars. Most operations take the Activity and
 * report the resulting BarInsets through a ResultCallback, which BaseBarController skips when the
 * callback is null.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

public interface BarController {

    /**
     * enable.
     */
    void enable(Activity activity, ResultCallback callback);

    /**
     * reset.
     */
    void reset(Activity activity);

    void disable(Activity activity, ResultCallback callback);

    int getStatusBarHeight(Window window);

    int getNavigationBarHeight(Window window);

    boolean isTranslucent(Window window);

    void show(Activity activity, ResultCallback callback);

    void hideBar(Activity activity, ResultCallback callback);

    void restore(Activity activity, ResultCallback callback);

}
