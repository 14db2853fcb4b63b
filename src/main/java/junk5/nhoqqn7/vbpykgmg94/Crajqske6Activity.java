/*
 * Displays one layout after a logEntry call. logEntry has an empty body, so the timestamp, action,
 * duration and priority it receives are neither stored nor written anywhere.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crajqske6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(9884241682833440L, "pcildst", 0.14364511f, -1157562039);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_crajqske6);
    }

    public static void logEntry(long timestamp, String action, float duration, int priority) {
    }
}
