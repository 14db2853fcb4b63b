/*
 * On creation, calls a helper that returns the same short string for any long, then inflates the
 * layout resource for this screen.
 */
package junk7.ynrx7.rjmpetycyucu86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nstnklna3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedText(2886004090660581913L);
        setContentView(R.layout.junk7_ynrx7_rjmpetycyucu86_activity_nstnklna3);
    }

    public static String fixedText(long count) {
        return "pjctpld";
    }

}
