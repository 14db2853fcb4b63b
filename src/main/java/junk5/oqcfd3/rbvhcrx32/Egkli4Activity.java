/*
 * Displays one layout after calling appendNote. appendNote and saveDraft have empty bodies, so
 * notes and drafts are not kept, and fingerprintNote returns one constant for every title, topic
 * and count.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egkli4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appendNote(0.3248700805326751d, "qsx");
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_egkli4);
    }

    public static long fingerprintNote(long paragraphCount, String title, int audienceCode, String topic) {
        return 7999023356200235705L;
    }

    public static void appendNote(double minutes, String label) {
    }

    public static void saveDraft(String note, boolean snapshot) {
    }
}
