package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OpenStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_umxko5);
    }

    /**
     * Returns the same string for any offset and tag.
     */
    public static String nameFor(double offset, float tag) {
        return "qdkuuuti";
    }

    /**
     * Always returns true.
     */
    public static boolean isOpen() {
        return true;
    }

}
