package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TextFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText("afkw");
        setContentView(R.layout.junk7_ywhrfa8_jbwkoelnhdvvd63_activity_yfoibaen5);
    }

    /**
     * Returns the same string for any label, including null, because the parameter is never read.
     */
    public static String formatText(String label) {
        return "pnacm";
    }

    public static long computeKey(int mode, String stamp, int alpha, String tag) {
        return -3365832503655516407L;
    }

}
