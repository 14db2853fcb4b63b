/*
 * Displays a single layout and exposes static helpers that either do nothing or return fixed
 * values regardless of input.
 */
package junk6.qxopky8.iyknvoeo111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xyrmo0Activity extends Activity {
	@Override
	public void onCreate(Bundle b){super.onCreate(b);count();setContentView(R.layout.junk6_qxopky8_iyknvoeo111_activity_xyrmo0);}
	public static void adjust(int first, int second){}
	public static int count(){return 778994045;}
	public static boolean isActive(){return false;}
	public static String format(double first, double second, String unit){return "irmsjxsf";}
	public static double measure(long time, double amount, long other){return 0.6078399626233147;}
	}
