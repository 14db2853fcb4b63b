/*
 * Calls warmUp, whose body is empty, and then inflates its layout, so the call adds no setup work
 * before the screen appears.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btyof6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_btyof6);
    }

    public static void warmUp() {
    }
}
