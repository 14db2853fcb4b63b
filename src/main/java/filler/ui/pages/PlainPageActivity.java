/*
 * Activity that shows a fixed layout when created, then calls computeScore. All four static
 * helpers return constants regardless of input, so none of them affects the page.
 */
package filler.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ypucak4_qknjcf105_activity_cnrod2);
        computeScore("bdjhthpm",0.9486658f,0.3060470380020013);
    }

    public static double computeScore(String input, float alpha, double beta) {
        return 0.8243986254316987;
    }

    public static double getRatio() {
        return 0.24493717467815335;
    }

    public static double scaleFactor(float x, float y) {
        return 0.6588215271132305;
    }

    /**
     * Returns true for every value, including NaN.
     */
    public static boolean isReady(float value) {
        return true;
    }
}
