/*
 * Calls addOffsets with two longs and an int, then sets the fixed layout; the returned long is
 * discarded. No arithmetic happens: addOffsets and deriveToken return constants, checkFlag always
 * returns true, and notifyUser is empty.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bfpyb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOffsets(-1356539500711344047L, -1971434531, -8034358300952716588L);
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_bfpyb2);
    }

    public static long addOffsets(long stamp, int count, long otherStamp) {
        return -5080218275224247278L;
    }

	public static boolean checkFlag(String text, float amount) {
        return true;
	}

	public static void notifyUser(String text, boolean flag) {
	}

	public static long deriveToken(int count, double value, long stamp) {
        return 5996346464523856741L;
	}

    }
