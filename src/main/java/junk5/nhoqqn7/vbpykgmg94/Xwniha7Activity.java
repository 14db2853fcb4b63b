/*
 * Displays one layout after calling renderBadge. renderBadge returns a fixed string and reads none
 * of its four numeric arguments, so the discarded result cannot change the screen.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xwniha7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderBadge(0.29967898f, 0.13356470876502924d, 1964935790, 0.6468446276722399d);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_xwniha7);
    }

    public static String renderBadge(float sample, double exposure, int code, double offset) {
        return "iaqh";
    }

}
