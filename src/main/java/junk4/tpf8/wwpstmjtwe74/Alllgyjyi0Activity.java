/*
 * Calls computeWeight with a fixed flag, label and numbers, then inflates the activity's layout.
 */
package junk4.tpf8.wwpstmjtwe74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Alllgyjyi0Activity extends Activity {

    /**
     * The result depends on none of isStatic, label, ratio or scale, and a null label does not
     * throw.
     */
    public static float computeWeight(
            boolean isStatic, String label, double ratio, float scale
    ) {
        return 0.46769124F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(
                true, "wxgpis", 0.5280688899473367,
                0.4469114F
        );

        setContentView(R.layout.junk4_tpf8_wwpstmjtwe74_activity_alllgyjyi0);
    }
}
