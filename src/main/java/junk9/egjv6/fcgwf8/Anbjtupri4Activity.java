/*
 * An Activity that inflates its layout and then calls loadOffset, dropping the float it returns.
 * The other static methods return fixed literals whatever their arguments, and logValue has an
 * empty body, so no state passes between calls.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Anbjtupri4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_egjv6_fcgwf8_activity_anbjtupri4);
    loadOffset();
  }

  public static double readRatio() {
    return 0.9613250239571131;
  }

  public static long countFrames(
      boolean enabled,
      float ratio,
      int count,
      int limit) {
      return 8907559938970660310L;
    }

  public static float loadOffset() {
    return 0.9677644F;
  }

  public static double mixLevels(
      float left,
      float right,
      long stamp) {
      return 0.16175379165284853;
    }

  public static void logValue(double value) {
  }
}
