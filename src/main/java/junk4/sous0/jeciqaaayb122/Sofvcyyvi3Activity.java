/*
 * Inflates this Android screen's layout, then calls adjustMargin once.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sofvcyyvi3Activity extends Activity {

    /**
     * Returns false for every combination of flags, ratio and step.
     */
    public static boolean isExpired(
            boolean isLocked, boolean isReady, double ratio, int step
    ) {
        return false;
    }

    /**
     * Gives the same float for any sourceMargin, so 0.4187855F from onCreate yields 0.055636466F.
     */
    public static float adjustMargin(float sourceMargin) {
        return 0.055636466F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_sofvcyyvi3);
        adjustMargin(0.4187855F);
    }
}
