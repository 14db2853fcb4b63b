/*
 * Shows one layout after calling isReady and discarding the answer; all three helpers return
 * literals and keep no state.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrjbnn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.36427489290723614);
        setContentView(R.layout.junk2_vf5_padhq65_activity_vrjbnn1);
    }

    /**
     * Returns true whatever size is passed, so a check on it never yields false.
     */
    static public boolean isReady(double size)
    {
        return true;
    }

    static public int countItems(String mode, boolean recent)
    {
        return -1220113972;
    }

    static public int indexOfEntry(long key, String mode, int seed)
    {
        return 16321784;
    }
}
