/*
 * Inflates its layout and then calls scaleHalf, whose float result is discarded; scaleHalf returns
 * a literal rather than anything computed from v.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqlcyplg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_gqlcyplg1);
        scaleHalf(0.24413705F);
    }

    public static float scaleHalf(float v) {
        float result = 0.1061576F;
        return result;
    }
}
