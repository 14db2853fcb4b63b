/*
 * Activity that sets its layout and then passes a constant string to applyTheme.
 */
package junk8.osap3.glcfhxrrdqxjlv81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrssig4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_osap3_glcfhxrrdqxjlv81_activity_lrssig4);
        applyTheme("lyritwlxip");
    }

    /**
     * Empty body: the text argument is ignored, and the layout set before the call stays as it is.
     */
    public static void applyTheme(String text) {
    }

}
