/*
 * Shows one layout and then calls resetState; findPosition returns a fixed int for any target,
 * power or key.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Trdgm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_trdgm5);
        resetState();
    }

    /**
     * Has an empty body, so the call in onCreate resets nothing.
     */
    static public void resetState()
    {
    }

    static public int findPosition(String target, float power, String key)
    {
        return 776163267;
    }
}
