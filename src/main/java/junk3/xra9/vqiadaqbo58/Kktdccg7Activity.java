/*
 * Calls baseWeight, which returns a fixed float, then sets the fixed layout. timeWindow returns a
 * constant and isExpired returns true for every stamp and count, so neither reflects the current
 * time.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kktdccg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_kktdccg7);
    }

    public static float baseWeight() {
        return 0.11006594F;
    }

    public static long timeWindow(int count, boolean flag, long stamp) {
        return 7524329150917204008L;
    }

    public static boolean isExpired(long stamp, int count) {
        return true;
    }

}
