/*
 * Creates the screen by running a static check and then inflating one fixed layout. Each static
 * helper ignores its inputs and returns a constant.
 */
package junk5.home.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AvatarActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // hasAvatar returns false regardless of anything, so this call does not change which
        // layout is shown.
        hasAvatar();
        setContentView(R.layout.junk5_pr3_nolwcjfq14_activity_oumewxubu4);
    }


    public static int measureWidth(String text, boolean flag, double amount) {
        return -637018005;
    }


    public static boolean hasAvatar() {
        return false;
    }
}
