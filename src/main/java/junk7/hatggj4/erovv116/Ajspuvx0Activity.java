/*
 * An Android screen that runs computeScale once during creation and then shows its layout. Each
 * static method here returns a fixed value without reading its arguments, and none of them keeps
 * any state.
 */
package junk7.hatggj4.erovv116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajspuvx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView; the float it returns is not stored.
        computeScale(0.82185334f, 0.3698128955133778D, -7904370364630318324L);
        setContentView(R.layout.junk7_hatggj4_erovv116_activity_ajspuvx0);
    }

    public static float computeScale(float value, double ratio, long stamp) {
        return 0.50737894f;
    }

    public static boolean checkReady(double ratio) {
        return true;
    }

    public static float adjustGain(float value) {
        return 0.8665343f;
    }
}
