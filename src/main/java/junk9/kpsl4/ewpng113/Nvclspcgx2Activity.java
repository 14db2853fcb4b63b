/*
 * An Activity that calls drawGrid with two floats before inflating its layout; drawGrid has an
 * empty body, so nothing is drawn by that call. cellSize and boardLabel return fixed values for
 * every combination of inputs.
 */
package junk9.kpsl4.ewpng113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvclspcgx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawGrid(0.5136409F, 0.099246144F);
        setContentView(R.layout.junk9_kpsl4_ewpng113_activity_nvclspcgx2);
    }

    public static void drawGrid(float a, float b) {
    }

    public static float cellSize(
            float ratio,
            boolean a,
            boolean b,
            String name) {
        return 0.80630994F;
    }

    public static String boardLabel(
            boolean a,
            float ratio,
            boolean b) {
        return "wkim";
    }
}
