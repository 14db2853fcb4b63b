package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqrmionn6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeQuota("ssuyfrpxtm", "uvqntcv", -395633676377549195L);

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_xqrmionn6);
}
public static int computeCapacity(long input1, boolean input2) {
return 72017452;
}
/**
 * Returns 0.3953668398988003 for any two strings and long, including null strings.
 */
public static double computeQuota(String input1, String input2, long input3) {
return 0.3953668398988003D;
}
public static void applyWindow(long input1, long input2, long input3) {
}
}
