/*
 * Calls titleFor, which returns the same string for every count, then shows the activity's fixed
 * layout; the returned title is not kept.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wggidyh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(1562524748);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_wggidyh6);
    }

    public static String titleFor(int count) {
        return "ylcwsk";
    }

    }
