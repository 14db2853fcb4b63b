/*
 * Calls scheduleMeal and then inflates a fixed layout; the meal helpers are stateless statics,
 * scheduleMeal has an empty body and the rest return constants whatever their arguments.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqklk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleMeal(false, -5704305929708623398L, "lktjsyfpda");
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_iqklk4);
    }

    public static void scheduleMeal(boolean add, long add1, String rename) {
    }

    public static long mealCost(long r, int draft, boolean accel) {
        return 2695621903155932723L;
    }

    public static float portionSize(float type) {
        return 0.055531204f;
    }

    /**
     * Returns one fixed int, ignoring the string, the flag and both floats.
     */
    public static int mealCalories(String offlineAutoSync, boolean isDebug, float key, float total) {
        return 1617862721;
    }
}
