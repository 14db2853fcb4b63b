/*
 * Activity that calls scaleFactor while being created, discards the result, and then sets its
 * layout. Each of its three static helpers returns one fixed value whatever its inputs.
 */
package junk8.osap3.glcfhxrrdqxjlv81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjsrprcwv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.31349003F, 4137835707703115244L);
        setContentView(R.layout.junk8_osap3_glcfhxrrdqxjlv81_activity_fjsrprcwv1);
    }

    /**
     * Returns 0.6856041F for any ratio and amount, so the call in onCreate has no effect.
     */
    public static float scaleFactor(float ratio, long amount) {
        return 0.6856041F;
    }

    public static long computeTimeout(boolean flag, int number, String text, int secondNumber) {
        return 1432125154728144154L;
    }

    public static String labelFor(String text) {
        return "pgdvoins";
    }

}
