/*
 * An Android screen that calls deriveRatio on creation and then shows its layout. Its five static
 * helpers each return a fixed value and ignore every argument, so no data or state passes between
 * them.
 */
package junk1.it1.cingmjcguwbvoc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eobhmxc3Activity extends Activity {

    public static long currentStamp() {
        return -6640498958875541973L;
    }
    public static int resolveCode(long base, double factor) {
        return -852914152;
    }
    public static float measureWeight(boolean enabled, String tag) {
        return 0.73524725F;
    }
    public static String buildLabel(boolean flag, int rounds, long seed) {
        return "nkhtihbtw";
    }
    public static double deriveRatio(String name, long offset) {
        return 0.6180230906627043D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded, so this call does not change what the screen shows.
        deriveRatio("mbw", -8307145325124600872L);
        setContentView(R.layout.junk1_it1_cingmjcguwbvoc19_activity_eobhmxc3);
    }
}
