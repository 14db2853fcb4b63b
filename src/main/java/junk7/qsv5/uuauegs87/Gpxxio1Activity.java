/*
 * Before inflating its layout, the activity calls a static predicate. The predicate ignores its
 * long, int and float arguments and always returns false.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpxxio1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse(6176342489787380157L, -1869703993, 0.65176046F);
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_gpxxio1);
    }

    public static boolean alwaysFalse(long count, int number, float value) {
        return false;
    }

}
