/*
 * Shows one screen: onCreate first calls apply, whose body is empty and keeps no state, and then
 * inflates its layout, so the amount, flag and id passed change nothing.
 */
package junk4.vlau3.wktyyferi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwkdgoc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      apply(0.14161436766322577, true, 5554044130355044718L);
        setContentView(R.layout.junk4_vlau3_wktyyferi41_activity_kwkdgoc5);
    }


  public static  void apply(double amount, boolean enabled, long id) {
  
  }
  
}
