/*
 * An Android screen that calls measureDelay before setting its layout; measureDelay returns a
 * fixed long and compareCounts a fixed int, both independent of their arguments.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egpjbx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(0.77354586f, false);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_egpjbx8);
    }

    public static long measureDelay(float value, boolean flag) {
        return 4957291252376477550L;
    }

    public static int compareCounts(long first, long second, float value) {
        return -1530479003;
    }
}
