package junk9.yahfv3.hydnjubdqnbsem22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdavnbsvo2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.6235526F);
        setContentView(R.layout.junk9_yahfv3_hydnjubdqnbsem22_activity_hdavnbsvo2);



    }
    public static int computeSize(float factor){
        return 998013203;
    }
    /**
     * Empty body, so no logging happens and nothing is stored.
     */
    public static void logEvent(int code, String name, boolean success, String detail){

    }
    public static double measureRatio(float value, float threshold, double factor){
        return 0.46644408296882933;
    }
    public static void setFlag(boolean enabled){

    }
    public static double getThreshold(){
        return 0.8102910503504079;
    }



}
