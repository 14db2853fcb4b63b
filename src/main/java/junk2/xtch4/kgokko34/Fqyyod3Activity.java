/*
 * Shows one layout after calling describeItem with literals and dropping its string; the other
 * helpers return fixed values or, for notifyUser, do nothing.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqyyod3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(702359565, "qajwahdoix", 809286897);
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_fqyyod3);
    }

    static public String describeItem(int flags, String value, int scale)
    {
        return "xuigsd";
    }

    static public long readTimestamp()
    {
        return -7261510624322807853L;
    }

    static public void notifyUser()
    {
    }

    /**
     * Returns one fixed int without reading score or optimisticFlag, so no addition takes place.
     */
    static public int computeTotal(int score, int optimisticFlag)
    {
        return -839299052;
    }
}
