/*
 * An Activity that calls levelScale before inflating its layout, dropping the double it returns;
 * rankLabel likewise gives one string for every pair of enabled and weight values.
 */
package junk9.kpsl4.ewpng113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehwnfelot4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelScale();
        setContentView(R.layout.junk9_kpsl4_ewpng113_activity_ehwnfelot4);
    }

    public static String rankLabel(
            boolean enabled,
            double weight) {
        return "cxr";
    }

    public static double levelScale() {
        return 0.9581202452821036;
    }
}
