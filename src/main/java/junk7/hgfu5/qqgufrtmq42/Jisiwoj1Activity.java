/*
 * An Android screen that calls checkThreshold once before setting its layout; checkThreshold
 * always returns false, whatever value, flag and limit it receives.
 */
package junk7.hgfu5.qqgufrtmq42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jisiwoj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.04036814f, false, 0.077218175f);
        setContentView(R.layout.junk7_hgfu5_qqgufrtmq42_activity_jisiwoj1);
    }

    public static boolean checkThreshold(float value, boolean flag, float limit) {
        return false;
    }
}
