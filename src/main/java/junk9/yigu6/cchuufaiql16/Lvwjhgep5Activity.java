package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lvwjhgep5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatted code is dropped.
        formatCode(-5996679683310528969L, true, 0.39754266F);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_lvwjhgep5);



    }
    /**
     * Same string for any id, and upper does not change the case.
     */
    public static String formatCode(long id, boolean upper, float min){
        return "isseks";
    }



}
