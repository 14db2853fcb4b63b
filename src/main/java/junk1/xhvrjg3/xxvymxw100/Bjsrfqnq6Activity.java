/*
 * Shows one layout, and onCreate first calls shouldRefresh and drops its result. The static
 * helpers are stateless: applyFilter and logNavigation have empty bodies, and the rest return
 * constants without reading their parameters.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjsrfqnq6Activity extends Activity {

    public static double getPageRank (String str, double d, int i) {
        double result = 0.379361989774321;
        return result;
    }

    /**
     * Always returns true; f, str and d are ignored.
     */
    public static boolean isVisible (float f, String str, double d) {
        boolean result = true;
        return result;
    }

    public static void applyFilter (int i, double d) {
    }

    public static void logNavigation (boolean z, String str, boolean z1) {
    }

    /**
     * Always returns true for any i and d.
     */
    public static boolean shouldRefresh (int i, double d) {
        boolean result = true;
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(1860625912, 0.19109335860564058);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_bjsrfqnq6);
    }

}
