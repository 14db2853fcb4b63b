/*
 * An Android screen that sets its layout first and only then calls prepareView, whose body is
 * empty. The other static helpers hold no state and return constants, or do nothing, whatever they
 * are passed.
 */
package junk7.hatggj4.erovv116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nuudjyscf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareView follows setContentView on the same line, so the layout is already in place
        // when it runs.
        setContentView(R.layout.junk7_hatggj4_erovv116_activity_nuudjyscf2);prepareView();
    }

    public static String formatCaption(float value, double ratio) {
        return "ssaouccf";
    }

    public static void prepareView() {
    }

    public static void resetState() {
    }

    public static int resolveIndex(boolean flag, String text) {
        return 1348809935;
    }
}
