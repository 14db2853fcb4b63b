/*
 * Shows one fixed layout when the activity is created, after first calling a static helper that
 * returns a constant and throwing that result away.
 */
package junk5.uwsn8.ftqjxgker118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ckoolrjte3Activity extends Activity {

    /**
     * Returns the same long for every input; none of the three parameters is read.
     */
    public static long computeSeed(String status, float value, String status2) {
        return 8200576735045392549L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires this super call, and an Activity subclass that skips it fails at
        // runtime.
        super.onCreate(bundle);
        computeSeed("urtlrkdb", 0.6414635f, "psmqiih");
        setContentView(R.layout.junk5_uwsn8_ftqjxgker118_activity_ckoolrjte3);
    }
}
