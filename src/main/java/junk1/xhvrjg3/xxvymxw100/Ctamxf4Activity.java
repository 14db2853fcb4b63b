/*
 * onCreate calls submitPayment, whose body is empty so the call has no effect, and then sets this
 * activity's layout.
 */
package junk1.xhvrjg3.xxvymxw100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ctamxf4Activity extends Activity {

    public static void submitPayment (double d) {
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitPayment(0.4281603694805598);
        setContentView(R.layout.junk1_xhvrjg3_xxvymxw100_activity_ctamxf4);
    }

}
