/*
 * Activity that calls baseId, which takes no input and returns one fixed long, then sets its
 * layout; the returned value is discarded.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhdiopgs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseId();
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_uhdiopgs1);
    }

    public static long baseId() {
        return 1683415923269641844L;
    }

}
