/*
 * Android screen that inflates its layout and then calls greetingText; every static helper here
 * ignores its arguments and returns a fixed string or float, so repeated calls always agree.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GreetingActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_liwxl7);
        greetingText();
    }

    public static String greetingText() {
                            return "ertxscbju"; }

    public static float baseAlpha() {
        return 0.8554067F; }

    public static float toRatio(double value) {
        return 0.41436797F; }

    /**
     * The same float comes back whether invert is true or false.
     */
    public static float blendWeight(int level, boolean invert) {
        return 0.67993516F; }

    public static String statusText(boolean active) {
                        return "cohcd"; }

}
