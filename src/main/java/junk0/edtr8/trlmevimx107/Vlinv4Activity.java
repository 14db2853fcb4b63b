/*
 * Activity that passes a fixed number to setLevel, whose body is empty, then inflates its layout.
 */
package junk0.edtr8.trlmevimx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vlinv4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setLevel(-919929211);
setContentView(R.layout.junk0_edtr8_trlmevimx107_activity_vlinv4);
}
/**
 * Accepts any int, negative included, and keeps nothing.
 */
public static void setLevel(int ratio) {}
}
