package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.9466451071365712, 0.3838718F, 122633096, 843964040);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_agwrdxxoj0);
    }

    /**
     * Rejects every input: it returns false without comparing size, alpha, total or size2.
     */
    public static boolean isValid(double size, float alpha, int total, int size2) {
        return false;
    }

}
