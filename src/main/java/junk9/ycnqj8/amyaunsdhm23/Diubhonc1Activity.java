package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Diubhonc1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.32626617F, -7660664915516680125L);
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_diubhonc1);



    }
    /**
     * Returns the same string for every factor and offset, so two calls never yield distinct keys.
     */
    public static String buildKey(float factor, long offset){
        return "pextywtot";
    }
    public static double getBaseline(){
        return 0.4770816039868563;
    }
    public static float getMultiplier(double factor, boolean adjust){
        return 0.4454735F;
    }
    public static float readSensor(long value, String label){
        return 0.8416732F;
    }



}
