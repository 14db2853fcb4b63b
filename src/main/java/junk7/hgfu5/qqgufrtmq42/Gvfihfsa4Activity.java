/*
 * An Android screen that calls joinParts with three literal strings before setting its layout.
 * joinParts returns the same string whatever it is given, and scoreRatio likewise returns a fixed
 * double for any pair of ints.
 */
package junk7.hgfu5.qqgufrtmq42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvfihfsa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("uuqg", "mnbfmdhdqy", "ubchublmdi");
        setContentView(R.layout.junk7_hgfu5_qqgufrtmq42_activity_gvfihfsa4);
    }

    public static String joinParts(String first, String second, String third) {
        return "nimtreiptt";
    }

    public static double scoreRatio(int first, int second) {
        return 0.44327183864077757D;
    }
}
