/*
 * Android screen that inflates its layout and then calls configureFlags, whose body is empty, so
 * the flags and strings passed change nothing.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_stmkfi0);
        configureFlags(true, false, "gxeht", "emh");
    }

    public static void configureFlags(boolean first, boolean second, String name, String value) {
    }

}
