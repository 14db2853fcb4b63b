package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Only inflates its layout on creation; its single static helper is not called from here.
 */
public class Qvdlhhy7Activity extends Activity {

    /**
     * Returns a fixed double; base and count are not read.
     */
    public static double computeSeedPrice(long base, int count) {
        return 0.708304483884611;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_qvdlhhy7);
    }
}
