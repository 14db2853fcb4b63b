/*
 * Activity that calls getOffset with fixed arguments before inflating its layout; both static
 * helpers return literals without reading their parameters.
 */
package junk0.edtr8.trlmevimx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uebay2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getOffset(true, "tghhicb", 0.3531673f);
setContentView(R.layout.junk0_edtr8_trlmevimx107_activity_uebay2);
}
/**
 * Returns the same string for any factor or text, including null text, since text is never read.
 */
public static String describeMode(float factor, String text) {
    return "qyf";
}
public static long getOffset(boolean enabled, String text, float factor) {
    return 5244579555998229689l;
}
}
