/*
 * Shows a layout on creation and offers one static getter that returns the same negative int for
 * any string, scale, int or long passed to it.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyighvi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_yyighvi2);
    }
    public static int getBadgeCount(String s1, float f1, int i1, long l1) {
         return -2035257269;
    }
}
