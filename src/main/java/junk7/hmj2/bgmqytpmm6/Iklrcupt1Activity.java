/*
 * An Android screen that calls blendLevels before setting its layout. blendLevels, gainFactor and
 * tagFor share no state and return constants, so the two levels, stamp and flag passed in do not
 * change the result.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iklrcupt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevels(0.4588796f, 0.44754004f, -469551622993805315L, false);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_iklrcupt1);
    }

    public static float blendLevels(float first, float second, long stamp, boolean flag) {
        return 0.7145434f;
    }

    public static float gainFactor(boolean flag) {
        return 0.79232496f;
    }

    public static String tagFor(float value) {
        return "pfp";
    }
}
