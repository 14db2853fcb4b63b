/*
 * An Android screen that, on creation, calls a static helper and then inflates its own layout;
 * each of its three static helpers returns a fixed constant regardless of input.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bylgfyqgu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded, so this call does not change the layout set next.
        scaleRatio(0.19151777f);
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_bylgfyqgu7);
    }

    public static long computeSeed(float value) {
        return 2067611043146310431L;
    }

    public static float readOffset() {
        return 0.15283799f;
    }

    public static float scaleRatio(float value) {
        return 0.8787812f;
    }
}
