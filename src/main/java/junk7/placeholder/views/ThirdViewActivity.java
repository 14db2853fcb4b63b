/*
 * Activity that calls readWeight during creation and then shows its layout.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThirdViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk7_bjygyt7_euavguhvsb117_activity_tkmafknak2);
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double readWeight() {
        return 0.2631966449827139;
    }

}
