/*
 * Displays one layout after calling sendNotice. Its body is empty, so the tag, priority, body text
 * and record flag have no effect and nothing is sent.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kxdduk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice("lublyraumb", 1491442792, "mtr", false);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_kxdduk2);
    }

    public static void sendNotice(String tag, int priority, String body, boolean record) {
    }
}
