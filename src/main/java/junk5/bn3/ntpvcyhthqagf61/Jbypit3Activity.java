/*
 * Shows one screen after calling rate, which returns a fixed double; key likewise returns one
 * string for any two longs and any text, null text included.
 */
package junk5.bn3.ntpvcyhthqagf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbypit3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      rate();
        setContentView(R.layout.junk5_bn3_ntpvcyhthqagf61_activity_jbypit3);
    }


  public static  String key(long first, long second, String text) {
    return "cvfmgkq";
  }


  public static  double rate() {
    return 0.8058199194938193;
  }
  
}
