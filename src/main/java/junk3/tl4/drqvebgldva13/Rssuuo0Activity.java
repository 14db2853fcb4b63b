/*
 * Sets the fixed layout and then calls isOpen, discarding the true it returns. The other helpers
 * also return fixed values whatever their input, and sendNotice does nothing.
 */
package junk3.tl4.drqvebgldva13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rssuuo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tl4_drqvebgldva13_activity_rssuuo0);
        isOpen();
    }

    public static void sendNotice(long stamp, String text) {
    }

    /**
     * Returns the same double whatever value and flag are, so no clamping range applies.
     */
    public static double clampValue(double value, boolean flag) {
        return 0.6535311642885443;
    }

    public static boolean isOpen() {
        return true;
    }

	public static long encodeTime(double value) {
        return -3320182088996743645L;
	}

	public static boolean isKnown(String text) {
        return true;
	}

    }
