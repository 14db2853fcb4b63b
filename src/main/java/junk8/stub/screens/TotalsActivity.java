package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeTotals(-6745409752472277144L, -4813831072957013452L, 7946895524176172505L, 0.699569546227812);
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_swpqsoq0);
    }

    public static String buildKey(boolean size, String key, float index) {
        return "csj";
    }

    public static void storeValue(long code, String rate, long label, double tag) {
        /* empty */
    }

    /**
     * Returns true for every score.
     */
    public static boolean isExpired(long score) {
        return true;
    }

    /**
     * Empty body; the four values are discarded.
     */
    public static void storeTotals(long rate, long rate2, long offset, double alpha) {
        /* empty */
    }

    /**
     * Returns false even when flag equals mode.
     */
    public static boolean isMatch(int flag, int mode) {
        return false;
    }

}
