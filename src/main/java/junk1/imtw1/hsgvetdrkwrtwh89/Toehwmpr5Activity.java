/*
 * Looks up a bucket in onCreate before setting the layout; the three static helpers return
 * constants, except setFlag, which does nothing.
 */
package junk1.imtw1.hsgvetdrkwrtwh89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Toehwmpr5Activity extends Activity {
	public static long foldValue(long budget, int suffix, boolean flag) {
        return 5516286667959833764L;
    }

	/**
	 * Every budget lands in the same bucket.
	 */
	public static int bucketOf(long budget) {
        return -372094801;
    }

	public static void setFlag(boolean timeout) {
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bucketOf(3688132007421542220L);

		setContentView(R.layout.junk1_imtw1_hsgvetdrkwrtwh89_activity_toehwmpr5);


	}
}
