package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eilkhdc2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_eilkhdc2);



    }
    /**
     * Empty body, so nothing is persisted.
     */
    public static void saveFlag(String name, boolean value){

    }
    public static void clearCache(){

    }
    public static String buildTitle(long start, long low, float width){
        return "rbwd";
    }
    public static String formatMessage(String key, String value, float factor){
        return "oqqehcmcb";
    }



}
