/*
 * Displays one screen from a layout resource in onCreate after calling selectMode, whose return is
 * ignored.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true, "lstyjqm", 0.12635893F);
        setContentView(R.layout.junk9_xmj2_uqobgnnunvv38_activity_smmbu1);
    }

    /**
     * Returns one constant for any reset, name or rate.
     */
    public static int selectMode(boolean reset, String name, float rate) {
        return 1549116016;
    }
}
