/*
 * Calls describeValue, then inflates the layout; the helpers either return constants or, in
 * flushBuffer's case, do nothing.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omjoi1Activity extends Activity {

    /**
     * Returns one fixed string for any seed.
     */
    public static String describeValue(long seed) {
        return "exulvs";
    }

    public static long mixValue(double ratio, float startValue) {
        return 3683331726342770222L;
    }

    /**
     * Has an empty body, so any level, negative included, leaves all state unchanged.
     */
    public static void flushBuffer(long level) {
    }

    public static String getHeadline() {
        return "rmpovfna";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(5104113355278965484L);

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_omjoi1);
    }
}
