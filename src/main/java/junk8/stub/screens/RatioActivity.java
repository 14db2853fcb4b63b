package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_jxwbdrc8);
    }

    /**
     * Always returns 0.1879617F.
     */
    public static float getRatio() {
        return 0.1879617F;
    }

}
