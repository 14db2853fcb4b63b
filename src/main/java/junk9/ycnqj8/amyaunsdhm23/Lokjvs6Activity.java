package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lokjvs6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and getSessionId has no side effects.
        getSessionId();
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_lokjvs6);



    }
    /**
     * Every call returns the same id.
     */
    public static long getSessionId(){
        return 523071532643776307L;
    }



}
