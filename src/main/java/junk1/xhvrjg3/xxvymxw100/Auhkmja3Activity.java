/*
 * onCreate calls computeThumbScale, whose float is the same for any d and f and is discarded here,
 * then inflates this screen's layout.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Auhkmja3Activity extends Activity {

    public static float computeThumbScale (double d, float f) {
        float result = 0.98722255f;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThumbScale(0.4512352752081855, 0.9166143F);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_auhkmja3);
    }

}
