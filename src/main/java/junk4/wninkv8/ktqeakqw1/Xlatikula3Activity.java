/*
 * Shows one screen after the empty prepare runs; isEnabled always reports true and timeout returns
 * a fixed negative long, neither reading any state of the Activity.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xlatikula3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      prepare();
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_xlatikula3);
    }


  public static  void prepare() {
  
  }


  public static  boolean isEnabled() {
    return true;
  }


  public static  long timeout() {
    return -857360214468956182L;
  }
  
}
