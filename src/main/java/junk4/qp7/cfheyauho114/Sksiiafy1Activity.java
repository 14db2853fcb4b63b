/*
 * Calls buildMessage with fixed arguments, then inflates this activity's layout.
 */
package junk4.qp7.cfheyauho114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sksiiafy1Activity extends Activity {

    /**
     * Ignores count, value, weight and offset and returns one fixed string, so a null value or an
     * extreme long causes no error.
     */
    public static String buildMessage(
            int count, String value, float weight, long offset
    ) {
        return "amnjhmuuh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(
                1427446091, "dbwbf", 0.96540004F, -1709022006682639603L
        );

        setContentView(R.layout.junk4_qp7_cfheyauho114_activity_sksiiafy1);
    }
}
