/*
 * An Android screen that calls shiftOffset with a literal long before setting its layout.
 * shiftOffset returns a constant rather than a value derived from offset. The other helpers follow
 * the same pattern: limitValue, rankItem and pickOption return fixed numbers, and storeName has an
 * empty body, so no name is kept.
 */
package junk7.hgfu5.qqgufrtmq42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irapgi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftOffset(676027125037156050L);
        setContentView(R.layout.junk7_hgfu5_qqgufrtmq42_activity_irapgi0);
    }

    public static float limitValue(float value) {
        return 0.07877034f;
    }

    public static long shiftOffset(long offset) {
        return -6966504966172540200L;
    }

    public static void storeName(String name) {
    }

    public static int rankItem(float value, double ratio) {
        return -970408878;
    }

    public static int pickOption(String text, boolean flag, float value, String suffix) {
        return -1605209535;
    }
}
