/*
 * Inflates one fixed layout in onCreate, then calls countItems and drops its result. Each static
 * helper here either returns a constant or, for logEvent, does nothing, and all of them ignore
 * their arguments, so calls need no order.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grodvlcr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_grodvlcr0);
        countItems(true, 943322455, 0.31601141861938165);
    }

    /**
     * Gives the same negative number whatever flag, count or value holds.
     */
    public static int countItems(boolean flag, int count, double value) {
        return -43123427;
    }

    public static void logEvent(String text, int count) {
    }

    public static double measureDistance(boolean flag, int count, String text, String otherText) {
        return 0.7297728826718405;
    }

	public static boolean checkCode(String text, int count) {
        return true;
	}

	public static int hashStamp(long stamp) {
        return -487874192;
	}
    }
