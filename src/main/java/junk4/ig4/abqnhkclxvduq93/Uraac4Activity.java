/*
 * Loads a fixed layout on creation after one static call. The helpers return constants and never
 * parse or combine their arguments.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uraac4Activity extends Activity {
    /**
     * Returns the same long for any text, including null, since the argument is never read.
     */
    public static long parseTimestamp(String text) {
        return 6997046719708208779L;
    }
    public static int defaultCount() {
        return 904701381;
    }
    public static long mixValue(long seed, String tag, int limit, boolean flag) {
        return 2173443297276733088L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uraac4Activity.mixValue(6279861230404023500L, "ipg", -1276192275, true);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_uraac4);
    }
}
