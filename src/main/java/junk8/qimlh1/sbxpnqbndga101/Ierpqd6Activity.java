/*
 * Activity that calls keyFor during creation, ignores its result, and then sets its layout
 * resource.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ierpqd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyFor(0.91161734F, -1926056679, 0.021760702F);
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_ierpqd6);
    }

    /**
     * Constant result: ratio, number and secondRatio are never read.
     */
    public static long keyFor(float ratio, int number, float secondRatio) {
        return 4795836707570726010L;
    }

}
