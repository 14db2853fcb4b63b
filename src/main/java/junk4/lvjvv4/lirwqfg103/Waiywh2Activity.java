/*
 * An Activity that calls scaleByFlag before showing its layout. The three static methods each
 * return a constant, read no parameters, and share no state.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Waiywh2Activity extends Activity {
    public static float weightFor(final String name)
    {
        return 0.656577F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded.
        scaleByFlag(false, 8173662248144939654L);
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_waiywh2);
    }

    public static double getBias() {
        return 0.865392277573742;
    }

    public static float scaleByFlag(final boolean check, final long list)
    {
        // The check flag and the list value do not change the result.
        return 0.2937188F;
    }
}
