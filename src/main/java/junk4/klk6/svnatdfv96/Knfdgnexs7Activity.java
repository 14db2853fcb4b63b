/*
 * Picks a theme string through a static helper and then loads a fixed layout. The returned name is
 * not applied, and the helper gives one constant for every argument.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knfdgnexs7Activity extends Activity {
    public static String selectTheme(float scale, boolean dark, boolean compact) {
        return "sfhl";
    }
    /**
     * Returns the same label for every id.
     */
    public static String labelFor(long id) {
        return "pylwcdnr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Knfdgnexs7Activity.selectTheme(0.7765669F, false, true);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_knfdgnexs7);
    }
}
