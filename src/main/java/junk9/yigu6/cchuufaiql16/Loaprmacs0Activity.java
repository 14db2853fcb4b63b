package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Loaprmacs0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate is discarded, and the call has no side effects.
        computeRate(9100682306186477884L, 0.9341787691251836);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_loaprmacs0);



    }
    /**
     * Fixed rate: timeout and max are not read.
     */
    public static float computeRate(long timeout, double max){
        return 0.8656365F;
    }



}
