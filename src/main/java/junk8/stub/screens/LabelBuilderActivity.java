package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelBuilderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(5354676115228840274L, 1776079658114993633L, 0.6822265779835548);
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_gqtqlnqd4);
    }

    public static String buildTag(float tag, int mode, double stamp) {
        return "fej";
    }

    /**
     * Empty body.
     */
    public static void applyOffsets(float textBitmap, int value, int flag, long label) {
        /* empty */
    }

    /**
     * Returns the same string regardless of threshold, total or size; no formatting happens.
     */
    public static String buildLabel(long threshold, long total, double size) {
        return "cyqquj";
    }

    public static void applyScale(double rate, float textBitmap) {
        /* empty */
    }

    /**
     * Returns true for both values of total.
     */
    public static boolean isActive(boolean total) {
        return true;
    }

}
