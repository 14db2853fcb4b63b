/*
 * Sets a fixed layout, then passes a literal string and two long values to recordSample, whose
 * body is empty, so nothing is stored or changed.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Koyad1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_koyad1);
        recordSample("qvfafurupr", 8717378696749833727L, -7266747771395968519L);
    }

    public static void recordSample(String text, long stamp, long otherStamp) {
    }

    }
