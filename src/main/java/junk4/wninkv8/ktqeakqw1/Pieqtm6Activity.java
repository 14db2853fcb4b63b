/*
 * Shows one screen after calling convert, which returns one fixed long for any int; token and
 * limit return constants, while store and clear have empty bodies and keep nothing between calls.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pieqtm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      convert(2140514247);
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_pieqtm6);
    }


  public static  String token() {
    return "frnnsi";
  }


  public static  long limit() {
    return 3006171067396191097L;
  }


  public static  void store(String key, String value, double amount) {
  
  }


  public static  void clear() {
  
  }


  public static  long convert(int value) {
    return -1538866169644488598L;
  }
  
}
