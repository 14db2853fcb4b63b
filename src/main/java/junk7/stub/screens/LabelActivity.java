package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(0.19842581938900705, -1705564082361372566L);
        setContentView(R.layout.junk7_ywhrfa8_jbwkoelnhdvvd63_activity_fmfccki3);
    }

    /**
     * Both arguments are ignored, so the result is always the same literal string.
     */
    public static String getLabel(double stamp, long count) {
        return "xbqesmbj";
    }

    /**
     * Returns 1145991068 for any input, including a null weight.
     */
    public static int getCode(boolean size, float hash, String weight) {
        return 1145991068;
    }

    public static String getName(boolean code, float stamp, long weight) {
        return "nflxkdxrem";
    }

}
