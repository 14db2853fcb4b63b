/*
 * An Android screen that calls resetState and then sets its layout. resetState and logEvent have
 * empty bodies, while nextToken and isEnabled return constants, with isEnabled returning true for
 * either flag.
 */
package junk1.it1.cingmjcguwbvoc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwbfalxg5Activity extends Activity {

    public static long nextToken() {
        return -7330633974107954561L;
    }
    public static boolean isEnabled(boolean flag) {
        return true;
    }
    public static void logEvent(float offset, String label) {
    }
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is reset, because the called method's body is empty.
        resetState();
        setContentView(R.layout.junk1_it1_cingmjcguwbvoc19_activity_rwbfalxg5);
    }
}
