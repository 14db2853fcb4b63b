/*
 * An Activity that inflates its layout, then calls pointsFor with a fixed name and ignores the
 * result. Both static helpers return constants unaffected by their arguments.
 */
package junk9.kpsl4.ewpng113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hacilqwaq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kpsl4_ewpng113_activity_hacilqwaq0);
        pointsFor("pkqnpwvhc");
    }

    public static float bonusMultiplier(
            float ratio,
            boolean enabled) {
        return 0.516594F;
    }

    public static double pointsFor(String name) {
        return 0.6466555747704194;
    }
}
