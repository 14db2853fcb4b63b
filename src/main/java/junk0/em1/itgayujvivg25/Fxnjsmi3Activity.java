/*
 * Activity that inflates its layout, then calls getDelay; getDelay and getRate each return one
 * literal and ignore their arguments.
 */
package junk0.em1.itgayujvivg25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxnjsmi3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_em1_itgayujvivg25_activity_fxnjsmi3);
getDelay(false, 0.80515414f);
}
/**
 * Null text gives the same result because the parameter is never read.
 */
public static double getRate(int index, String text, double ratio, boolean enabled) {
    return 0.492343999971392;
}
public static long getDelay(boolean enabled, float factor) {
    return 3828084909007089545l;
}
}
