/*
 * Activity that calls matchSignal with fixed arguments and then shows its layout; its static
 * helpers return constants without reading their inputs.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SixthPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchSignal(436014524, -5079388537109279642L, 5923735406980564362L);
        setContentView(R.layout.junk7_ce6_eluehitj53_activity_qgyxbll5);
    }

    public static String readTag() {
        return "akpyooeiki";
    }

    public static boolean checkEntry(boolean enabled, String key, double value) {
        return true;
    }

    /**
     * Always true, so no pairing of sig, t1 and t2 fails here.
     */
    public static boolean matchSignal(int sig, long t1, long t2) {
        return true;
    }

}
