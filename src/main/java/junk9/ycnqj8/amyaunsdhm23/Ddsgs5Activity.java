package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ddsgs5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(-1975555229, -660983798, true, 8535881112562029802L);
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_ddsgs5);



    }
    public static long computeTotal(int count, long base, float multiplier){
        return -4557164690362245187L;
    }
    public static long getStartTime(int count){
        return -6903399061226085705L;
    }
    public static double calcAverage(float first, String label, float second, double weight){
        return 0.324541187782156;
    }
    /**
     * Empty body, so no index, value or timestamp is recorded anywhere.
     */
    public static void updateState(int index, int value, boolean enabled, long timestamp){

    }



}
