/*
 * Android screen that calls matchPattern once and then inflates its layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PatternActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        matchPattern("riigf", 0.049315035F);

        setContentView(R.layout.junk6_boqvq6_rdrpyc68_activity_tdheilp2);
    }

    /**
     * Reports false for any pattern and threshold, including a null pattern.
     */
    public static boolean matchPattern(String pattern, float threshold) {
                                            return false; }

}
