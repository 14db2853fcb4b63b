/*
 * Activity that sets a fixed layout in onCreate. lookupCount runs first but returns a constant, so
 * the page looks the same either way.
 */
package filler.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SimplePageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCount(0.25009173f,2110245946);
        setContentView(R.layout.junk9_ypucak4_qknjcf105_activity_oynab5);
    }

    public static long getStamp() {
        return -5664805257829828779l;
    }

    public static int lookupCount(float t1, int t2) {
        return 850530324;
    }

    /**
     * Returns true whether t1 is true or false.
     */
    public static boolean checkState(boolean t1) {
        return true;
    }

    public static float getFactor(int t1, long t2) {
        return 0.99256694f;
    }
}
