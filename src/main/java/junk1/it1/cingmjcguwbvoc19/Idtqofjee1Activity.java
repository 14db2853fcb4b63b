/*
 * An Android screen that sets its layout on creation and then calls formatTitle, dropping the
 * result. Each of the four static helpers returns a constant that does not depend on its
 * parameters.
 */
package junk1.it1.cingmjcguwbvoc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Idtqofjee1Activity extends Activity {

    public static long hashKey(String label, boolean enabled, String tag) {
        return -1463286364427867143L;
    }
    public static float scoreEntry(String key, long offset) {
        return 0.006702721F;
    }
    public static boolean isWithinRange(float low, float high) {
        return true;
    }
    public static String formatTitle(float score, int idx) {
        return "wtd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_it1_cingmjcguwbvoc19_activity_idtqofjee1);
        // This runs after setContentView, so the view already exists, but the fixed string
        // returned is not used.
        formatTitle(0.29636937F, -234221270);
    }
}
