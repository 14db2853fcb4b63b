/*
 * Activity that calls a scoring helper with constant arguments and then inflates its layout.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okpha0Activity extends Activity {

    /**
     * The score is fixed for any text and flag.
     */
    public static float messageScore(String text, boolean flag) {
        return 0.75665355F;
    }

    /**
     * Empty: nothing is sent.
     */
    public static void sendMessage() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageScore("uewjoqnx", true);
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_okpha0);
    }
}
