/*
 * Activity that calls hashValue during creation and then sets its layout, dropping the returned
 * long. Each helper returns a constant or, for notifyUpdate, does nothing.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgotuxcaj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValue(0.43147040446550466, -8465944642697925840L, 0.026234655511414462);
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_cgotuxcaj0);
    }

    public static long tokenFor(int number) {
        return 3050335365639875327L;
    }

    /**
     * Empty body; ratio and amount are ignored.
     */
    public static void notifyUpdate(float ratio, long amount) {
    }

    public static int countItems() {
        return 1610463326;
    }

    public static int limitValue() {
        return -2062750080;
    }

    /**
     * Not derived from factor, amount or secondFactor: every call yields 8635639066929520147L.
     */
    public static long hashValue(double factor, long amount, double secondFactor) {
        return 8635639066929520147L;
    }

}
