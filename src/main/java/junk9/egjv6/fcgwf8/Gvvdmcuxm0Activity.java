/*
 * An Activity that inflates its layout, then calls isEligible and drops the answer.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvvdmcuxm0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_egjv6_fcgwf8_activity_gvvdmcuxm0);
    isEligible(false, 2557334072362391808L, "muqnjqasyc", "jty");
  }

  public static double estimateCost(long stamp, String label) {
    return 0.14627753951029165;
  }

  /**
   * Yields false whether enabled is true or not and whatever stamp, name or tag are passed.
   */
  public static boolean isEligible(
      boolean enabled,
      long stamp,
      String name,
      String tag) {
      return false;
    }
}
