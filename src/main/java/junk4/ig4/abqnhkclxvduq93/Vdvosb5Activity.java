/*
 * Sets its layout on creation and then calls a helper whose constant float result is ignored.
 * Swapping the two steps would not change the screen.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vdvosb5Activity extends Activity {
    public static float computeRatio(boolean flag) {
        return 0.18010902F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_vdvosb5);
        Vdvosb5Activity.computeRatio(false);
    }
}
