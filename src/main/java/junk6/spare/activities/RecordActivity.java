/*
 * Android screen that calls saveRecord once and then inflates its layout; saveRecord has an empty
 * body, so nothing is stored, and parseRate returns a constant for any text.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RecordActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        saveRecord("fdmtvyjhv", -3877589334767544231L);

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_wuauii4);
    }

    public static double parseRate(String text) {
        return 0.3356383465285896; }

    public static void saveRecord(String key, long time) {
    }

}
