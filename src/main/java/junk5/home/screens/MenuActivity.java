/*
 * Inflates one fixed layout on creation and calls nothing else. Its static helpers take no part in
 * that path and return fixed values whatever arguments they get.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MenuActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_xcwwu7);
    }


    public static float getMenuScale(boolean flag, int count, String text, double amount) {
        return 0.25333577f;
    }


    public static double getMenuOpacity() {
        return 0.3911713646326904;
    }


    public static boolean isMenuOpen() {
        return true;
    }
}
