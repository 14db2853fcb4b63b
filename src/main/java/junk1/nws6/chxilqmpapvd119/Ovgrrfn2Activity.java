/*
 * Shows one layout. onCreate calls countItems and ignores its result before setContentView. The
 * helpers keep no state: each returns a constant, except logEvent, which does nothing.
 */
package junk1.nws6.chxilqmpapvd119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovgrrfn2Activity extends Activity {

    public static int countItems () {
        int result = 853456484;
        return result;
    }

    public static void logEvent (float f, double d) {
    }

    public static String getChannel () {
        String result = "vic";
        return result;
    }

    /**
     * Returns the same fixed string for any str, including null, since str is never dereferenced.
     */
    public static String formatTitle (String str) {
        String result = "walsoub";
        return result;
    }

    /**
     * No parsing happens: the same float comes back for any input, null included.
     */
    public static float parseRatio (String str) {
        float result = 0.5308042f;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk1_nws6_chxilqmpapvd119_activity_ovgrrfn2);
    }

}
