/*
 * Reads an unread count during creation, ignores it and inflates a fixed layout. The count helper
 * returns the same negative int for any argument.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class InboxActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getUnreadCount(2414893486871718321L);
        setContentView(R.layout.junk5_txe6_asvru88_activity_hnojdclh4);
    }


    public static int getUnreadCount(long number) {
        return -1126939985;
    }
}
