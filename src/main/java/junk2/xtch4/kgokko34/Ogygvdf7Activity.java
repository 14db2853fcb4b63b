/*
 * Shows one layout and calls no helper from onCreate; three helpers return fixed literals and
 * adjustDelay does nothing.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ogygvdf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_ogygvdf7);
    }

    static public float readBrightness()
    {
        return 0.8052571f;
    }

    /**
     * Gives the same negative long for any mass and factor; no multiplication is performed.
     */
    static public long deriveOffset(float mass, int factor)
    {
        return -3375960603720175325L;
    }

    static public void adjustDelay(long rate, float decay)
    {
    }

    /**
     * Returns one fixed double whatever span, amount, limit and timeout hold.
     */
    static public double estimateDrift(float span, double amount, long limit, long timeout)
    {
        return 0.6004907774518804;
    }
}
