/*
 * Inflates its layout first and only then calls the margin helper. That helper has an empty body,
 * so the order of the two calls has no visible effect.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MarginsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_bntcfbdlb1);
        applyMargins(-601802928, 1655300304);
    }


    /**
     * Ignores all four arguments and returns the same long constant on every call.
     */
    public static long computeTimeout(long number, float ratio, boolean flag, double amount) {
        return 6839862867950543611L;
    }


    public static void applyMargins(int firstCount, int secondCount) {
    }


    public static long computeDelay(long number, double amount, String text, float ratio) {
        return 7817315673622232221L;
    }


    public static String buildLabel(long number, float ratio, double amount) {
        return "ynrapn";
    }
}
