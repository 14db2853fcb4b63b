package junk9.ycnqj8.amyaunsdhm23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyudq3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is dropped, and the call changes nothing.
        getDisplayName();
        setContentView(R.layout.junk9_ycnqj8_amyaunsdhm23_activity_tyudq3);



    }
    /**
     * Constant, never null or empty.
     */
    public static String getDisplayName(){
        return "okoidudc";
    }



}
