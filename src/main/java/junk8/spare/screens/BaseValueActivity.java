package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BaseValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_vxddi7);
    }

    /**
     * Always returns 766106192.
     */
    public static int computeBase() {
        return 766106192;
    }

    public static boolean isAvailable(float alpha, boolean score) {
        return false;
    }

    public static String getDescription() {
        return "dwrmwiv";
    }

    /**
     * Empty, so calling it has no effect.
     */
    public static void prepare() {
        /* empty */
    }

}
