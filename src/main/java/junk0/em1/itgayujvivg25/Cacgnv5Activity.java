/*
 * Activity that calls paintGrid with fixed values, then inflates its layout; both static drawing
 * methods have empty bodies and draw nothing.
 */
package junk0.em1.itgayujvivg25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cacgnv5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
paintGrid(0.5689878127197028, 0.2501380776771617, -957937314, 0.66361076f);
setContentView(R.layout.junk0_em1_itgayujvivg25_activity_cacgnv5);
}
/**
 * Takes no canvas or view, so it has nothing to draw on.
 */
public static void drawBorder(double ratio, int count) {}
public static void paintGrid(double first, double second, int count, float factor) {}
}
