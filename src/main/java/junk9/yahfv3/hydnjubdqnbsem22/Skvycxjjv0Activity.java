package junk9.yahfv3.hydnjubdqnbsem22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skvycxjjv0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yahfv3_hydnjubdqnbsem22_activity_skvycxjjv0);
        getPriority(true, 0.79368585F);



    }
    public static long calcOffset(float scale, long base){
        return -302687184818102542L;
    }
    public static float scaleFactor(int width, int height, double ratio, double factor){
        return 0.110844076F;
    }
    public static int getColorCode(float shade){
        return -1181660338;
    }
    public static int getPriority(boolean normal, float alt){
        return -1051092665;
    }
    /**
     * Returns true even when enabled is false or the strings are null.
     */
    public static boolean isAllowed(double limit, String mode, boolean enabled, String context){
        return true;
    }



}
