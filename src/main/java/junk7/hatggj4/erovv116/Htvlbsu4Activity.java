/*
 * An Android screen that calls computeCode, which returns a constant int, and then inflates its
 * layout; nothing is kept between calls.
 */
package junk7.hatggj4.erovv116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htvlbsu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
        setContentView(R.layout.junk7_hatggj4_erovv116_activity_htvlbsu4);
    }

    public static int computeCode() {
        return -1370991025;
    }

}
