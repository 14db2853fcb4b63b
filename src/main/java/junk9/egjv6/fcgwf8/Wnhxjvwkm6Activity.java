/*
 * An Activity that calls toneLevel(false), ignores the float, then inflates its layout. The static
 * helpers with a return type give one fixed literal each regardless of arguments, and applyShading
 * does nothing, so none of them reads or writes shared state.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnhxjvwkm6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toneLevel(false);
    setContentView(R.layout.junk9_egjv6_fcgwf8_activity_wnhxjvwkm6);
  }

  public static long nextSeed() {
    return 2819297790937951798L;
  }

  public static float toneLevel(boolean enabled) {
    return 0.685474F;
  }

  public static int indexOfKey(
      String key,
      int count,
      String label) {
      return -509862419;
    }

  public static long wrapOffset(
      boolean enabled,
      float ratio) {
      return -6487938280060350270L;
    }

  public static void applyShading(
      boolean enabled,
      float ratio,
      float level) {
  }
}
