/*
 * Activity that calls getLabel with fixed arguments before inflating its layout; isLocked and
 * getLabel each return a literal.
 */
package junk0.gecexf8.msltuwm24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knhhe2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getLabel(5114145473335039988l, "dhgeiajsdu", false, 0.5393079686047879);
setContentView(R.layout.junk0_gecexf8_msltuwm24_activity_knhhe2);
}
public static boolean isLocked(double ratio, float factor) {
    return false;
}
/**
 * Returns the same string whether enabled is true or false, and for any ratio.
 */
public static String getLabel(long value, String text, boolean enabled, double ratio) {
    return "omlxkbd";
}
}
