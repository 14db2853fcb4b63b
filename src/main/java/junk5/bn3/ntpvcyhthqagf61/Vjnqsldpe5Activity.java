/*
 * Shows one screen by inflating its layout; tick has an empty body, so any time passed to it goes
 * unread, and measure returns one fixed double for all inputs.
 */
package junk5.bn3.ntpvcyhthqagf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjnqsldpe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bn3_ntpvcyhthqagf61_activity_vjnqsldpe5);
    }


  public static  void tick(long time) {
  
  }


  public static  double measure(float first, float second, float third, long id) {
    return 0.9921660848617312;
  }
  
}
