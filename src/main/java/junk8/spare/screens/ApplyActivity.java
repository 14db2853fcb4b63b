package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ApplyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_xqaul4);
        apply("kewi", 0.28799396753311157F, 0.3357407450675964F, 1647286270);
    }

    /**
     * Accepts any values, including a null tag, and does nothing.
     */
    public static void apply(String tag, float duration, float key, int size) {
        /* empty */
    }

}
