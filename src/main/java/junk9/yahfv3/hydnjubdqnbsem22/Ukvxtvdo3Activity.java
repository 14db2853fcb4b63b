package junk9.yahfv3.hydnjubdqnbsem22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukvxtvdo3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk9_yahfv3_hydnjubdqnbsem22_activity_ukvxtvdo3);



    }
    public static double estimateWeight(int base, int variance, boolean enabled, long factor){
        return 0.671292248929272;
    }
    public static int getCount(){
        return -489039957;
    }
    public static double getRatio(){
        return 0.7019088477654052;
    }
    /**
     * Returns the same id for every current value, so successive calls never advance a sequence.
     */
    public static long nextId(long current){
        return 3767746431256559667L;
    }
    public static int combineValues(int first, int second, int third){
        return 1615179070;
    }



}
