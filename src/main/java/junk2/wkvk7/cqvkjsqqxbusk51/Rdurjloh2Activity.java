/*
 * Shows one layout, then calls deriveScale and drops its float; the other helpers return fixed
 * literals whatever they are given.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdurjloh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout before deriveScale runs; the order has no effect, since the helper
        // reads no views.
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_rdurjloh2);
        deriveScale(-1014513084, 7506779835100502000L, 0.6943254438892508, 0.87901944f);
    }

    static public float parseRate(String label)
    {
        return 0.23016411f;
    }

    static public boolean isPremium()
    {
        return false;
    }

    static public float deriveScale(int weight, long offset, double ratio, float angle)
    {
        return 0.2504022f;
    }

    static public int lookupIndex(String mode)
    {
        return -514790320;
    }
}
