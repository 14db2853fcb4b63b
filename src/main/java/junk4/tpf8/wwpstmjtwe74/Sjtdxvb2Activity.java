/*
 * Sets the layout, then calls checkAccess with a fixed long and string.
 */
package junk4.tpf8.wwpstmjtwe74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjtdxvb2Activity extends Activity {

    /**
     * Returns false for any low value and any text.
     */
    public static boolean checkAccess(long low, String text) {
        return false;
    }

    /**
     * Ignores all three arguments and returns one negative int.
     */
    public static int fetchCount(
            long high, boolean a, String b
    ) {
        return -1079168520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_tpf8_wwpstmjtwe74_activity_sjtdxvb2);
        checkAccess(-4914233119135961315L, "ctec");
    }
}
