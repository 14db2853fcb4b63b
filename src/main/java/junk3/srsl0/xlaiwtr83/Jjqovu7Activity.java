/*
 * Calls buildKey, which returns the same string for any flag or long arguments, then sets the
 * activity's single layout; the key is thrown away.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjqovu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, -7982132465543199520L, 3844455907303243996L);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_jjqovu7);
    }

    public static String buildKey(boolean flag, long stamp, long otherStamp) {
        return "jkidmfsycs";
    }
    }
