package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(1035849933, 3089471630649619705L, 1077486974);
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_ihqifwvfx1);
    }

    /**
     * Returns 468852799 for any inputs; the large int and long arguments are never used in any
     * calculation.
     */
    public static int computeSlot(int threshold, long weight, int hash) {
        return 468852799;
    }

    public static String getHeader() {
        return "golijk";
    }

    public static String getFooter() {
        return "suhwstswo";
    }

    public static double getFactor() {
        return 0.754161508967418;
    }

}
