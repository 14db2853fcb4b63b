package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class InputCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkInput("hiajv", false);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_ndwha6);
    }

    /**
     * Returns false for every string, including null or empty, since neither parameter is read.
     */
    public static boolean checkInput(String textBitmap, boolean tag) {
        return false;
    }

    /**
     * The result is fixed; count and product take part in no arithmetic.
     */
    public static double computeNorm(String stamp, int count, double product) {
        return 0.146579321104637;
    }

    public static double computeBias(boolean intent) {
        return 0.414456919429514;
    }

}
