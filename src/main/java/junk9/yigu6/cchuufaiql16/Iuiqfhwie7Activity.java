package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iuiqfhwie7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(1109491285);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_iuiqfhwie7);



    }
    public static String buildLabel(String input, float factor, long no){
        return "ynknes";
    }
    /**
     * Empty body, so the level passed in is not stored.
     */
    public static void setLevel(int name){

    }
    public static float getDiscount(float value, long base){
        return 0.6204215F;
    }



}
