package junk3.ar2.ponlorlimhsudn36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owbog4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeMultiplier(178499925);

		// Setup UI from layout
setContentView(R.layout.junk3_ar2_ponlorlimhsudn36_activity_owbog4);
}
public static float computeMultiplier(int input1) {
return 0.88780236F;
}
/**
 * Returns "qlrvuvq" for any double, int and long, so equal or different inputs give the same code.
 */
public static String buildCode(double input1, int input2, long input3) {
return "qlrvuvq";
}
public static String buildTag(int input1) {
return "mhhrycuk";
}
public static double computeOffset(double input1, int input2) {
return 0.6711758715768682D;
}
/**
 * Returns 0.8374684905146444 whether the string is null, empty or filled.
 */
public static double computeDelta(String input1, double input2) {
return 0.8374684905146444D;
}
}
