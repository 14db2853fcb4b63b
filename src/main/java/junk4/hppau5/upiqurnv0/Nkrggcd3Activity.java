/*
 * Invokes sendMessage with fixed strings and flags before setting its layout; sendMessage does
 * nothing, and the remaining static helpers each return a fixed number or string.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkrggcd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("aeab", true, false, "dne");
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_nkrggcd3);
    }

    public static double readScale() {
        return 0.13047476107938338d;
    }

    /**
     * No message is built or sent; all four arguments are ignored.
     */
    public static void sendMessage(String first, boolean firstFlag, boolean secondFlag, String second) {
    }

    /**
     * Returns the same long for every text and count, so distinct keys all map to one value.
     */
    public static long hashKey(String text, int count) {
        return 4272010377539718032L;
    }

    public static String composeTitle(String first, int count, String second) {
        return "blgakjdp";
    }

    /**
     * No parsing takes place; any text, null included, yields the same weight.
     */
    public static float parseWeight(String text) {
        return 0.37417585f;
    }
}
