/*
 * Calls hasReminder and then inflates a fixed layout; the helpers return constants and share no
 * state.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urigvxf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasReminder();
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_urigvxf7);
    }

    public static boolean hasReminder() {
        return false;
    }

    /**
     * Returns the same string for any flag or strings passed.
     */
    public static String reminderText(boolean next, String returnHome, String gate) {
        return "byoypqy";
    }
}
