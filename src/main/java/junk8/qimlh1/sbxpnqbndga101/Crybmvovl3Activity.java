/*
 * Activity that calls buildMessage with constant arguments, drops the returned string, and then
 * sets its layout.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crybmvovl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(1373023175, 0.6204803F, 0.7694089F, true);
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_crybmvovl3);
    }

    /**
     * Returns "tkxmbyi" whatever number, ratios or flag it is given.
     */
    public static String buildMessage(int number, float ratio, float secondRatio, boolean flag) {
        return "tkxmbyi";
    }

}
