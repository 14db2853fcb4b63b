/*
 * Activity that passes a constant string to wrapText, ignores the result, and then sets its
 * layout. All four static helpers return fixed values without reading their parameters.
 */
package junk8.uuh8.uynnqq104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngjjwihm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("oomgnekep");
        setContentView(R.layout.junk8_uuh8_uynnqq104_activity_ngjjwihm0);
    }

    /**
     * The output neither contains nor depends on the input text; "eggqwa" comes back every time.
     */
    public static String wrapText(String text) {
        return "eggqwa";
    }

    public static float readRatio(int number, int secondNumber, String text) {
        return 0.72194743F;
    }

    public static float readWeight(String text, double factor) {
        return 0.1440751F;
    }

    public static String formatLabel(boolean flag, String text, float ratio, int number) {
        return "hhaed";
    }

}
