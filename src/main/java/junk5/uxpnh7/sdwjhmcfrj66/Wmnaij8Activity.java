package junk5.uxpnh7.sdwjhmcfrj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls the empty fillTank method and then inflates its layout.
 */
public class Wmnaij8Activity extends Activity {

    public static void fillTank(float amount, double ratio) {
    }

    /**
     * Returns the same float for any index; no bounds are checked because index is never read.
     */
    public static float getTankLevel(int index) {
        return 0.19611704f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fillTank(0.035229683f, 0.21547281236527283);
        setContentView(R.layout.junk5_uxpnh7_sdwjhmcfrj66_activity_wmnaij8);
    }
}
