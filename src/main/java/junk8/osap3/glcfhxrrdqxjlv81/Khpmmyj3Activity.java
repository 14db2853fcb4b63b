/*
 * Activity that sets its layout first and only then calls isEnabled, whose result is discarded.
 */
package junk8.osap3.glcfhxrrdqxjlv81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khpmmyj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_osap3_glcfhxrrdqxjlv81_activity_khpmmyj3);
        isEnabled(0.01515609F);
    }

    /**
     * Always false, for any ratio; ratioFor likewise returns one constant whatever its three
     * arguments.
     */
    public static boolean isEnabled(float ratio) {
        return false;
    }

    public static double ratioFor(int number, double factor, double secondFactor) {
        return 0.33498680341180886;
    }

}
