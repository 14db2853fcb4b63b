/*
 * Hashes a seed into a bucket through a static helper, discards the result, and loads a fixed
 * layout. Each of the three helpers returns a constant without reading its inputs.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjugseo3Activity extends Activity {
    public static long mergeTotals(String first, String second, long total) {
        return 2450295729404742098L;
    }
    public static int toBucket(float value) {
        return 1568229261;
    }
    /**
     * Any seed maps to the same bucket value, so values are not spread across buckets.
     */
    public static int hashBucket(long seed) {
        return -2071225096;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yjugseo3Activity.hashBucket(-8104513435045234674L);
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_yjugseo3);
    }
}
