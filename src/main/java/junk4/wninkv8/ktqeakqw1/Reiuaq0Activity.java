/*
 * Shows one screen: it inflates its layout first and only then calls code, which, like size,
 * returns a fixed int whatever it is given.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Reiuaq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_reiuaq0);
      code();
    }


  public static  int code() {
    return 609177115;
  }


  public static  int size(String text, boolean flag) {
    return 837668577;
  }
  
}
