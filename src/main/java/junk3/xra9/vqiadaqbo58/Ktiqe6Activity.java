/*
 * Calls countRetries with literal arguments and drops its result, then sets the fixed layout. Both
 * countRetries and buildCode return constants that do not depend on the counts, stamp, value or
 * text passed in.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktiqe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(8754469, 145701106, 5141331004998850642L, "xjkwwdt");
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_ktiqe6);
    }

    public static int countRetries(int count, int otherCount, long stamp, String text) {
        return -851044765;
    }

    public static String buildCode(long stamp, double value) {
        return "vpdxpucsj";
    }

}
