/*
 * Displays one layout after a call to adjustRatio whose float result is thrown away. The scoring,
 * selection and lookup helpers share no state and return the same literal on every call. For
 * example, scoreMatch gives the same double whatever rank, strings or score it receives, and null
 * strings cause no exception.
 */
package junk5.lj1.rtite106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmwqovss3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.3607580519578599d, true);
        setContentView(R.layout.junk5_lj1_rtite106_activity_xmwqovss3);
    }

    public static float adjustRatio(double ratio, boolean enabled) {
        return 0.8636852f;
    }

    public static double scoreMatch(int candidateRank, String queryTerm, String targetTitle, float score) {
        return 0.9187223315415657d;
    }

    public static int selectIndex(long probe, boolean avoidRecent, int candidateRank) {
        return 395223731;
    }

    public static long resolveTimestamp(String key, boolean cached, int attempt) {
        return -6076965636387689960L;
    }

    public static String getSummary() {
        String summary = "wblnp";
        return summary;
    }

}
