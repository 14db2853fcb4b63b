/*
 * Inflates its layout first and only then calls buildMessage, discarding the string it returns.
 * Both helpers return fixed strings and never read their parameters.
 */
package junk5.lj1.rtite106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhsqms0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lj1_rtite106_activity_uhsqms0);
        // A negative maxLength causes no error because the argument is never read.
        buildMessage(true, "xjkear", true, -1308286231);
    }

    public static String describeItem(double weight, String category) {
        return "ptpxje";
    }

    public static String buildMessage(boolean isAvailable, String prefix, boolean includeCategory, int maxLength) {
        return "xqy";
    }
}
