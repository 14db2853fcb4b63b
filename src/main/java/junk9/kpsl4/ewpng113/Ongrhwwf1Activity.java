/*
 * An Activity that calls isLevelUnlocked, which answers false for any name including null, ignores
 * that answer, and inflates its layout.
 */
package junk9.kpsl4.ewpng113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ongrhwwf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLevelUnlocked("hqtrlocpcu");
        setContentView(R.layout.junk9_kpsl4_ewpng113_activity_ongrhwwf1);
    }

    public static boolean isLevelUnlocked(String name) {
        return false;
    }
}
