/*
 * Sets one layout in onCreate, after first calling a static method with an empty body.
 */
package junk1.fj2.tvvatokiogsnw9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Emkto0Activity extends Activity {
	/**
	 * The body is empty, so no argument, negative budgets included, changes anything.
	 */
	public static void configureTimeout(long budgetMs, boolean retry) {
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		configureTimeout(-6250441290845287041L, false);

		setContentView(R.layout.junk1_fj2_tvvatokiogsnw9_activity_emkto0);


	}
}
