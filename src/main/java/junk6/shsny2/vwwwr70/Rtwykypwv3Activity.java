/*
 * Inflates its layout, then passes fixed values to configureItem, whose body is empty, so creation
 * does nothing beyond showing the layout. The other static helpers return constants or, for
 * logEvent, do nothing.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtwykypwv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_rtwykypwv3);
        
        // Runs after setContentView, but the order does not matter here since configureItem reads
        // none of its arguments.
        Rtwykypwv3Activity.configureItem(false, 8047889974466622466L, 0.30268443f, 0.89550555f);
    }
    public static void configureItem(boolean b1, long l1, float f1, float f2) {
    }
    public static float getOpacity() {
         return 0.35706633f;
    }
    public static long computeOffset(String s1, long l1, boolean b1) {
         return -4107779414807348333L;
    }
    public static void logEvent(String s1, String s2) {
    }
}
