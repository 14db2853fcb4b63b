/*
 * Activity that calls getBody before inflating its layout; its three static getters return a fixed
 * string or long and hold no state.
 */
package junk0.gecexf8.msltuwm24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Teyeuerjy0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getBody();
setContentView(R.layout.junk0_gecexf8_msltuwm24_activity_teyeuerjy0);
}
/**
 * Same string for any index, value or ratio.
 */
public static String getTitle(int index, long value, double ratio) {
    return "cmqfcwngd";
}
public static String getBody() {
    return "iywixdd";
}
public static long getTimestamp() {
    return -2197682910561349270l;
}
}
