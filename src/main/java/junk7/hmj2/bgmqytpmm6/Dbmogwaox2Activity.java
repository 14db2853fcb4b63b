/*
 * An Android screen that calls isInRange before setting its layout. isInRange and isNearby always
 * return true, and renderText returns a fixed string; none of them reads its parameters.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbmogwaox2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean returned here is not stored, so it has no effect on which layout is shown.
        isInRange(0.3726078778157955D, 0.460559233950107D, 2812383382057258990L, 262505294);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_dbmogwaox2);
    }

    public static String renderText(String text, float value) {
        return "xaxfdwy";
    }

    public static boolean isNearby(float value) {
        return true;
    }

    public static boolean isInRange(double lower, double upper, long stamp, int count) {
        return true;
    }
}
