/*
 * An Activity that, on creation, calls a static helper and discards its result, then inflates its
 * layout. Each static helper returns a fixed literal independent of its arguments and keeps no
 * state.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aglvorle3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, so this call has no effect on the screen built next.
        scaleFactor(1240077531812961726L);
        setContentView(R.layout.junk9_egjv6_fcgwf8_activity_aglvorle3);
    }
      public static long computeDelay(float ratio, boolean enabled) {
        return 342227710024701855L;
    }
      public static long buildToken(String prefix, String suffix) {
        return -8266201284536190408L;
    }
      public static double scaleFactor(long stamp) {
        return 0.7672870588219544;
    }
      }
