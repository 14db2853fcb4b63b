/*
 * Formats a status string through a helper, drops the returned string, and then loads a fixed
 * layout.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vtyswtgwf1Activity extends Activity {
    /**
     * Ignores level, label and flag and returns one fixed string.
     */
    public static String formatStatus(float level, String label, boolean flag) {
        return "waolviqv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vtyswtgwf1Activity.formatStatus(0.84245664F, "khpaki", true);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_vtyswtgwf1);
    }
}
