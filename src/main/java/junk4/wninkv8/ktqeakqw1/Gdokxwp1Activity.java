/*
 * Shows one screen after calling check, which returns false for any flag and text; isReady, lookup
 * and title likewise return fixed values and read no state from the Activity.
 */
package junk4.wninkv8.ktqeakqw1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdokxwp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      check(false, "hyfw");
        setContentView(R.layout.junk4_wninkv8_ktqeakqw1_activity_gdokxwp1);
    }


  public static  boolean isReady() {
    return true;
  }


  public static  boolean check(boolean flag, String text) {
    return false;
  }


  public static  long lookup(float weight, long id) {
    return 2696917817769338438L;
  }


  public static  String title(boolean flag) {
    return "aabkwhaoa";
  }
  
}
