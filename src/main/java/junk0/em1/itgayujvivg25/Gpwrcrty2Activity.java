/*
 * Activity that calls setScale before inflating its layout; the setters and reset have empty
 * bodies, so no state is stored between calls.
 */
package junk0.em1.itgayujvivg25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpwrcrty2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setScale(0.39004368f);
setContentView(R.layout.junk0_em1_itgayujvivg25_activity_gpwrcrty2);
}
public static void setOpacity(double opacity) {}
public static void reset() {}
public static void setScale(float scale) {}
/**
 * Returns a fixed value that setOpacity and setScale do not affect.
 */
public static float getAlpha() {
    return 0.49882f;
}
}
