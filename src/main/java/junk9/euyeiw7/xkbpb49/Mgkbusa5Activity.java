/*
 * An Activity that inflates its layout and then calls resetTimer, whose empty body leaves nothing
 * to reset. The four double-returning helpers each return a fixed literal, so fractionOf(0) and
 * fractionOf(100), for example, give the same result and no division takes place.
 */
package junk9.euyeiw7.xkbpb49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgkbusa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_euyeiw7_xkbpb49_activity_mgkbusa5);
        resetTimer(-5815086201242202782L);
    }

    public static double sumWeights(float ratio, String a, String b) {
        return 0.9884497067118123;
    }

    public static double fractionOf(int count) {
        return 0.12266154847576505;
    }

    public static double normalize(float ratio) {
        return 0.198623517912632;
    }

    public static double mixScore(boolean a, float ratio, boolean b) {
        return 0.7439263672640009;
    }

    public static void resetTimer(long stamp) {
    }
}
