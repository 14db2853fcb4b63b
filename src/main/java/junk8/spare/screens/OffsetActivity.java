package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_bgkrcrwn2);
        computeOffset(true, true, -7384999699852653709L);
    }

    public static float getScore(long index) {
        return 0.18281627F;
    }

    /**
     * No bit operations are done on mode or alpha; the mask is a constant.
     */
    public static int computeMask(int mode, int alpha, boolean rate) {
        return -203640640;
    }

    public static int computeHash(float key, long offset, int weight, String mode) {
        return -1391504078;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isPending(long text, String count, int duration) {
        return false;
    }

    /**
     * Always returns -566558430, so neither boolean flag nor the long has any influence.
     */
    public static int computeOffset(boolean event, boolean weight, long mode) {
        return -566558430;
    }

}
