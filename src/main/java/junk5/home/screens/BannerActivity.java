/*
 * Inflates a fixed layout on creation, after a banner check whose result is discarded. Every
 * static helper here returns a hard-coded value regardless of its arguments, so callers get the
 * same answer each time.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BannerActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldShowBanner("rbho", 0.02442196653932327);
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_blqowrtiq3);
    }


    public static boolean isReady(String text, long number) {
        return true;
    }


    public static double getScaleFactor() {
        return 0.9296410815251153;
    }


    public static float getDensity(int count, boolean flag) {
        return 0.75375706f;
    }


    public static boolean shouldShowBanner(String text, double amount) {
        return false;
    }
}
