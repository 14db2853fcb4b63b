/*
 * Inflates one layout on creation. The helper it calls first returns 0.86319983F for any input and
 * leaves the screen unaffected.
 */
package junk7.kpce6.lnlhffpokr45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mlgqcwadh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFloat(0.124177516F);
        setContentView(R.layout.junk7_kpce6_lnlhffpokr45_activity_mlgqcwadh1);
    }

    public static float fixedFloat(float value) {

        return 0.86319983F;
    }

}
