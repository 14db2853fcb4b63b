/*
 * An Activity that calls isShareAllowed, which returns true, drops that answer, and inflates its
 * layout; buildSummary and ratioFor likewise return fixed values whatever they are given.
 */
package junk9.euyeiw7.xkbpb49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kjvkwiqqb2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isShareAllowed();
    setContentView(R.layout.junk9_euyeiw7_xkbpb49_activity_kjvkwiqqb2);
  }

  public static String buildSummary(float a, float b) {
    return "fhaxpfklb";
  }

  public static float ratioFor(
      int count,
      float ratio,
      String label) {
      return 0.73908776F;
    }

  public static boolean isShareAllowed() {
    return true;
  }
}
