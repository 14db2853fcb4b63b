/*
 * Shows one screen, calling describe before the layout is inflated; describe is static and returns
 * a fixed string, so this order has no effect on the views, and weight likewise returns a
 * constant.
 */
package junk4.vlau3.wktyyferi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dwtgean1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      describe(-6411931670171152384L, 0.028511524f, 0.4857671417413042);
        setContentView(R.layout.junk4_vlau3_wktyyferi41_activity_dwtgean1);
    }


  public static  String describe(long id, float weight, double ratio) {
    return "wlnboivq";
  }


  public static  float weight() {
    return 0.8908117f;
  }


  /**
   * The body is empty, so every call returns with no effect, whatever amount, scale, flag or bias
   * is passed.
   */
  public static  void adjust(double amount, float scale, boolean enabled, float bias) {
  
  }
  
}
