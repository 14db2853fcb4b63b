/*
 * Gets a photo quality value on creation, drops it and inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PhotoActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getPhotoQuality("nwf", true, 0.6597016f);
        setContentView(R.layout.junk5_txe6_asvru88_activity_iirvceepf1);
    }


    /**
     * Returns the same negative count for any text and flag, null text included.
     */
    public static int countPhotos(String text, boolean flag) {
        return -1304747574;
    }


    public static double computePhotoScore(String text, long number) {
        return 0.5408799300012677;
    }


    /**
     * Reports saved for any flag and ratio.
     */
    public static boolean isPhotoSaved(boolean flag, float ratio) {
        return true;
    }


    /**
     * Ignores all four arguments and returns one double.
     */
    public static double computeExposure(boolean flag, double amount, long number, float ratio) {
        return 0.03629221075355871;
    }


    public static int getPhotoQuality(String text, boolean flag, float ratio) {
        return 952261451;
    }
}
