/*
 * Shows one screen after calling update with three false flags; update is empty, while average and
 * label return constants, so label gives the same string for all four flag combinations.
 */
package junk5.bn3.ntpvcyhthqagf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gudmu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      update(false, false, false);
        setContentView(R.layout.junk5_bn3_ntpvcyhthqagf61_activity_gudmu4);
    }


  public static  double average(int count, boolean flag) {
    return 0.2687465449941895;
  }


  public static  void update(boolean first, boolean second, boolean third) {
  
  }


  public static  String label(boolean first, boolean second) {
    return "xvuihwtn";
  }
  
}
