/*
 * Asks for a map provider name on creation, discards it and inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MapActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMapProvider();
        setContentView(R.layout.junk5_txe6_asvru88_activity_dxueqo6);
    }


    /**
     * Returns one long for any double, NaN included.
     */
    public static long computeTileKey(double amount) {
        return -1074031354032250832L;
    }


    public static String getMapProvider() {
        return "wyxyjyjcqg";
    }


    /**
     * Returns the same string whether the flag is true or false.
     */
    public static String getMapStyle(boolean flag) {
        return "wcquwr";
    }


    public static int getMarkerCount(String text) {
        return 2045863327;
    }
}
