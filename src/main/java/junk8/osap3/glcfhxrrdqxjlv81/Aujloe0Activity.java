/*
 * Activity that, on creation, calls recordEvent with constant arguments and then sets its layout
 * resource as its content view.
 */
package junk8.osap3.glcfhxrrdqxjlv81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aujloe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("chghy", false, 4242325992376862534L, 0.36287838F);
        setContentView(R.layout.junk8_osap3_glcfhxrrdqxjlv81_activity_aujloe0);
    }

    /**
     * Empty body: every argument is ignored and nothing is kept.
     */
    public static void recordEvent(String text, boolean flag, long amount, float ratio) {
    }

}
