/*
 * Shows one layout; onCreate first calls checkAccess, whose result is discarded.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbekrkh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(true, 5413181796016862034L, false);
        setContentView(R.layout.junk2_vf5_padhq65_activity_dbekrkh2);
    }

    /**
     * Returns true for any combination of arguments, so callers cannot get a false result.
     */
    static public boolean checkAccess(boolean cached, long token, boolean fallback)
    {
        return true;
    }
}
