package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.09206414095037633F, false, "hwxmvkrt", true);
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_dnvtjr2);
    }

    /**
     * Empty body, so the message goes nowhere.
     */
    public static void logMessage(String weight) {
        /* empty */
    }

    /**
     * Returns false for any input.
     */
    public static boolean checkState(float total, int mode, String rate) {
        return false;
    }

    /**
     * Ignores every argument and returns the same long on each call.
     */
    public static long computeStamp(float amount, boolean mode, String size, boolean threshold) {
        return 1977396132714204847L;
    }

    public static boolean checkFlag(boolean count, float code, int offset) {
        return false;
    }

}
