/*
 * Activity that calls formatLabel with a fixed long and int, then shows its layout.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FourthViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-802691820907345627L, -794503936);
        setContentView(R.layout.junk7_bjygyt7_euavguhvsb117_activity_kddwgy3);
    }

    /**
     * Returns one fixed string whatever num and limit are.
     */
    public static String formatLabel(long num, int limit) {
        return "uauhycbvkb";
    }

}
