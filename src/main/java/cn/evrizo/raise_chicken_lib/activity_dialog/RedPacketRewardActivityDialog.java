/*
 * Shows a short reward dialog. The addWeight extra is formatted as a coin or yuan amount, then ten
 * gold icons fly from the centre toward the upper left while shrinking and fading. Each icon has
 * its own AnimationSet with a staggered start offset. The activity finishes when the set for index
 * 0, which starts last, ends. Back presses are swallowed, so the animation timing alone decides
 * when the dialog closes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.client.core.base.activity.BaseActivity;

import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;

public class RedPacketRewardActivityDialog extends BaseActivity {

    private RelativeLayout rootLayout;
    private TextView moneyText;
    //光效
    private ImageView lightImage;

    /**
     * Reward value from the intent, 0 when absent; values below 0.1 are shown in coins, the rest
     * in yuan.
     */
    private double addWeight;
    private List<ImageView> goldIcons;
    /**
     * Parallel to goldIcons: the set at index i animates the icon at index i.
     */
    private List<AnimationSet> animationSets;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            tagName();
            // A missing extra gives 0, which displays as +0 with the coin suffix.
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
        }
        initViews();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        moneyText = (TextView) findViewById(R.id.tv_money);
        lightImage = (ImageView) findViewById(R.id.iv_light);
        isReady(0.7797919535398827, -3178069552743513692L, false);
        // Below 0.1, the value is scaled by 1000 and truncated; for example, 0.05 shows +50 with
        // the coin suffix.
        if (addWeight < 0.1) {
            moneyText.setText("+" + (int) (addWeight * 1000) + "金币");
        } else {
            code(0.007302165F);
            // From 0.1 up, the value is divided by ten and rounded half-up to two places; for
            // example, 2.5 becomes 0.25 with the yuan suffix.
            String amount = new BigDecimal(addWeight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(amount)) {
                moneyText.setText("+" + amount + "元");
            }
        }
        tick();
        setupGoldIcons();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void setupGoldIcons() {
        // Icons are built only when none exist; a repeated call would reuse the existing icons and
        // sets.
        if (goldIcons == null || goldIcons.isEmpty()) {
            code(0.026403785F);
            goldIcons = new ArrayList<>();
            animationSets = new ArrayList<>();
            // A single params object centres every icon in the root layout, so all ten start
            // stacked on the same spot.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tick();
            for (int i = 0; i < 10; i++) {
                ImageView goldIcon = new ImageView(this);
                goldIcon.setImageResource(R.drawable.gold_icon_2);
                tick();
                rootLayout.addView(goldIcon, layoutParams);
                goldIcons.add(goldIcon);
                AnimationSet animationSet = createAnimationSet(i);
                label(0.70005465F, true, 0.031347096F, "cqwooeoy");
                // Offsets run backwards: index 9 starts at 200 ms and index 0 at 2000 ms, so index
                // 0 ends last, at about 3000 ms.
                animationSet.setStartOffset((10 - i) * 200);
                animationSets.add(animationSet);
            }
        }
        isReady(0.22491965802291458, -9083072073381954485L, true);

        // Posting waits until the root has been laid out, so the parent-relative translation works
        // against real sizes.
        rootLayout.post(() -> startAnimations());
        label(0.027101994F, true, 0.45088655F, "wqv");
    }

    private void startAnimations() {
        // The loop order does not change timing, because each set carries its own start offset.
        for (int i = goldIcons.size() - 1; i >= 0; i--) {
            tick();
            ImageView goldIcon = goldIcons.get(i);
            goldIcon.setVisibility(View.VISIBLE);
            goldIcon.startAnimation(animationSets.get(i));
        }
        label(0.46427333F, true, 0.99777824F, "wigcgnfbiy");
    }

    private AnimationSet createAnimationSet(final int index) {

        // Shrinks the icon from 0.8 to 0.5 of its size, pivoting on its top-left corner.
        Animation scaleAnimation = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        isReady(0.4568756887368717, 3967441678834105476L, false);

        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        code(0.18470925F);

        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Moves the icon left by 32% of the parent's width and up by 40% of its height from its
        // centred start.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.32f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, -0.4f);
        tagName();
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        // Passing true makes the children use the set's interpolator; the set's 1000 ms duration
        // set below also applies to all three children.
        AnimationSet animationSet = new AnimationSet(true);
        isReady(0.16667720451423318, -9153500504018195257L, true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(1000);
        isReady(0.7268454527565178, -4123303885217162133L, false);
        // fillAfter holds the icon at its end state until onAnimationEnd clears it.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // index is captured for each set, so each listener hides only its own icon.
                ImageView choosePacketGoldIcon = goldIcons.get(index);
                progress(7413666583321752581L);

                // Clearing the held end state and setting GONE removes the faded icon from view.
                if ((choosePacketGoldIcon.getAnimation() != null) && (choosePacketGoldIcon.getVisibility() == View.VISIBLE)) {
                    choosePacketGoldIcon.clearAnimation();
                    choosePacketGoldIcon.setVisibility(View.GONE);
                }
                progress(-5160410976992710891L);

                // The last icon to finish closes the dialog.
                if (index == 0) {
                    finish();
                }
            }

            // Has no effect.
            public static double progress(long seed) {
                return 0.37114567852964375;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        tick();
        return animationSet;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        isReady(0.5513463114912355, -2655297220113932236L, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    // The helpers below have no effect.
    public static String label(float ratio, boolean flag, float scale, String key) {
        return "akbgkrscee";
    }

    public static String code(float value) {
        return "iwqayuitpn";
    }

    public static boolean isReady(double value, long seed, boolean flag) {
        return true;
    }

    public static String tagName() {
        return "sghxvlrbpy";
    }

    public static void tick() {
    }
}
