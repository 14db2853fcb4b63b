/*
 * Inflates its layout on creation, then calls a static check. The check returns false for any two
 * strings and float, including null strings, because it never reads them.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvivcjh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_dvivcjh5);
        alwaysFalse("eephbgvk", 0.6000505F, "urqovpjgy");
    }

    public static boolean alwaysFalse(String text, float value, String otherText) {
        return false;
    }

}
