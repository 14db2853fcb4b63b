/*
 * Shows one layout resource; onCreate calls a static helper first and drops its result. Each
 * static helper returns a fixed literal whatever its arguments and keeps no state.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbaooqu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is discarded, and the call touches no views, so it may run before
        // setContentView.
        resolveCode(3267428129972754603L);
        setContentView(R.layout.junk2_vf5_padhq65_activity_cbaooqu5);
    }

    static public int resolveCode(long seed)
    {
        return -196026730;
    }

    static public long estimateDelay(int depth, long salt, long limit, double ratio)
    {
        return -5200542493434548269L;
    }

    static public float scaleRatio(long offset, float temp)
    {
        return 0.26181978f;
    }

    static public float blendWeight(boolean flag, float factor, float decay, float rate)
    {
        return 0.8558845f;
    }
}
