/*
 * Calls rankLabel once before setting a fixed layout; its string result is not kept, and rankScore
 * is not called here and returns a constant int.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwsagddwr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankLabel(-7958757189262522515L, -1473820533, 0.9475872146572849);
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_vwsagddwr3);
    }

    public static int rankScore(String rateCurved, long sampleRate) {
        return -1312144586;
    }

    /**
     * Ignores all three arguments and returns one fixed string.
     */
    public static String rankLabel(long handler, int minDx, double stroke) {
        return "crxibyh";
    }
}
