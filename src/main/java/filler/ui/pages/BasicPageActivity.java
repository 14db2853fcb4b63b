/*
 * Activity that only shows one fixed layout when created; its static helpers return fixed values
 * whatever their arguments.
 */
package filler.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BasicPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypucak4_qknjcf105_activity_tmynjq4);
    }

    public static float getLevel() {
        return 0.5353467f;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean matchItem(int t1, double t2, int t3, long t4) {
        return true;
    }

    public static String getLabel(int t1) {
        return "tarue";
    }
}
