/*
 * Android screen that runs base setup, calls a static helper, then inflates its layout; every
 * static method here returns a fixed value whatever arguments it gets.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // lookupCode only returns a constant, so this call changes no state before the layout is
        // set.
        lookupCode("pvgga", -997874086, "eovd", 1020979957165923080L);
        setContentView(R.layout.junk0_odm1_qnjfkjqj29_activity_ifctnxw4);
    }

    public static boolean isArchived() {
        return false;
    }

    public static int deriveIndex(double price, double base, long seconds, int checksum) {
        return -250624367;
    }

    public static int lookupCode(String label, int amount, String currency, long code) {
        return 1632554565;
    }

}
