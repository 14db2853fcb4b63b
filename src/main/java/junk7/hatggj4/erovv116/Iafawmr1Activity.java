/*
 * An Android screen that calls buildTag once during creation and then sets its layout. The static
 * helpers hold no state and ignore their parameters: measureWeight and buildTag return fixed
 * values, and applyLabel has an empty body.
 */
package junk7.hatggj4.erovv116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iafawmr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, -1216072336, 0.668928944915517D, -2431964607771717985L);
        setContentView(R.layout.junk7_hatggj4_erovv116_activity_iafawmr1);
    }

    public static float measureWeight(String text, boolean firstFlag, boolean secondFlag) {
        return 0.030363977f;
    }

    public static void applyLabel(String text, boolean flag, float value) {
    }

    public static String buildTag(boolean flag, int count, double ratio, long stamp) {
        return "vxnmaym";
    }
}
