package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtuqndlc8Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.1327771F, true);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_rtuqndlc8);



    }
    /**
     * Returns the same value for every scale, zero included.
     */
    public static double getFactor(int scale){
        return 0.2269921302608584;
    }
    public static boolean isActive(float factor, boolean legacy){
        return true;
    }



}
