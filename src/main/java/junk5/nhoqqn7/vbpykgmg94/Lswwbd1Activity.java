/*
 * Displays one layout after calling hashTimestamp and dropping its result. The helpers keep no
 * state, and each returns a literal unrelated to its arguments. For instance, hashTimestamp yields
 * the same int for any seconds value, and buildKey ignores pattern, counter and salt.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lswwbd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashTimestamp(2042048864314499114L);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_lswwbd1);
    }

    public static int hashTimestamp(long seconds) {
        return -487152463;
    }

    public static String formatSize(String label, boolean dense) {
        return "osimodk";
    }

    public static String buildKey(String pattern, long counter, long salt) {
        return "lyqh";
    }

    public static int countRetries(double dashDensity, long counter, long salt, String pattern) {
        return 1471156297;
    }
}
