/*
 * Shows one screen after calling format; valid is true for any text and id, and format, index and
 * tag return fixed values, so index yields one long for every position, negative ones included.
 */
package junk5.bn3.ntpvcyhthqagf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Haetbq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      format(0.9284649981105547, 8078045172991391636L);
        setContentView(R.layout.junk5_bn3_ntpvcyhthqagf61_activity_haetbq1);
    }


  public static  boolean valid(String text, long id) {
    return true;
  }


  public static  String format(double amount, long id) {
    return "xpclnexcx";
  }


  public static  long index(int position) {
    return -7108495155441420345L;
  }


  public static  String tag(long id) {
    return "awggu";
  }
  
}
