/*
 * Android screen that calls computeDelay once before inflating its layout; its three static
 * helpers keep no state, and each non-void one returns a constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DelayActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The factor and key do not change the result; computeDelay returns the same long for any
        // input.
        computeDelay(0.14905459F, "jafxhwap");

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_powcid3);
    }

    public static long computeDelay(float factor, String key) {
                                                        return -2508264090430128808L;    }

    public static void updateLayout(float alpha, double scale, int width, int height) {
    }

    public static int countItems() {
                        return 1368726982; }

}
