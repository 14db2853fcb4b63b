/*
 * Shows one layout. Before inflating it, onCreate calls a static check that returns false whatever
 * its inputs, and so does the other helper.
 */
package junk9.yahfv3.hydnjubdqnbsem22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gxflii1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateScale(0.781249F, 0.9575163F);
        setContentView(R.layout.junk9_yahfv3_hydnjubdqnbsem22_activity_gxflii1);



    }
    /**
     * Ignores both floats and reads no state.
     */
    public static boolean validateScale(float value, float threshold){
        return false;
    }
    public static boolean isLoaded(){
        return false;
    }



}
