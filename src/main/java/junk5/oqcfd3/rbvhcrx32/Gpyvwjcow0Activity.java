/*
 * Displays one layout after calling priorityScore and discarding its score. All five helpers are
 * stateless and return literals. priorityScore gives the same float whether done is true or false,
 * estimateHours returns its conversionRate local without multiplying by amount, and labelTask
 * ignores action and quantity.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpyvwjcow0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityScore(777265804, 652156457, false);
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_gpyvwjcow0);
    }

    public static double getProgress() {
        double partialProgress = 0.2559546780300124d;
        return partialProgress;
    }

    public static int taskCount(float weight, long code) {
        return -1576365022;
    }

    public static float priorityScore(int urgency, int importance, boolean done) {
        return 0.8124145f;
    }

    public static double estimateHours(long amount, String unit) {
        double conversionRate = 0.9563935706411629d;
        return conversionRate;
    }

    public static String labelTask(String action, int quantity, boolean done) {
        return "ticfgeekis";
    }
}
