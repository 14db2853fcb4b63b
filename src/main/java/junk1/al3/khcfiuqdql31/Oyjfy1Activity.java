/*
 * Activity whose onCreate only inflates its layout; the two static helpers return fixed values
 * whatever they receive.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyjfy1Activity extends Activity {

    public static boolean isValidReport(float first, float second) {
        return true;
    }

    /**
     * The weight is not scaled; the result is constant.
     */
    public static double reportWeight(double weight, float first, float second, long stamp) {
        return 0.0372871325069799;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_oyjfy1);
    }
}
