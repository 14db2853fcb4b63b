/*
 * Android screen that runs base setup, calls isCodeValid and then inflates its layout; isCodeValid
 * reports false for every code.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpareActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isCodeValid(1885018749);
        setContentView(R.layout.junk0_klxeia4_xhqtdgrjpivwi110_activity_wcsrvbnrm1);
    }

    public static boolean isCodeValid(int code) {
        return false;
    }

}
