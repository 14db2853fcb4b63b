package junk5.ycd5.yctdj27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls the empty lockCoop method and then inflates its layout; the other two helpers
 * return literals.
 */
public class Obbkex6Activity extends Activity {

    public static void lockCoop() {
    }

    /**
     * Returns the same float regardless of name, flag or warm.
     */
    public static float computeLockScore(String name, boolean flag, boolean warm) {
        return 0.72434044f;
    }

    public static String getLockCode() {
        return "jyhlg";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lockCoop();
        setContentView(R.layout.junk5_ycd5_yctdj27_activity_obbkex6);
    }
}
