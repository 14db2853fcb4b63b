/*
 * An Android screen that sets its layout and then calls composeTag, discarding the string. Of its
 * five static helpers, flushBuffer has an empty body and the rest return fixed values regardless
 * of their arguments. They share no state.
 */
package junk1.it1.cingmjcguwbvoc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odnlvekj2Activity extends Activity {

    public static int countMatches(float limit, long base, String prefix, boolean enabled) {
        return -459276956;
    }
    public static void flushBuffer(float offset, boolean flag) {
    }
    public static long baseTimestamp() {
        return 3259979676005695207L;
    }
    public static double averageLoad(boolean flag, String key) {
        return 0.3202177806928882D;
    }
    public static String composeTag(String prefix, boolean flag, long offset) {
        return "kphwc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_it1_cingmjcguwbvoc19_activity_odnlvekj2);
        // The returned tag is neither stored nor shown, so the displayed layout is the only
        // visible outcome.
        composeTag("vvt", false, 4569598568313275617L);
    }
}
