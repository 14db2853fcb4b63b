/*
 * Activity that inflates its layout, then calls setPosition, whose body is empty; getAngle returns
 * one literal double for any input.
 */
package junk0.gecexf8.msltuwm24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqwnbwpc1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_gecexf8_msltuwm24_activity_iqwnbwpc1);
// Nothing moves: the layout exists by now, but setPosition receives no view.
setPosition(0.76043594f, 0.2333515155220679, 0.53446025f);
}
public static void setPosition(float first, double ratio, float second) {}
public static double getAngle(double first, boolean enabled, double second) {
    return 0.08972946917654978;
}
}
