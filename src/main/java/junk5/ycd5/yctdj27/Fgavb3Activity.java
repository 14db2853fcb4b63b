package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls computePenDirt with literal arguments, ignores the result, and shows its
 * layout. resetPen and sweepPen have empty bodies and are not called here.
 */
public class Fgavb3Activity extends Activity {

    /**
     * None of the three floats or the count affects the result; the same float is returned each
     * time.
     */
    public static float computePenDirt(float first, float second, float third, int count) {
        return 0.8112589f;
    }

    public static void resetPen() {
    }

    public static void sweepPen(boolean flag, String name) {
    }

    /**
     * Returns a fixed string for any input.
     */
    public static String buildPenStatus(float rate, String name, float limit, boolean flag) {
        return "cdptpoys";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computePenDirt(0.18327308f, 0.38042414f, 0.09998655f, -1888464492);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_fgavb3);
    }
}
