/*
 * Shows one screen after calling init; of the static helpers only init is called here, and mix,
 * measure, pick and calculate each return one constant whatever inputs they receive.
 */
package junk4.vlau3.wktyyferi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdtrn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      init();
        setContentView(R.layout.junk4_vlau3_wktyyferi41_activity_pdtrn3);
    }


  public static  int mix(float first, float second, float third) {
    return 467089424;
  }


  public static  float measure(String text, double amount, int count, boolean flag) {
    return 0.43512845f;
  }


  public static  long pick(boolean flag, float weight) {
    return 3100074281077284466L;
  }


  /**
   * The body is empty, so calling it before setContentView changes nothing about the screen.
   */
  public static  void init() {
  
  }


  public static  double calculate(double amount, String text, float first, float second) {
    return 0.9598176212060924;
  }
  
}
