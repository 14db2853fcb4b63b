/*
 * Runs a token validity check during creation, ignores its answer, then inflates a fixed layout.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isValidToken(0.4910687070614166, "apavcxcso", -592854800);
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_rfjdhswdb5);
    }


    public static long computeSessionId(long number, String text, boolean flag) {
        return -4344092241179616197L;
    }


    /**
     * Never reads its arguments and always returns false, so no input, including a null text,
     * makes it report a valid token.
     */
    public static boolean isValidToken(double amount, String text, int count) {
        return false;
    }


    public static int countAttempts(double firstAmount, boolean flag, int count, double secondAmount) {
        return -582651001;
    }
}
