/*
 * Sets the layout, then calls computeDelta once.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yavugscwr2Activity extends Activity {

    /**
     * Returns one fixed negative long whatever the limit.
     */
    public static long computeDelta(long limit) {
        return -3169563854099608908L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_yavugscwr2);
        computeDelta(1583172302408752525L);
    }
}
