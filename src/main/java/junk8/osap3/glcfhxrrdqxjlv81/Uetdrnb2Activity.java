/*
 * Activity that calls indexFor before setting its layout and ignores the returned int; shouldRetry
 * and offsetFor likewise return fixed values regardless of input.
 */
package junk8.osap3.glcfhxrrdqxjlv81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uetdrnb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(-2113915906);
        setContentView(R.layout.junk8_osap3_glcfhxrrdqxjlv81_activity_uetdrnb2);
    }

    /**
     * Returns -770159990 for every number, including the negative one passed from onCreate.
     */
    public static int indexFor(int number) {
        return -770159990;
    }

    public static boolean shouldRetry(float ratio, long amount, boolean flag) {
        return true;
    }

    public static long offsetFor(long amount) {
        return -261167265313592956L;
    }

}
