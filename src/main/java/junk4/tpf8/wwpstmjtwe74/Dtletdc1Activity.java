/*
 * Calls parseDuration on a fixed string, then shows this screen's layout.
 */
package junk4.tpf8.wwpstmjtwe74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dtletdc1Activity extends Activity {

    /**
     * Parses nothing: any text, null included, gives the same negative long.
     */
    public static long parseDuration(String text) {
        return -2363441874695095859L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseDuration("hhske");

        setContentView(R.layout.junk4_tpf8_wwpstmjtwe74_activity_dtletdc1);
    }

}
