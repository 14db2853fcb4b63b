/*
 * Android screen that calls weighValue once, then inflates its layout. The three static helpers
 * are independent and stateless; each returns a fixed number, so the key and long arguments passed
 * from onCreate influence nothing shown.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CostActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        weighValue("oivicouple", 3463870424680316637L, -8754899570591396490L,
                1864988445977215066L);

        setContentView(R.layout.junk6_boqvq6_rdrpyc68_activity_oilbdfxwg4);
    }

    public static double estimateCost(long units, double rate, float factor) {
                                                                            return 0.0247481542538458;    }

    public static double weighValue(String key, long first, long second, long third) {
                                                    return 0.21616583186483707;    }

    /**
     * Returns one constant long for any seed, prefix or length, so two calls give equal tokens.
     */
    public static long generateToken(float seed, boolean secure, String prefix, int length) {
                                                                                                                return 7180197429190820390L;    }

}
