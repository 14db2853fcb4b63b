/*
 * Shows one screen: onCreate calls the empty static reset before inflating its layout, so creating
 * the Activity does nothing beyond loading that layout.
 */
package junk4.vlau3.wktyyferi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hjhvc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      reset();
        setContentView(R.layout.junk4_vlau3_wktyyferi41_activity_hjhvc0);
    }


  public static  void reset() {
  
  }
  
}
