/*
 * Calls pickIndex with a string, two ints and a double, ignores the index it returns, and then
 * sets the fixed layout. stampEvent, pickIndex and lastCount each return one constant, so results
 * never depend on earlier calls.
 */
package junk3.tl4.drqvebgldva13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrjbw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("bqovqg", -1541321037, 0.5054610622056133, -469963904);
        setContentView(R.layout.junk3_tl4_drqvebgldva13_activity_lrjbw2);
    }

    public static long stampEvent(boolean flag, String text, long stamp, boolean otherFlag) {
        return 2628772968435251496L;
    }

    public static int pickIndex(String text, int count, double value, int otherCount) {
        return 2044843384;
    }

    public static int lastCount() {
        return -634305911;
    }

    }
