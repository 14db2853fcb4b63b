/*
 * Shows text passed in the launching intent's "data" extra and spins a background image once for
 * two seconds, then closes itself. The end of the animation is what finishes the activity, and
 * onDestroy cancels the animation if the activity goes away first.
 */
package app.client.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import host.client.module.R;

import app.util4.StatusBarHelper;

public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra gives null, which the TextView shows as empty text.
            String text = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(text);
        }

        // Both pivots are half of the view's own size, so the image turns in place about its
        // centre through one full turn.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No repeat count is set, so this fires once, about 2000 ms after the spin starts,
                // and is the only thing that closes the screen.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Stops the animation when the activity is destroyed before the spin ends, for example
            // on back press.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
