package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Computes a constant yield value, discards it, and inflates its layout. None of the three static
 * helpers reads its parameters or shares state.
 */
public class Cpdjsmf1Activity extends Activity {

    /**
     * Returns the same string for any id, name or rate.
     */
    public static String buildCornLabel(long id, String name, float rate) {
        return "xktflmnhe";
    }

    /**
     * Returns one fixed long for every rate.
     */
    public static long computeCornYield(float rate) {
        return 1894804929384042448L;
    }

    public static long computeCornSeed() {
        return 149192691136981341L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeCornYield(0.21866637f);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_cpdjsmf1);
    }
}
