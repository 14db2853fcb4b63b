/*
 * onCreate calls getTrackName, which returns the same fixed string for any z and f, discards that
 * string, and then inflates this screen's layout.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwuob5Activity extends Activity {

    public static String getTrackName (boolean z, float f) {
        String result = "yoaqbq";
        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTrackName(true, 0.4029181f);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_cwuob5);
    }

}
