package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxpaoubd1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.2910276F, -272065551);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_jxpaoubd1);



    }
    public static long getTimestamp(String param, boolean limit){
        return -5712790985173812033L;
    }
    /**
     * Returns true for any device id and usb flag.
     */
    public static boolean isAvailable(int deviceId, boolean usb){
        return true;
    }
    public static void applyOffset(float base, int multiplier){

    }



}
