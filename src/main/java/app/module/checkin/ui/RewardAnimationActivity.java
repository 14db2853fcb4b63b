/*
 * Shows the reward text passed in the "data" extra. It spins a background image one full turn
 * around its centre for 2 seconds, then finishes itself when the rotation ends. The back key is
 * swallowed, so the screen can't be left before the animation completes. NewcomerRewardDialog
 * opens it and times its video popup to this same 2-second length.
 */
package app.module.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.core.base.activity.BaseActivity;
import app.module.newcomer.AppResources;

import annotations.NonNull2;

public class RewardAnimationActivity extends BaseActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing intent leaves the layout's default text, and the animation still runs.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(AppResources.id.tv_content)).setText(data);
        }
        // Pivots at half the view's width and height, so the image turns in place.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Must stay in step with the 2000 ms delay used by NewcomerRewardDialog before it shows
        // the video popup.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the animation is what closes this screen, since back presses are
                // ignored.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }
}
