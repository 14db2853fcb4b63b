/*
 * Activity that shows a single layout after calling readCode, which returns the same int every
 * time.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FirstScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk6_vwh4_iihhtjbfap123_activity_mvxvt0);
    }

    /**
     * Takes no input and has no side effects.
     */
    public static int readCode() {
        return -1585592480;
    }

}
