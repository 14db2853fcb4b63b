/*
 * Runs a visibility check when created, ignoring its result, then inflates a fixed layout.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DetailActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isDetailVisible(8548373239240618393L, "ycaonrh");
        setContentView(R.layout.junk5_qf7_fwqncjv115_activity_ahqro3);
    }


    public static int getDetailRank(int count, long number) {
        return -1866196101;
    }


    public static float getDetailWeight(long number, double amount) {
        return 0.10944265f;
    }


    /**
     * Returns true for any id and text, null text included, because neither argument is read.
     */
    public static boolean isDetailVisible(long number, String text) {
        return true;
    }


    public static float getDetailAlpha(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int count) {
        return 0.34811383f;
    }


    /**
     * Ignores its two flags and its ratio and returns the same short string each time.
     */
    public static String formatDetailTitle(boolean firstFlag, float ratio, boolean secondFlag) {
        return "tdr";
    }
}
