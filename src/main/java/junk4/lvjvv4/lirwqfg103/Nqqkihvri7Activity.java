/*
 * An Activity whose onCreate calls estimateCost, discards the constant it returns, and then shows
 * its layout.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqqkihvri7Activity extends Activity {
    public static double estimateCost(final long index, final float gain, final String offset)
    {
        // The index, gain and offset arguments do not affect this result.
        return 0.7604988992368472;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-384582067372858373L, 0.6586849F, "iccs");
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_nqqkihvri7);
    }
}
