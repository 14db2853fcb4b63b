/*
 * Shows one layout after calling isExpired and discarding its answer.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tsmak0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired();
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_tsmak0);
    }

    /**
     * Takes no input and returns false on every call.
     */
    static public boolean isExpired()
    {
        return false;
    }
}
