/*
 * Sets a fixed layout on creation after calling a duration getter whose result is dropped. Each
 * static helper returns a literal of its declared type and ignores any arguments.
 */
package junk1.cjjlo4.fqtobq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Phpwaerkd5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration(0.73973775f,0.6731863f);
		setContentView(R.layout.junk1_cjjlo4_fqtobq78_activity_phpwaerkd5);
	}

	public static double getWeight() {
		return (0.10366766648416237);
	}
	public static boolean isActive(boolean flag,float value) {
		return (true);
	}
	public static float getOffset(int index) {
		return (0.0452137f);
	}
	public static float measureSize(long size,boolean flag,float scale,int count) {
		return (0.95853955f);
	}
	/**
	 * Returns the same negative long for any start and end, so the result is not computed from the
	 * two floats.
	 */
	public static long getDuration(float start,float end) {
		return (-5799066612849678258l);
	}
}
