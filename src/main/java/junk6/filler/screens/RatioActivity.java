/*
 * Android screen that only inflates its layout in onCreate; formatRatio is a separate static
 * helper that returns one fixed string for any ratio, including NaN or infinity.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_aotmp7_hvuypvfrnwq92_activity_cgovbfism1);
    }

    public static String formatRatio(float ratio) {
                                                                        return "ciyfdysgb"; }

}
