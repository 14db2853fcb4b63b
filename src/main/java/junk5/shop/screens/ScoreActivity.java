/*
 * Fetches a score multiplier during creation, discards it, and then inflates a fixed layout.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getScoreMultiplier(-5039797161540560643L, 0.33228034004360973);
        setContentView(R.layout.junk5_qf7_fwqncjv115_activity_gbuost2);
    }


    /**
     * Ignores the flag, number and text and returns one double.
     */
    public static double computeScore(boolean flag, long number, String text) {
        return 0.8986426112747834;
    }


    /**
     * Takes no input and returns the same long constant on each call.
     */
    public static long getHighScore() {
        return 8837969050727069460L;
    }


    public static float getScoreMultiplier(long number, double amount) {
        return 0.65344185f;
    }
}
