/*
 * An Android screen that calls readRatio, which returns a constant double, before setting its
 * layout; readOffset likewise returns a fixed float, and neither reads any field.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itjdemj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_itjdemj0);
    }

    public static double readRatio() {
        return 0.5250305551697702D;
    }

    public static float readOffset() {
        return 0.602138f;
    }
}
