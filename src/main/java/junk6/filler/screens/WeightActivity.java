/*
 * Android screen that only sets its layout in onCreate; none of its three static helpers is called
 * there, and each returns a constant or does nothing whatever its arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_xyuhgoked2);
    }

    public static double measureWeight(float factor, String unit) {
                                                                        return 0.9976132964287358;    }

    public static void dispatchEvent(double value, int code) {
    }

    /**
     * Returns one fixed string whatever value, code, time or flags hold.
     */
    public static String describeState(double value, int code, long time, int flags) {
                                                                                        return "mpkufwl";    }

}
