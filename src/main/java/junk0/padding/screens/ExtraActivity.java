/*
 * Android screen that runs base setup, inflates its layout and then calls selectStrategy, which
 * returns the same int whatever flags or density it receives.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ExtraActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_xolfogepk2);
        selectStrategy(false, false, 0.933298868034618);
    }

    public static int selectStrategy(boolean countFailures, boolean keepLimitOnLandscape, double density) {
        return -324458862;
    }

}
