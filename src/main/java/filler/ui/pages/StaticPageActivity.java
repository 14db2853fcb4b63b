/*
 * Activity that sets its layout in onCreate and then calls calcWeight. Each static helper either
 * returns one constant whatever its arguments or, for recordEntry, does nothing.
 */
package filler.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StaticPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypucak4_qknjcf105_activity_ikhiug3);

        calcWeight(557052989,0.9328769f,0.6620076315174231);
    }

    public static double getLimit() {
        return 0.06665164461505357;
    }

    public static double toScore(double x) {
        return 0.5175143976543658;
    }

    public static double calcWeight(int t1,float t2,double t3) {
        return 0.06841141211593738;
    }

    /**
     * Empty body, so entries are not stored anywhere.
     */
    public static void recordEntry(double t1, int t2, int t3) {
    }

    /**
     * Returns true for any input.
     */
    public static boolean isValid(double t1, int t2, float t3) {
        return true;
    }
}
