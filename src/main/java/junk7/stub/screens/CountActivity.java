/*
 * Shows one fixed layout when the activity is created; before that, onCreate calls a static helper
 * whose constant result does not affect the screen.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(489325070, 0.18806767F, 586950306, true);
        setContentView(R.layout.junk7_ywhrfa8_jbwkoelnhdvvd63_activity_mdombd4);
    }

    /**
     * Ignores all four arguments and always returns -836369562.
     */
    public static int computeCount(int forkActivity, float textBitmap, int observer, boolean observerImageView) {
        return -836369562;
    }

}
