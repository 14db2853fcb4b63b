/*
 * Calls an empty clear routine and then inflates a fixed layout when created.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NotesActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearNotes();
        setContentView(R.layout.junk5_txe6_asvru88_activity_atwxqvsv3);
    }


    public static void clearNotes() {
    }


    /**
     * Reports locked for every note id.
     */
    public static boolean isNoteLocked(long number) {
        return true;
    }
}
