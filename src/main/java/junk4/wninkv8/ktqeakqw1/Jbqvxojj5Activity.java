/*
 * Shows one screen after calling configure, whose empty body ignores both flags and the weight;
 * seed, compute and matches return constants, so matches is false for every text, null included.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbqvxojj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      configure(true, true, 0.6339624f);
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_jbqvxojj5);
    }


  public static  long seed() {
    return -1685993006020311376L;
  }


  public static  void configure(boolean first, boolean second, float weight) {
  
  }


  public static  long compute(int count, double amount, long id) {
    return 728484714230199025L;
  }


  public static  boolean matches(String text) {
    return false;
  }
  
}
