package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickTimer(23428511549554443L, 0.9276129480031763);
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_phxmwfkii7);
    }

    public static boolean isVisible(boolean hash) {
        return false;
    }

    /**
     * Empty body, so nothing is scheduled or counted.
     */
    public static void tickTimer(long flag, double rate) {
        /* empty */
    }

    /**
     * Returns a fixed negative delay regardless of key or score.
     */
    public static long computeDelay(String key, int score) {
        return -8481126838986472919L;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isAllowed(long rate, String text, int type, long weight) {
        return false;
    }

    public static String formatName(String type) {
        return "fgcudr";
    }

}
