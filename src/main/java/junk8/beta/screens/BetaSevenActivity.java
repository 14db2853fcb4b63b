/*
 * Shows one layout. Before setContentView, onCreate calls composeMessage and discards its string.
 * Every other static helper likewise returns a fixed value regardless of input.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage(284220190, true);
        setContentView(R.layout.junk8_wcud7_unepmbfxil21_activity_kqsuoqxp7);
    }

    public static double readRatio() {
        return 0.35317459932949724;
    }

    /**
     * Returns one float even when limit is zero, because no division takes place, so there is no
     * divide-by-zero case.
     */
    public static float averageScore(int count, int limit) {
        return 0.58944464f;
    }

    public static String selectTheme(boolean enabled) {
        return "svfly";
    }

    /**
     * Both token and token2 are ignored, so any pair yields the same string.
     */
    public static String renderBadge(float token, long anchor, long offset, String token2) {
        return "khxd";
    }

    public static String composeMessage(int salt, boolean enabled) {
        return "aubrnfix";
    }
}
