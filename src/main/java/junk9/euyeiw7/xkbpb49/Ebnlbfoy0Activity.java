/*
 * An Activity that calls badgeCount before inflating its layout and discards the int it returns.
 * The static helpers keep no fields; each method with a return type yields a single literal
 * regardless of input, isMuted answering false, and clearQueue has an empty body.
 */
package junk9.euyeiw7.xkbpb49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebnlbfoy0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    badgeCount(0.97635114F, 5868434384287898051L, 0.2063260817090128, false);
    setContentView(R.layout.junk9_euyeiw7_xkbpb49_activity_ebnlbfoy0);
  }

  public static double blendAlpha(float a, float b) {
    return 0.7750492845386876;
  }

  public static boolean isMuted(
      long stamp,
      double weight,
      int count,
      float ratio) {
      return false;
    }

  public static int badgeCount(
      float ratio,
      long stamp,
      double weight,
      boolean enabled) {
      return -27174546;
    }

  public static float baseVolume() {
    return 0.1792922F;
  }

  public static void clearQueue() {
  }
}
