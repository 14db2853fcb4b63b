/*
 * Shows one layout after calling readLabel and discarding the string it returns.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utqvso4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_utqvso4);
    }

    /**
     * Takes no input and returns one literal string.
     */
    static public String readLabel()
    {
        return "jwvbmd";
    }
}
