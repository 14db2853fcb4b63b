/*
 * Shows one layout and calls no helper from onCreate; each static helper either returns a fixed
 * literal or, for flushBuffer, does nothing.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxouddci3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_pxouddci3);
    }

    static public String buildKey(String key, boolean enabled, long window)
    {
        return "hoiovknlqx";
    }

    static public float mixValues(long seed, long mask)
    {
        return 0.60549134f;
    }

    /**
     * Has an empty body: delta and shift are never read, and no buffer or field is changed.
     */
    static public void flushBuffer(float delta, long shift)
    {
    }

    static public double scoreDistance(String mode, double rate, double value)
    {
        return 0.08984362591586836;
    }
}
