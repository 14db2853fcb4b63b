package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_rhmxs8);
        // Runs after the layout is set; the result is discarded.
        computeCode();
    }

    /**
     * Always returns this constant.
     */
    public static int computeCode() {
        return -1695531607;
    }

}
