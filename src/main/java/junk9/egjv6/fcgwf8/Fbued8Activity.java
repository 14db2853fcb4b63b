/*
 * An Activity that calls matchScore on two fixed strings, discards the float, and inflates its
 * layout; both static helpers return constants whatever they are given.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fbued8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchScore("qogednv", "wktabjlqgg");
    setContentView(R.layout.junk9_egjv6_fcgwf8_activity_fbued8);
  }

  public static float matchScore(String left, String right) {
    return 0.3469718F;
  }

  public static int pickIndex() {
    return 1551901654;
  }
}
