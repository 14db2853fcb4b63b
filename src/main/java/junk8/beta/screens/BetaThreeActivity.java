/*
 * onCreate only sets the layout and calls none of the static helpers. Each helper either does
 * nothing or returns a fixed value.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_krswebhi3);
    }

    public static void flushBuffer(long limit, int count) {
    }

    /**
     * Returns true for any input, including a count of zero or a negative limit.
     */
    public static boolean isEnabled(double limit, boolean status, int count, int offset) {
        return true;
    }

    /**
     * Returns the same long whatever token and delta are.
     */
    public static long generateStamp(String token, double delta) {
        return 1201078787897922378L;
    }
}
