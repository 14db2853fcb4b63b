/*
 * Displays one layout after calling deleteContact with a negative id. deleteContact and dialNumber
 * have empty bodies, so nothing is removed or dialed. getContactName, distanceTo and contactId
 * return literals and read none of their arguments, so a null label or hint is accepted.
 */
package junk5.oqcfd3.rbvhcrx32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nswrv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deleteContact(-7710500554868831061L);
        setContentView(R.layout.junk5_oqcfd3_rbvhcrx32_activity_nswrv7);
    }

    public static String getContactName() {
        String label = "cjydcushld";
        return label;
    }

    public static void dialNumber(int shortcutNumber) {
    }

    public static float distanceTo(String presetLabel, long metric, double speed, double interval) {
        float distance = 0.79638463f;
        return distance;
    }

    public static long contactId(String seedName, int shortcutNumber, String extraHint, boolean preferPhone) {
        return -4355010447701363358L;
    }

    public static void deleteContact(long contactId) {
    }
}
