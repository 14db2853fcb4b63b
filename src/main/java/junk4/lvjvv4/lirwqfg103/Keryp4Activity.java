/*
 * An Activity that inflates its layout and then calls isReady, dropping its result. Both static
 * methods return constants that do not depend on their arguments.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Keryp4Activity extends Activity {
    public static float sampleLevel(final long retries)
    {
        return 0.89320964F;
    }

    public static boolean isReady(final long scale, final int length)
    {
        // Returns false for every scale and length, so callers never see a ready state.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_keryp4);
        isReady(1112143517389615886L, -1548187899);
    }
}
