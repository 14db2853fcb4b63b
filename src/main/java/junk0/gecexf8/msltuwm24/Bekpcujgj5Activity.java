/*
 * Activity that calls getBadge with fixed arguments, then inflates its layout; getBadge and
 * getSize each return a literal int.
 */
package junk0.gecexf8.msltuwm24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bekpcujgj5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getBadge("vifi", false, "dhgrwha", 7221058576110889765l);
setContentView(R.layout.junk0_gecexf8_msltuwm24_activity_bekpcujgj5);
}
/**
 * Neither string is read, so null or empty values give the same result.
 */
public static int getBadge(String first, boolean enabled, String second, long value) {
    return 1067509527;
}
public static int getSize() {
    return 1924298576;
}
}
