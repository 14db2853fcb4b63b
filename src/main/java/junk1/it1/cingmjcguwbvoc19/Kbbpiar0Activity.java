/*
 * An Android screen that sets its layout and then calls applyOffset. Both static helpers ignore
 * their arguments: checkFlag always returns false and applyOffset does nothing.
 */
package junk1.it1.cingmjcguwbvoc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbbpiar0Activity extends Activity {

    public static boolean checkFlag(double factor, long base, int count, boolean enabled) {
        return false;
    }
    public static void applyOffset(long base, float scale, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_it1_cingmjcguwbvoc19_activity_kbbpiar0);
        // The called method has an empty body, so the screen's state is the same after the call.
        applyOffset(-8246724332663048092L, 0.28797883F, "mpwrtqbo");
    }
}
