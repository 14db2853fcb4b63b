/*
 * Sets a fixed layout on creation, after a call to a static helper that returns one constant
 * float.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olhbgng0Activity extends Activity {
    /**
     * Both flags are ignored, and every combination yields the same value.
     */
    public static float scaleFactor(boolean enabled, boolean inverted) {
        return 0.19412065F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Olhbgng0Activity.scaleFactor(true, true);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_olhbgng0);
    }
}
