/*
 * Shows one layout after calling buildCaption with literals and dropping the string it returns.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yghwnloe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption("pnp", 464276492, true);
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_yghwnloe5);
    }

    /**
     * Returns one fixed float for any mass and either timeout flag.
     */
    static public float computeWeight(float mass, boolean timeout)
    {
        return 0.96723044f;
    }

    static public String buildCaption(String ratio, int score, boolean token)
    {
        return "emfvbqj";
    }
}
