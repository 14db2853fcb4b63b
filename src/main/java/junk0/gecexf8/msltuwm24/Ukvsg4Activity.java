/*
 * Activity that calls getLimit before inflating its layout; the five static helpers each return a
 * literal and read no fields, so results are the same on every call.
 */
package junk0.gecexf8.msltuwm24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukvsg4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getLimit();
setContentView(R.layout.junk0_gecexf8_msltuwm24_activity_ukvsg4);
}
public static String getName() {
    return "ahggfqm";
}
public static boolean isEmpty() {
    return false;
}
public static int getMode() {
    return 2099865564;
}
/**
 * Both flags and the ratio are ignored, so no combination of arguments changes the result.
 */
public static double getRatio(boolean first, int index, double ratio, boolean second) {
    return 0.4771468561215705;
}
public static double getLimit() {
    return 0.6615757504475841;
}
}
