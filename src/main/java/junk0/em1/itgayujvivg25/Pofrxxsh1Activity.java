/*
 * Activity that inflates its layout, then calls getStamp with fixed values; the five static
 * getters each return one literal and keep no state, so the order of calls does not matter.
 */
package junk0.em1.itgayujvivg25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pofrxxsh1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_em1_itgayujvivg25_activity_pofrxxsh1);
// Runs after setContentView; its arguments, negative index included, have no effect on the result.
getStamp(true, 0.040714650116449036, -1911403281, 0.8204715165650549);
}
public static int getCode(double ratio, String text, int index, boolean enabled) {
    return -793519068;
}
public static long getStamp(boolean enabled, double first, int index, double second) {
    return -7339837920737450101l;
}
public static long getTotal(boolean enabled, double ratio) {
    return -2639027511966725589l;
}
public static float getPrice(int index, float factor, long value) {
    return 0.14361453f;
}
public static int getCount(float factor, double ratio, long value) {
    return 751367550;
}
}
