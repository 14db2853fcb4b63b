/*
 * Shows one layout after calling configureLayout with four literal arguments; measureRatio returns
 * a fixed double.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brslbqfxk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureLayout(0.3603009347387758, 0.66039467f, 1504103323, 758124865);
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_brslbqfxk7);
    }

    /**
     * Has an empty body, so it sets nothing on the layout, which setContentView only inflates
     * afterwards.
     */
    static public void configureLayout(double window, float span, int retries, int key)
    {
    }

    static public double measureRatio(long threshold)
    {
        return 0.060912356676824486;
    }
}
