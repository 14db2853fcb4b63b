/*
 * Records nothing in practice: onCreate calls trackQuery with fixed arguments and discards its
 * constant, then shows the layout. Every static helper returns a preset long or int, so keys,
 * scores and ids coincide across all inputs.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwigkk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Cwigkk3Activity.trackQuery(-4217187887267452971L, 3675465790185362220L, 1988029253, "law");
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_cwigkk3);
    }
    public static long trackQuery(long l1, long l2, int i1, String s1) {
         return -6435738224156323489L;
    }
    public static long computeScore(String s1, float f1) {
         return -6825457153443082806L;
    }
    /**
     * Any two argument sets map to the same key value.
     */
    public static long computeCacheKey(int i1, long l1, double d1) {
         return -3414455977480344228L;
    }
    public static long computeQueryId(double d1, int i1, boolean b1, float f1) {
         return 5329851581454168479L;
    }
    public static int getResultLimit(double d1) {
         return 1404326818;
    }
}
