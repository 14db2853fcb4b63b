/*
 * An Activity that calls currentTicks, ignoring its fixed long, then inflates its layout;
 * scaleRate returns a constant and recordEvent has an empty body.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oavvg5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentTicks();
    setContentView(R.layout.junk9_egjv6_fcgwf8_activity_oavvg5);
  }

  public static float scaleRate(int count) {
    return 0.06598526F;
  }

  public static void recordEvent(String name, long stamp) {
  }

  public static long currentTicks() {
    return 898617827286337479L;
  }
}
