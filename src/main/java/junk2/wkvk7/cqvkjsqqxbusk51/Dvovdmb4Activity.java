/*
 * Shows one layout after a call to readScore whose double result is dropped.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvovdmb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore();
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_dvovdmb4);
    }

    /**
     * Takes no input and returns one fixed double on each call.
     */
    static public double readScore()
    {
        return 0.33895900677308666;
    }
}
