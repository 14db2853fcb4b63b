/*
 * Shows one screen by inflating its layout in onCreate; its two static helpers, ratio and offset,
 * return fixed floats, and offset gives the same value for every id.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iihfnip2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_iihfnip2);
    }


  public static  float ratio() {
    return 0.64432544f;
  }


  public static  float offset(long id) {
    return 0.64337623f;
  }
  
}
