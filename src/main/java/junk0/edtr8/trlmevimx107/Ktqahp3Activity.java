/*
 * Activity that calls applyTheme with fixed arguments, then inflates its layout; the static
 * helpers each return one literal value regardless of input.
 */
package junk0.edtr8.trlmevimx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktqahp3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Runs before setContentView; applyTheme returns false for any arguments and changes no state.
applyTheme(-4145432479849395037l, 0.45108032f, "oyoqkqvy");
setContentView(R.layout.junk0_edtr8_trlmevimx107_activity_ktqahp3);
}
public static long getTimeout() {
    return -2440375539415961383l;
}
public static boolean applyTheme(long value, float factor, String text) {
    return false;
}
public static int getIndex(String text, float factor) {
    return -1060962590;
}
public static float scaleRatio(float factor, String text, long value) {
    return 0.85651046f;
}
}
