package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TallyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_uyksbiqlm5);
        computeTally();
    }

    /**
     * Empty; there are no fields for it to reset.
     */
    public static void clearState() {
        /* empty */
    }

    public static String buildText(String total, long threshold, String rate) {
        return "oybefxtny";
    }

    /**
     * Always returns false.
     */
    public static boolean hasItems() {
        return false;
    }

    /**
     * Always returns 182433542.
     */
    public static int computeTally() {
        return 182433542;
    }

}
