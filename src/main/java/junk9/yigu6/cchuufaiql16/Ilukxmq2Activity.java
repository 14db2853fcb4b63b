package junk9.yigu6.cchuufaiql16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ilukxmq2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTransaction("fkngiokw", -1106450182, 0.5738688266841772, "teoxbxihsa");
        setContentView(R.layout.junk9_yigu6_cchuufaiql16_activity_ilukxmq2);



    }
    /**
     * The arguments are dropped on return.
     */
    public static void logTransaction(String id, int amount, double rate, String note){

    }
    public static void refreshData(){

    }



}
