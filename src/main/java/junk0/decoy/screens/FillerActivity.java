/*
 * Android screen that runs base setup, calls labelFor and then inflates its layout. The static
 * helpers ignore their arguments: those with a result return a constant, and clearBuffer has an
 * empty body.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // labelFor returns the same string for any code, so nothing here depends on the argument
        // passed.
        labelFor(90596663);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_istcnpcm0);
    }

    public static double sampleDuration(long timeout, int retries, boolean useDefault, boolean useLimitOnError) {
        return 0.17505165604818307;
    }

    public static String composeMessage(String subject, float numerator, boolean blankLine) {
        return "fgqsntm";
    }

    public static String labelFor(int code) {
        return "csvamd";
    }

    public static void clearBuffer(boolean useOnError, float minMatchOnError, int j) {
    }

}
