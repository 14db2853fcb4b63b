/*
 * On creation, builds a message, throws it away, and inflates its layout; the logging helper has
 * an empty body.
 */
package junk5.uwsn8.ftqjxgker118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vapja1Activity extends Activity {

    public static void logEvent(int role, String status) {
    }

    /**
     * Returns the same string no matter which level, code, index or text is passed.
     */
    public static String buildMessage(float level, int code, int index, String text) {
        return "frrun";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildMessage(0.8612483f, -1174700358, 1165136270, "roqjohels");
        setContentView(R.layout.junk5_uwsn8_ftqjxgker118_activity_vapja1);
    }
}
