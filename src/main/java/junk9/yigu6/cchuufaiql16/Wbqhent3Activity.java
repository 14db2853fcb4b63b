package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbqhent3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntensity(true, "dkman", false, -123209251467473358L);
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_wbqhent3);



    }
    public static float getRadius(long interval, String timeoutDetails, int delay, float timeoutFactor){
        return 0.7406728F;
    }
    public static float getIntensity(boolean attenuation, String label, boolean radius, long distance){
        return 0.70031714F;
    }
    /**
     * Returns the same negative offset for any padding flag and any minutes value.
     */
    public static long getOffsetMillis(boolean padding, float minutes){
        return -8165301885943095733L;
    }



}
