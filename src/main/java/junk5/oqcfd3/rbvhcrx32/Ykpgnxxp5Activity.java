/*
 * Displays one layout after calling alarmTime with a negative hour. alarmTime returns a constant
 * without checking the hour, and its result is dropped.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykpgnxxp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarmTime(-883073149);
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_ykpgnxxp5);
    }

    public static long alarmTime(int hour) {
        return -8025109888115927321L;
    }
}
