/*
 * Activity that inflates its layout, then calls scaleFactor, whose result is the same literal for
 * any arguments.
 */
package junk0.edtr8.trlmevimx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lobxwm1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_edtr8_trlmevimx107_activity_lobxwm1);
// Called after setContentView, so the layout already exists, but this call touches no view.
scaleFactor(0.49751806f, -8181945749757027781l, 0.8558945918786702);
}
public static float scaleFactor(float factor, long value, double ratio) {
    return 0.24889684f;
}
}
