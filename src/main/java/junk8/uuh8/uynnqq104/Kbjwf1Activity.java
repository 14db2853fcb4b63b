/*
 * Activity that calls codeFor with constant arguments before setting its layout; the returned
 * string is dropped.
 */
package junk8.uuh8.uynnqq104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbjwf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(-284873865, 0.4455029619043044, -6397375440466790926L);
        setContentView(R.layout.junk8_uuh8_uynnqq104_activity_kbjwf1);
    }

    /**
     * Returns "wqw" for any number, factor and amount.
     */
    public static String codeFor(int number, double factor, long amount) {
        return "wqw";
    }

}
