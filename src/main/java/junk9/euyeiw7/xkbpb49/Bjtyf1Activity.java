/*
 * An Activity that inflates its layout and then calls saveVolume, whose body is empty, so nothing
 * is stored. The remaining static helpers return constants: isDarkMode is true, applyPalette is
 * false, and lastSync and themeName give fixed values whatever their arguments.
 */
package junk9.euyeiw7.xkbpb49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjtyf1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_euyeiw7_xkbpb49_activity_bjtyf1);
    saveVolume(0.16688229713179237, false, -1229395170);
  }

  public static long lastSync() {
    return -8576369309117218326L;
  }

  public static void saveVolume(
      double volume,
      boolean enabled,
      int count) {
  }

  public static boolean isDarkMode() {
    return true;
  }

  public static String themeName(
      float ratio,
      long stamp,
      boolean enabled,
      double weight) {
      return "fmoovurcdd";
    }

  public static boolean applyPalette(
      float ratio,
      String name) {
      return false;
    }
}
