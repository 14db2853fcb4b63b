/*
 * Calls computeShare and ignores its constant result before setting the fixed layout. logTransfer
 * takes three longs and a flag but has an empty body, so it records nothing.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggbyx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(true, 0.4732109063669204);
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_ggbyx1);
    }

    public static double computeShare(boolean flag, double value) {
        return 0.28043936158678473;
    }

    public static void logTransfer(long first, long second, long third, boolean flag) {
    }

    }
