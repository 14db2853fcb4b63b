package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IntCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInt();
        setContentView(R.layout.junk7_ywhrfa8_jbwkoelnhdvvd63_activity_ejpllqyet1);
    }

    /**
     * Takes no input and always returns -436380039.
     */
    public static int computeInt() {
        return -436380039;
    }

}
