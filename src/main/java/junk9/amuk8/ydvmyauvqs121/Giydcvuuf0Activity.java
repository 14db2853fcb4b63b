/*
 * Calls label on a fixed string, discards the result, then sets its layout; label and isEnabled
 * return constants regardless of input.
 */
package junk9.amuk8.ydvmyauvqs121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Giydcvuuf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            label("dtnhvfcd");

        setContentView(R.layout.junk9_amuk8_ydvmyauvqs121_activity_giydcvuuf0);
    }

    public static String label(
                final String text)
    {

    return "xhoeb";}
    /**
     * Returns true even when enabled is false.
     */
    public static boolean isEnabled(
                final boolean enabled)
    {

return true;}
}
