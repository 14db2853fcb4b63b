/*
 * Activity that calls a no-op state update with constant arguments, then inflates its layout.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgjxhryst2Activity extends Activity {

    /**
     * Empty body: no state exists in this class to update.
     */
    public static void updateState(long stamp, float first, float second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(5934402402237387912L, 0.43156135F, 0.9881486F);
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_qgjxhryst2);
    }
}
