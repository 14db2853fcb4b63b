/*
 * onCreate calls getTotalPrice, which returns a constant float for any int, discards that result,
 * and then inflates this screen's layout.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iicqxscq3Activity extends Activity {

    public static float getTotalPrice (int i) {
        float result = 0.6723233f;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotalPrice(1951918988);
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_iicqxscq3);
    }

}
