/*
 * On creation, calls a refresh helper and then inflates a fixed layout.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountersActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        refreshCounters(false, 820645629);
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_tkucrkqya0);
    }


    /**
     * The body is empty, so calling this from onCreate changes no state before the layout is set.
     */
    public static void refreshCounters(boolean flag, int count) {
    }


    public static float getBrightness(float ratio, boolean flag) {
        return 0.6731575f;
    }
}
