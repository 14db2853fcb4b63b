/*
 * Calls an empty weight setter and then inflates a fixed layout when created. The remaining static
 * helpers ignore their parameters and return constants, so none of them reads or changes shared
 * state.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QueryActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setQueryWeight(0.2552653f);
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_tnanscs6);
    }


    public static void setQueryWeight(float ratio) {
    }


    public static int getResultCount(int firstCount, int secondCount) {
        return -1502473256;
    }


    public static String formatQuery(int count, boolean flag) {
        return "xboip";
    }


    public static boolean isFilterActive(boolean firstFlag, boolean secondFlag, int count) {
        return false;
    }
}
