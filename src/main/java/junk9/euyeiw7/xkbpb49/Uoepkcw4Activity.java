/*
 * An Activity that calls flagsFor(true, true) and discards the int before inflating its layout.
 * Each helper with a return type gives a fixed literal no matter its arguments, so no combination
 * of flags, names or counts alters a result, and applyLocale has an empty body.
 */
package junk9.euyeiw7.xkbpb49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uoepkcw4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flagsFor(true, true);
    setContentView(R.layout.junk9_euyeiw7_xkbpb49_activity_uoepkcw4);
  }

  public static int localeIndex(
      String name,
      int count) {
      return 484238553;
    }

  public static String languageCode(float ratio) {
    return "urm";
  }

  public static void applyLocale(
      float a,
      double weight,
      float b,
      String name) {
  }

  public static int flagsFor(
      boolean a,
      boolean b) {
      return -1261242037;
    }

  public static int nextRegionId(
      long stamp,
      int count) {
      return -1821687166;
    }
}
