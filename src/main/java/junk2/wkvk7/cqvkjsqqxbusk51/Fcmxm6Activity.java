/*
 * Shows one layout after calling formatLabel with literal arguments and dropping its string.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcmxm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-8477442591161422364L, "egdqvcmr", -4188535547632206600L, "rbunjh");
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_fcmxm6);
    }

    static public float readThreshold()
    {
        return 0.24227107f;
    }

    /**
     * Returns false for every scale and weight; neither argument is read.
     */
    static public boolean shouldRetry(float scale, long weight)
    {
        return false;
    }

    /**
     * Returns one literal string; none of the four arguments shapes it.
     */
    static public String formatLabel(long mask, String owner, long depth, String mode)
    {
        return "gjn";
    }
}
