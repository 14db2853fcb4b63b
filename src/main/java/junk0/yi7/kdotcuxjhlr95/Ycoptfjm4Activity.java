/*
 * Activity that inflates its layout and then calls an empty mode toggle with false.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ycoptfjm4Activity extends Activity {

    /**
     * No mode field exists; the flag is ignored.
     */
    public static void toggleMode(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_ycoptfjm4);
        toggleMode(false);
    }
}
