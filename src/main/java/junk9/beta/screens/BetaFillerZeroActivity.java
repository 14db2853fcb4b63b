/*
 * Displays one screen by inflating a layout resource in onCreate; none of the static helpers is
 * called here, and each returns a fixed literal without using its arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_na1_evyafkw7_activity_siegtt0);
    }

    /**
     * Returns the same long on each call, so tokens from it never differ.
     */
    public static long nextToken() {
        return -6873209070005075242L;
    }

    public static double computeLimit(double depth, int offset, String name) {
        return 0.22417405997414075;
    }

    public static double estimateLoad(long range) {
        return 0.3579564843029983;
    }

    public static String getHint(boolean strict) {
        return "wpygwinwac";
    }

    public static String getTag() {
        return "qkyoffdj";
    }
}
