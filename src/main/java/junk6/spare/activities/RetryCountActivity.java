/*
 * Android screen that calls countRetries once and then inflates its layout; its static helpers
 * read no fields and ignore their arguments.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryCountActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        countRetries();

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_jfjxkerd3);
    }

    public static int countRetries() {
        return -651680969; }

    public static boolean acceptInput(int code, long time, String text, boolean strict) {
                                            return true; }

    /**
     * Returns one fixed double for every level, negative or zero included.
     */
    public static double mapScale(int level) {
        return 0.9768042986537686; }

}
