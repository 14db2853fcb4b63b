/*
 * Shows one layout resource when the screen is created, after calling a static getter that always
 * returns the same fixed string.
 */
package junk1.fj2.tvvatokiogsnw9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eeldgg3Activity extends Activity {
	public static String getLabel() {
        return "xymoobpbvr";
    }@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLabel();

		setContentView(R.layout.junk1_fj2_tvvatokiogsnw9_activity_eeldgg3);


	}
}
