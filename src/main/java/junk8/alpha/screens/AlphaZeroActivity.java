/*
 * Activity whose onCreate calls joinLabel with fixed arguments, discards the returned string, and
 * then sets its layout. The other static helpers each return one constant and read no parameter.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinLabel("onoccrd", 0.7435395f, "ytx");
        setContentView(R.layout.junk8_vrk1_prbpv67_activity_ofuxylw0);
    }

    public static String describeSource(float token, long salt) {
        return "pcc";
    }

    public static String formatKey(long anchor, float offset, int salt, boolean flag) {
        return "mpaqk";
    }

    public static int countSteps(float token, int salt) {
        return 792372588;
    }

    /**
     * Returns the same string for any anchor, delta or offset, null strings included, since none
     * is dereferenced.
     */
    public static String joinLabel(String anchor, float delta, String offset) {
        return "lgy";
    }

    /**
     * Takes no input and returns a negative constant.
     */
    public static int readLimit() {
        return -1154117720;
    }
}
