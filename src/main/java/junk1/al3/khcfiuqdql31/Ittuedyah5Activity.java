/*
 * Activity that calls a visibility check and then inflates its layout; its static helpers ignore
 * their arguments, return constants or do nothing, and keep no state.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ittuedyah5Activity extends Activity {

    /**
     * Caches nothing; the body is empty.
     */
    public static void cacheImage(long stamp, float ratio, double first, double second) {
    }

    /**
     * Returns true for all four flag combinations.
     */
    public static boolean isVisible(boolean first, boolean second) {
        return true;
    }

    public static float imageRatio(boolean first, long stamp, boolean second, float ratio) {
        return 0.08910227F;
    }

    public static int countPhotos(String text, long stamp, boolean flag) {
        return 1422781847;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(false, true);
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_ittuedyah5);
    }
}
