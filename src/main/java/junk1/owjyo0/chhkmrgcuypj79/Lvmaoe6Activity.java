/*
 * Shows one layout. onCreate calls isSyncEnabled and ignores the result before setContentView. The
 * helpers are static and stateless: refreshInbox does nothing and the others return constants.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lvmaoe6Activity extends Activity {

    /**
     * Returns the same string for any f, z and f1.
     */
    public static String buildPreview (float f, boolean z, float f1) {
        String result = "emjrctbkh";
        return result;
    }

    public static void refreshInbox () {
    }

    public static long getLastSync () {
        long result = 7331903692194447733L;
        return result;
    }

    /**
     * Always returns true; no setting is consulted.
     */
    public static boolean isSyncEnabled () {
        boolean result = true;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSyncEnabled();
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_lvmaoe6);
    }

}
