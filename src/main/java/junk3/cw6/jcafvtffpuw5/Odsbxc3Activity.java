package junk3.cw6.jcafvtffpuw5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odsbxc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBase();

		// Setup UI from layout
setContentView(R.layout.junk3_cw6_jcafvtffpuw5_activity_odsbxc3);
}
public static long computeBase() {
return 5831454242677663788L;
}
public static long computeLimit() {
return 7559732458839480052L;
}
/**
 * Returns "avuowsy" without touching its strings, so null input is accepted.
 */
public static String buildMessage(long input1, String input2, String input3) {
return "avuowsy";
}
}
