/*
 * Shows one layout after one call to validateToken whose result is discarded.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tslanidxw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken("vsqqeouiib");
        setContentView(R.layout.junk2_vf5_padhq65_activity_tslanidxw6);
    }

    /**
     * Returns false for any value, null included, as the argument is never read.
     */
    static public boolean validateToken(String value)
    {
        return false;
    }
}
