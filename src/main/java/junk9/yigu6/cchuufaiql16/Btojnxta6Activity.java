package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btojnxta6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-33125011549321669L);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_btojnxta6);



    }
    public static double computeDistance(String origin, double lat, double lon){
        return 0.17542033645877886;
    }
    /**
     * Returns false for every timestamp, negative ones included.
     */
    public static boolean isExpired(long timestamp){
        return false;
    }
    public static float matchScore(String query, String entry){
        return 0.2584344F;
    }



}
