/*
 * An Android screen that calls initialCount, discarding the constant int it returns, before
 * setting its layout.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bhboks5Activity extends Activity {

    /**
     * This takes no input and always returns the same value.
     */
    public static int initialCount() {
        return -2107922631;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialCount();
        setContentView(R.layout.junk1_nt3_ynueu84_activity_bhboks5);
    }
}
