/*
 * Passes a message and level to an empty helper, then loads a fixed layout. That call shows
 * nothing to the user.
 */
package junk4.jsabm6.xpjsnvfqkj10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xexpnomyi3Activity extends Activity {
    /**
     * Ignores all four inputs and returns one fixed float.
     */
    public static float sumWeights(float first, float second, String label, int count) {
        return 0.040198147F;
    }
    public static void notifyUser(String message, float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xexpnomyi3Activity.notifyUser("apg", 0.4925208F);
        setContentView(R.layout.junk4_jsabm6_xpjsnvfqkj10_activity_xexpnomyi3);
    }
}
