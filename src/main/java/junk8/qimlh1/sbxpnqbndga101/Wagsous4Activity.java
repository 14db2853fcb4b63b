/*
 * Activity that calls scaleDefault, dropping the constant float it returns, and then sets its
 * layout resource as its content.
 */
package junk8.qimlh1.sbxpnqbndga101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wagsous4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDefault();
        setContentView(R.layout.junk8_qimlh1_sbxpnqbndga101_activity_wagsous4);
    }

    /**
     * Takes no input, so the result is always 0.49092573F.
     */
    public static float scaleDefault() {
        return 0.49092573F;
    }

}
