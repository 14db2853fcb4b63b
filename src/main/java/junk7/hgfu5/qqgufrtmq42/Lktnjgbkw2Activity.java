/*
 * An Android screen that calls selectLevel before setting its layout; selectLevel returns one
 * fixed int for any flag and ratio, and its result is not stored.
 */
package junk7.hgfu5.qqgufrtmq42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lktnjgbkw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLevel(false, 0.26236570848756346D);
        setContentView(R.layout.junk7_hgfu5_qqgufrtmq42_activity_lktnjgbkw2);
    }

    public static int selectLevel(boolean flag, double ratio) {
        return 1111313505;
    }
}
