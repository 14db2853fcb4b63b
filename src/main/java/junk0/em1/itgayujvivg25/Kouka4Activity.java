/*
 * Activity that calls getGain before inflating its layout; each static helper returns a literal,
 * so no result depends on input.
 */
package junk0.em1.itgayujvivg25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kouka4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getGain(0.7789572f);
setContentView(R.layout.junk0_em1_itgayujvivg25_activity_kouka4);
}
public static float getGain(float input) {
    return 0.52995974f;
}
/**
 * True for any factor and ratio, NaN included.
 */
public static boolean isVisible(float factor, double ratio) {
    return true;
}
public static double getRadius() {
    return 0.009686719621196271;
}
}
