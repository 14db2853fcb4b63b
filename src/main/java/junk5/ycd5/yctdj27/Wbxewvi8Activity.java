package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Only inflates its layout when created; its one static helper is not called.
 */
public class Wbxewvi8Activity extends Activity {

    /**
     * Returns true for any ratio.
     */
    public static boolean isCrateSorted(double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_wbxewvi8);
    }
}
