/*
 * Shows one screen after calling setup; setup and run both have empty bodies, so the count and
 * amount passed to run are never read.
 */
package junk5.bn3.ntpvcyhthqagf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ckoedru2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      setup();
        setContentView(R.layout.junk5_bn3_ntpvcyhthqagf61_activity_ckoedru2);
    }


  public static  void setup() {
  
  }


  public static  void run(int count, double amount) {
  
  }
  
}
