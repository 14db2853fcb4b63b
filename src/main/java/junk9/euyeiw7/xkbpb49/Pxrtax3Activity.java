/*
 * An Activity that inflates its layout, then calls timeoutRatio and ignores the constant double it
 * returns, so the call changes nothing on screen.
 */
package junk9.euyeiw7.xkbpb49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxrtax3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_euyeiw7_xkbpb49_activity_pxrtax3);
    timeoutRatio();
  }

  public static double timeoutRatio() {
    return 0.6458068327822885;
  }
}
