/*
 * Activity that calls getScore before inflating its layout; its five static helpers return
 * literals or, for setEnabled, do nothing, and share no state.
 */
package junk0.em1.itgayujvivg25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ttlbv0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getScore(0.63840806f);
setContentView(R.layout.junk0_em1_itgayujvivg25_activity_ttlbv0);
}
public static double getMean(int index, long value) {
    return 0.6142297900540596;
}
/**
 * Stores nothing, so isActive is not affected by it.
 */
public static void setEnabled(boolean enabled) {}
public static boolean isActive(String text, long value) {
    return true;
}
public static double getScore(float factor) {
    return 0.5079341080355055;
}
public static int getHash(double first, int index, double second, long value) {
    return -1053336515;
}
}
