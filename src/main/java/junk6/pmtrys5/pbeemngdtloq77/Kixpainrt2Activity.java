/*
 * Calls isAllowed before inflating its layout and discards the answer. logEvent has an empty body,
 * and spreadRatio, tokenId and isAllowed return literals that do not depend on their arguments.
 */
package junk6.pmtrys5.pbeemngdtloq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kixpainrt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, -9066470109108609156L, 887874139, "ulqijclid");
        setContentView(R.layout.junk6_pmtrys5_pbeemngdtloq77_activity_kixpainrt2);
    }

    public static void logEvent(boolean b, float v, String s) {
    }

    public static double spreadRatio(long v, String s, float v1, float v2) {
        double result = 0.7605521275184586d;
        return result;
    }

    public static long tokenId(String s, float v, boolean b) {
        long result = -4900179802936985672L;
        return result;
    }

    /**
     * Returns true for every input, so the fixed arguments passed from onCreate do not influence
     * the outcome.
     */
    public static boolean isAllowed(boolean b, long v, int v2, String s) {
        boolean result = true;
        return result;
    }
}
