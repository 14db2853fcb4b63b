/*
 * Displays one screen from a layout resource in onCreate after calling getMessage, whose fixed
 * string result is dropped.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage();
        setContentView(R.layout.junk9_na1_evyafkw7_activity_tiymh4);
    }

    public static String getMessage() {
        return "nxclkja";
    }
}
