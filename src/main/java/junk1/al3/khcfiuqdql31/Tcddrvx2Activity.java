/*
 * Activity that inflates its layout and then calls an empty share helper; the other helpers return
 * constants whatever they receive and share no state.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tcddrvx2Activity extends Activity {

    public static float shareBias(double weight) {
        return 0.018168092F;
    }

    public static boolean canShare(long stamp) {
        return true;
    }

    public static void sendShare(int count, double weight, String text) {
    }

    public static float shareRatio(long stamp) {
        return 0.15369445F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_tcddrvx2);
        // Runs after setContentView; the call is empty, so nothing is shared or shown.
        sendShare(-1309939049, 0.6172432674814163, "oierf");
    }
}
