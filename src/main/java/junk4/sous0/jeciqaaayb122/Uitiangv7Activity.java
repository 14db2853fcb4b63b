/*
 * Inflates the layout, then asks isAvailable about a fixed key.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uitiangv7Activity extends Activity {

    /**
     * Answers false for every key, whatever its sign.
     */
    public static boolean isAvailable(long key) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_uitiangv7);
        isAvailable(-1866992705063230414L);
    }
}
