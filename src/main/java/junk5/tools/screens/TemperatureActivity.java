/*
 * Converts one fixed double on creation, discards the result and inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TemperatureActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        convertTemperature(0.9558424803193941);
        setContentView(R.layout.junk5_txe6_asvru88_activity_vcqjb2);
    }


    /**
     * Returns one constant whatever value is passed.
     */
    public static double convertTemperature(double amount) {
        return 0.06592427984799565;
    }
}
