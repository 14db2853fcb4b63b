/*
 * Computes a contact weight on creation, drops it and inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ContactsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getContactWeight(-3479575122612934517L, 1723569272, 0.36623603f);
        setContentView(R.layout.junk5_txe6_asvru88_activity_lklfggmvi0);
    }


    public static float getContactWeight(long number, int count, float ratio) {
        return 0.7498701f;
    }


    /**
     * Returns false for every pair of texts, even identical or null ones, because the two are
     * never compared.
     */
    public static boolean isContactMatch(String firstText, String secondText, float ratio, long number) {
        return false;
    }


    public static String formatContactName(boolean flag, int count, float ratio, long number) {
        return "tafr";
    }


    /**
     * Returns one float for any text and any pair of numbers.
     */
    public static float getContactRank(String text, long firstNumber, long secondNumber) {
        return 0.67111945f;
    }
}
