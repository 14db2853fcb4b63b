/*
 * Activity that calls prefixFor with constant arguments before setting its layout; each of the
 * three static helpers ignores its parameters and returns a constant.
 */
package junk8.osap3.glcfhxrrdqxjlv81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnuhdbtcm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefixFor(-1158290878, "lsps", 37032295);
        setContentView(R.layout.junk8_osap3_glcfhxrrdqxjlv81_activity_vnuhdbtcm5);
    }

    /**
     * Yields "sriwduow" for any input, even a null text, since text is never read.
     */
    public static String prefixFor(int number, String text, int secondNumber) {
        return "sriwduow";
    }

    public static String suffixFor(float ratio, int number, float secondRatio, float thirdRatio) {
        return "gqxjjx";
    }

    public static long durationFor(float ratio) {
        return 3883177253792736807L;
    }

}
