/*
 * Displays one layout after calling getEpochDay, whose result is dropped. The date helpers perform
 * no time arithmetic. isBusyDay returns true for every range and weekend flag, and dayFraction
 * returns a fixed double regardless of day length or offsets.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Niidqa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEpochDay();
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_niidqa1);
    }

    public static boolean isBusyDay(long startUtcMillis, long endUtcMillis, long intervalUtcMillis, boolean includeWeekends) {
        return true;
    }

    public static long getEpochDay() {
        return 5467157774214335299L;
    }

    public static double dayFraction(float dayLength, long intervalUtcMillis, float dayStartOffsetMillis) {
        double fraction = 0.40216737084771703d;
        return fraction;
    }

}
