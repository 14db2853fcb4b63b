/*
 * An Android screen whose onCreate only calls the superclass and sets its layout. Its static
 * helpers hold no state: matchesPattern always returns false, logEvent does nothing, parseStamp
 * returns a fixed long without reading its arguments, and countRetries returns a fixed int.
 */
package junk7.hgfu5.qqgufrtmq42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Idrcfb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hgfu5_qqgufrtmq42_activity_idrcfb3);
    }

    public static boolean matchesPattern(String text, String pattern, boolean firstFlag, boolean secondFlag) {
        return false;
    }

    public static void logEvent(long stamp, float value, double ratio, String text) {
    }

    public static long parseStamp(String text, float value, String suffix) {
        return -4290439098654372111L;
    }

    public static int countRetries() {
        return 1222239466;
    }
}
