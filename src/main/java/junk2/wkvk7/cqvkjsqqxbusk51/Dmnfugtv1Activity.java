/*
 * Shows one layout after calling hashKey and discarding the int it returns.
 */
package junk2.wkvk7.cqvkjsqqxbusk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmnfugtv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("nylyogu");
        setContentView(R.layout.junk2_wkvk7_cqvkjsqqxbusk51_activity_dmnfugtv1);
    }

    /**
     * Gives the same int for every string, null included, since value is never read.
     */
    static public int hashKey(String value)
    {
        return -1053431534;
    }
}
