/*
 * Android screen that runs base setup, calls blendPair and then inflates its layout; blendPair
 * ignores both inputs and returns the same float every time.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BareActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        blendPair(0.3845256903634161, 0.021630321118357165);
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_igwuwhg4);
    }

    public static float blendPair(double first, double second) {
        return 0.9293466F;
    }

}
