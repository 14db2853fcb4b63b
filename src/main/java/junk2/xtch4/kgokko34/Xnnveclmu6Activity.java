/*
 * Shows one layout; onCreate calls neither helper.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xnnveclmu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_xnnveclmu6);
    }

    /**
     * Has an empty body; no queue or field is touched.
     */
    static public void flushQueue()
    {
    }

    /**
     * Returns one literal string; amount, shift and retries are never read.
     */
    static public String describeRange(double amount, boolean shift, double retries)
    {
        return "ayiy";
    }
}
