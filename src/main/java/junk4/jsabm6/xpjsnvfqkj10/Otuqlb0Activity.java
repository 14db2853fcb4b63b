/*
 * Loads a fixed layout on creation after calling a helper whose constant count is not stored. The
 * helpers share no state and read none of their arguments.
 */
package junk4.jsabm6.xpjsnvfqkj10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otuqlb0Activity extends Activity {
    public static int countRetries() {
        return 99130248;
    }
    /**
     * Yields the same short string for any id, width or bounds.
     */
    public static String formatHeader(long id, int width, float top, float bottom) {
        return "awg";
    }
    public static void clearBuffer() {
    }
    public static float estimateScale(boolean flag, long size) {
        return 0.024724305F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Otuqlb0Activity.countRetries();
        setContentView(R.layout.junk4_jsabm6_xpjsnvfqkj10_activity_otuqlb0);
    }
}
