package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ipioo4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRange(237307042, 2018747736, 0.9358040830914585);
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_ipioo4);



    }
    public static float getDensity(long value){
        return 0.12957257F;
    }
    public static int computeIndex(int start, String context, int end, double limit){
        return 1584552660;
    }
    /**
     * Empty body, so the bounds and step are dropped on return.
     */
    public static void setRange(int min, int max, double step){

    }
    public static float getScoreBoost(boolean enabled, boolean fallback){
        return 0.7799413F;
    }



}
