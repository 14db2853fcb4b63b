package junk9.yahfv3.hydnjubdqnbsem22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nwklmvby4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk9_yahfv3_hydnjubdqnbsem22_activity_nwklmvby4);



    }
    public static String getLabel(){
        return "hickqdrljb";
    }
    public static long computeDelay(boolean active){
        return 8487570374649768788L;
    }
    public static double getScore(){
        return 0.2954513234108732;
    }
    /**
     * Returns false for any bounds, NaN included.
     */
    public static boolean isWithinRange(float lower, double upper){
        return false;
    }



}
