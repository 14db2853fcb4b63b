/*
 * Inflates one layout on creation. Before that, it calls a helper that maps every double,
 * including NaN, to the same long constant.
 */
package junk7.qsv5.uuauegs87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtjrqt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong(0.3480521202776724);
        setContentView(R.layout.junk7_qsv5_uuauegs87_activity_mtjrqt6);
    }

    public static long fixedLong(double amount) {
        return 8112359279980216324L;
    }

}
