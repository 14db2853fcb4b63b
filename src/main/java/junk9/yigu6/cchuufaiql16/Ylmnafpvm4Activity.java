package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ylmnafpvm4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the activity does not wait on readiness.
        isReady();
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_ylmnafpvm4);



    }
    /**
     * Always false.
     */
    public static boolean isReady(){
        return false;
    }



}
