/*
 * Activity that calls getWeight before inflating its layout; getWeight returns one literal float
 * and ignores both arguments.
 */
package junk0.edtr8.trlmevimx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvasm5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getWeight(0.22579538171927305, 0.31585044f);
// The layout is set after the getWeight call, which reads no view.
setContentView(R.layout.junk0_edtr8_trlmevimx107_activity_yvasm5);
}
public static float getWeight(double ratio, float factor) {
    return 0.8796124f;
}
}
