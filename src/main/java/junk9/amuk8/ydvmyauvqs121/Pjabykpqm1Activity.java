/*
 * Calls name and discards the string, then sets its layout; name and score both return constants.
 */
package junk9.amuk8.ydvmyauvqs121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjabykpqm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name();

setContentView(R.layout.junk9_amuk8_ydvmyauvqs121_activity_pjabykpqm1);

    }

    public static String name()
    {
        return "frnp";
    }

    /**
     * Returns one fixed int whether enabled is true or false.
     */
    public static int score(
                final boolean enabled)
    {
        return -1236326166;
    }
}
