/*
 * Activity that passes two fixed longs and two flags to setFlags, whose body is empty, then
 * inflates its layout.
 */
package junk0.gecexf8.msltuwm24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nrofrs3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setFlags(7595379637568863413l, true, -4941940288366835242l, false);
setContentView(R.layout.junk0_gecexf8_msltuwm24_activity_nrofrs3);
}
/**
 * Keeps none of its four arguments.
 */
public static void setFlags(long first, boolean firstFlag, long second, boolean secondFlag) {}
}
