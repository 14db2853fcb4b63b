package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Glnvse0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_glnvse0);
        hashInput(0.110105574F, "rpjtt");



    }
    public static long getSeed(boolean fresh){
        return 4972761345576775692L;
    }
    public static float getWeight(long base, boolean prime, float shift){
        return 0.31409264F;
    }
    public static void resetValue(float value){

    }
    /**
     * Any two inputs give the same result, since neither offset nor value is read.
     */
    public static long hashInput(float offset, String value){
        return 1222127329515695350L;
    }
    public static boolean isEnabled(){
        return false;
    }



}
