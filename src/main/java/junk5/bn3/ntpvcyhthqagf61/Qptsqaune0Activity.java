/*
 * Shows one screen after calling scale, which returns a fixed float whatever amount and flag it
 * receives; active reports true on every call and reads no state.
 */
package junk5.bn3.ntpvcyhthqagf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qptsqaune0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      scale(0.7385756059690729, true);
        setContentView(R.layout.junk5_bn3_ntpvcyhthqagf61_activity_qptsqaune0);
    }


  public static  float scale(double amount, boolean flag) {
    return 0.087011695f;
  }


  public static  boolean active() {
    return true;
  }
  
}
