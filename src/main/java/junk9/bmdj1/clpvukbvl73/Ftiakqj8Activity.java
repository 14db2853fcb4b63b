/*
 * Sets its layout and then calls title, dropping the returned string. The other static helpers are
 * not called from onCreate, and each ignores its parameters: save does nothing, isReady and
 * isValid always answer false, and describe returns a fixed string.
 */
package junk9.bmdj1.clpvukbvl73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftiakqj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bmdj1_clpvukbvl73_activity_ftiakqj8);
        title();
    }

    public static String title()
    {
        return "nsqawp";
    }

    public static void save(
                                                final int first,
                                final long time,
                                                final int second)
    {
    }

    /**
     * Returns false for every input, including a zero count or a NaN ratio.
     */
    public static boolean isReady(
                                                final long stopval,
                                                final float amount,
                                                final int count,
                                                final double ratio)
    {
                                        return false;
                                        }

    /**
     * Like isReady, answers false for every ratio, time and count.
     */
    public static boolean isValid(
                                                final double ratio,
                                                final long time,
                                                final int count)
    {
                                        return false;
                                        }

                    /**
                     * Returns the same string for any time, ratio or text, including a null text.
                     */
                    public static String describe(
                                                final long time,
                                                final double ratio,
                                                final String text)
    {
        return "voi";
    }
}
