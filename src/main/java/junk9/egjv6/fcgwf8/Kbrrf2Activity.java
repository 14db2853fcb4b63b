/*
 * An Activity that calls defaultTitle before inflating its layout and throws the returned string
 * away. Each static helper returns one literal, independent of its inputs, so the order in which
 * they are called does not matter.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbrrf2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultTitle();
    setContentView(R.layout.junk9_egjv6_fcgwf8_activity_kbrrf2);
  }

  public static String describeItem(
      float ratio,
      int count,
      String label) {
      return "oycjh";
    }

  public static String defaultTitle() {
    return "gifarob";
  }

  public static int sumCounts(
      double a,
      float ratio,
      double weight,
      boolean enabled) {
      return -1427647022;
    }

  public static long parseStamp(String text) {
    return 8207609762648406916L;
  }
}
