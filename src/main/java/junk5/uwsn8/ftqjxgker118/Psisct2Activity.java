package junk5.uwsn8.ftqjxgker118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Calls a static helper that returns a constant, ignores the result, and inflates its layout.
 */
public class Psisct2Activity extends Activity {

    /**
     * All four parameters are ignored, and the same int comes back for any input, so the arguments
     * passed from onCreate have no effect.
     */
    public static int computeLevel(float value, long min, boolean status, double size) {
        return -1426418084;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeLevel(0.36164033f, 6520207114542908850L, false, 0.45824544965081204);
        setContentView(R.layout.junk5_uwsn8_ftqjxgker118_activity_psisct2);
    }
}
