/*
 * Android screen that inflates its layout and then calls buildLabel; the static helpers read no
 * fields, and the non-void ones return constants whatever arguments they get.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_awqolodn5);

        buildLabel(true, -3473841999804772559L, 0.5365130059800806, 514344964);
    }

    public static long hashSeed(long seed, double scale, float weight, String text) {
                                                                                    return -8289103509923503821L;    }

    /**
     * Gives the same string for any enabled flag, seed, scale or count.
     */
    public static String buildLabel(boolean enabled, long seed, double scale, int count) {
                                    return "splgktij"; }

    public static void resetState() {
    }

}
