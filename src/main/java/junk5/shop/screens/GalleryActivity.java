/*
 * Checks whether the gallery is empty during creation, ignores the answer and inflates a fixed
 * layout.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GalleryActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isGalleryEmpty();
        setContentView(R.layout.junk5_qf7_fwqncjv115_activity_rrgeal4);
    }


    public static boolean isGalleryEmpty() {
        return false;
    }


    /**
     * Returns one double regardless of both ratios and the count.
     */
    public static double getZoomLevel(float firstRatio, float secondRatio, int count) {
        return 0.10484257739280545;
    }
}
