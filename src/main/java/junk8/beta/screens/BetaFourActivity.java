/*
 * Inflates one layout after onCreate calls blendMetric with literal values and discards the double
 * it returns.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendMetric(0.4472838f, "lujfg", 0.40570596221059785, "eiflpkeuob");
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_xuadjkxss4);
    }

    /**
     * Returns one string for any flag and offset.
     */
    public static String labelFor(boolean flag, int offset) {
        return "ebx";
    }

    /**
     * None of the four arguments is read, so the result is the same double for every input, nulls
     * included.
     */
    public static double blendMetric(float threshold, String anchor, double limit, String seed) {
        return 0.11228796971714794;
    }
}
