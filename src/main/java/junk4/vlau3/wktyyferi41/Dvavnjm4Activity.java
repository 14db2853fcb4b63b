/*
 * Shows one screen: onCreate inflates its layout and then calls label; label and name each return
 * one fixed string whatever their arguments, so neither reads id, weight, count or ratio.
 */
package junk4.vlau3.wktyyferi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvavnjm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vlau3_wktyyferi41_activity_dvavnjm4);
      label(-4482308347276718327L, 0.47766852f);
    }


  public static  String label(long id, float weight) {
    return "ajssx";
  }


  public static  String name(long first, int count, long second, double ratio) {
    return "ueucj";
  }
  
}
