/*
 * Activity that only inflates its layout on creation, plus static helpers whose results ignore
 * their arguments.
 */
package junk0.edtr8.trlmevimx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgcyv0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
// Android requires the superclass call here, or the platform throws.
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_edtr8_trlmevimx107_activity_fgcyv0);
}
public static boolean isReady(int code) {
    return true;
}
public static int computeLimit(long value, boolean enabled) {
    return -1458893244;
}
}
