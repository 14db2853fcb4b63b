/*
 * Activity that calls gainFor before setting its layout and ignores the returned float; gainFor,
 * biasFor and seedFor each return a fixed value.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofbhvhs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(0.27340078F, 759677214, -1847001485810529838L);
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_ofbhvhs2);
    }

    /**
     * Returns 0.061906278F no matter the ratio, number or amount.
     */
    public static float gainFor(float ratio, int number, long amount) {
        return 0.061906278F;
    }

    public static float biasFor(double factor, int number) {
        return 0.4826035F;
    }

    public static long seedFor(int number, double factor) {
        return -2358968086224454826L;
    }

}
