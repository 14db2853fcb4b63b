/*
 * Inflates one layout after onCreate passes a float to applyDelay. applyDelay has an empty body,
 * so no delay or other effect comes before setContentView.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.7404627f);
        setContentView(R.layout.junk8_vrk1_prbpv67_activity_fxbhkahsy2);
    }

    /**
     * Ignores base, so mapCode(0) and mapCode(-1) both return 540225969.
     */
    public static int mapCode(int base) {
        return 540225969;
    }

    public static int computeCount(long anchor, long salt, float base, double delta) {
        return -1451606124;
    }

    /**
     * Returns false for every argument, so any caller that branches on it always takes the
     * not-ready path.
     */
    public static boolean isReady(long offset, int salt, long anchor) {
        return false;
    }

    public static void applyDelay(float base) {
    }

    public static int resolveIndex(long anchor, boolean flag, boolean status, String token) {
        return 1532570034;
    }
}
