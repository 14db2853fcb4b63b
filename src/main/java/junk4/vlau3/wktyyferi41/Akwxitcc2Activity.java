/*
 * Shows one screen: onCreate inflates its layout and then calls computeScore, which returns the
 * same constant for any text, flag and factor.
 */
package junk4.vlau3.wktyyferi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akwxitcc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vlau3_wktyyferi41_activity_akwxitcc2);
      computeScore("imk", true, 0.4799682f);
    }


  public static  double computeScore(String text, boolean flag, float factor) {
    return 0.7749132086990665;
  }
  
}
