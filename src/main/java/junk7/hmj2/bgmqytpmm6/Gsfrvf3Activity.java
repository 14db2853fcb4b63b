/*
 * An Android screen that passes a literal name to trimName before setting its layout. trimName
 * returns the same string for any name, scoreText returns a fixed float, and recordSample has an
 * empty body, so nothing is recorded.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsfrvf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimName("lyw");
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_gsfrvf3);
    }

    public static String trimName(String name) {
        return "kfsxus";
    }

    public static void recordSample(String text, int count, double first, double second) {
    }

    public static float scoreText(String text, long stamp) {
        return 0.90545565f;
    }
}
