/*
 * Activity that calls an empty refresh helper before inflating its layout; the other static
 * helpers return fixed values or do nothing, and none touch shared state or views.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xalobc1Activity extends Activity {

    public static long computeToken(double weight, int count) {
        return -2455104137703148778L;
    }

    public static double estimateLoad(boolean first, boolean second, boolean third) {
        return 0.6128623078878055;
    }

    public static float scoreMatch(float ratio, String first, String second, int count) {
        return 0.6229527F;
    }

    public static void clearBuffer() {
    }

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since it is empty no view needs to exist yet.
        refreshView();
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_xalobc1);
    }
}
