package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HeadingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_eoaeigdo3);
    }

    public static String labelFor(boolean size) {
        return "elxqo";
    }

    /**
     * None of the four arguments appears in the result, which is always the same literal.
     */
    public static String describe(String hash, double total, long stamp, float size) {
        return "wrvglo";
    }

    public static String getHeading() {
        return "rnvp";
    }

    /**
     * Returns 0.9172776111238159 for either boolean.
     */
    public static double computeWeight(boolean stamp) {
        return 0.9172776111238159;
    }

}
