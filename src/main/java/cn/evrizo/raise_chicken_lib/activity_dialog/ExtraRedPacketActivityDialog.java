/*
 * Shows a full-screen dialog activity with a mission progress bar and an open button. initContent
 * runs a fixed sequence: read the first type-1 mission's progress, bind views, attach clicks, draw
 * the progress, then play an entry animation that leads into a looping finger hint. Tapping open
 * shows a loading dialog and requests an extra reward. Tapping close, which appears after three
 * seconds, either finishes the activity or first plays a full-screen video. The mission manager's
 * activeState is set true on entry and set false before each finish call in this class.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.core.base.activity.BaseActivity;

import com.app.ad.manager.AdDisplayManager;
import com.sdk.core.widget.NativeAdView;

import app.ads.VideoShowDataListener;
import app.ads.ValueUtils;

import app.annotation.NonNull2;

import app.mission.IndexMissionManager;

import app.rewardconfig.RewardAdLauncher;
import app.rewardconfig.AdConfigManager;

import app.constants2.AdConfig2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {
    /**
     * Percent from 0 to 100; stays 0 when no type-1 mission is found.
     */
    private int progress;
    private int remainCount;

    /**
     * Set on the first close-ad request and never cleared here, so later close taps do nothing
     * while the video loads.
     */
    private boolean requestSent;
    private boolean requesting = false;

    private ImageView openButton;
    private ImageView fingerView;
    private ProgressBar progressBar;

    /**
     * Holds only the looping finger and button animation so onDestroy can cancel it; the entry
     * animation uses its own local set.
     */
    private AnimatorSet animatorSet;
    private ImageView closeButton;
    private TextView progressText;
    private LottieAnimationView apertureView;
    /**
     * Cloned from contentLayout in bindViews; each applyTo pushes every change made so far, so the
     * bias and visibility edits build on one another.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    private NativeAdView nativeFeedAd;
    private CoinLoadDialogFragment coinDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_red_packet;
    }
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Left empty so the back button cannot dismiss the dialog; onKeyDown also consumes
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Order matters: bindViews creates constraintSet before updateProgress uses it, and
        // progress must be loaded before it is drawn.
        loadMissionProgress();
        bindViews();
        setClickListeners();
        updateProgress();
        playEntryAnimation();
        IndexMissionManager.getInstance().activeState.setValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Uses only the first mission whose type is 1; with null or empty data, progress and
     * remainCount keep their defaults.
     */
    private void loadMissionProgress() {
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (IndexMissionData task : indexData.getIndexMissionDataList()) {
            if (task.getType() == 1) {
                // The ratio of current to total progress times 100, truncated to int and capped at
                // 100; a ratio of 0.456 gives 45.
                progress = (int) (task.getCurrentProgress() / task.getTotalProgress() * 100);
                progress = Math.min(progress, 100);
                remainCount = task.getRemain();
                break;
            }
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        apertureView = findViewById(R.id.lottie_aperture_bg);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        nativeFeedAd.loadAd();
    }

    private void updateProgress() {
        // The handler is created on the main looper if it is still null, since playEntryAnimation
        // posts to it as well.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::showCloseButton, 3000);

        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // Moves the percent label along with the bar, shifted left by 0.2 of the width; 50% gives
        // a bias of 0.3, while 10% gives -0.1, which is clamped to 0.
        float bias = (float) progress / 100 - 0.2f;
        constraintSet.setHorizontalBias(progressText.getId(), bias > 0 ? bias : 0);
        constraintSet.applyTo(contentLayout);
    }

    private void playEntryAnimation() {
        float cameraDistance = 16000;
        // Scaling the camera distance by screen density keeps the perspective of the Y-axis flip
        // from distorting the card.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * cameraDistance);
        ObjectAnimator flip = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        flip.setStartDelay(500);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Keyframes grow the card to 0.2, hold it there for part of the run, then enlarge it to
        // full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's 1000 ms duration applies to each child, so the flip, with its 500 ms delay,
        // ends about 500 ms after the other animators.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translateY, scaleX, scaleY, alpha,flip);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // The finger loop begins only after the whole entry set ends, so it never plays over the
        // flip.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startFingerAnimation();
            }
        });
        // The aperture Lottie appears 800 ms in, while the card is still animating.
        handler.postDelayed(()->showAperture(),800);
    }

    private void showAperture() {
        apertureView.setVisibility(View.VISIBLE);
        // Guards against restarting the Lottie animation if it is already running.
        if (!apertureView.isAnimating()) {
            apertureView.playAnimation();
        }
    }


    @SuppressLint({"ObjectAnimatorBinding"})
    private void startFingerAnimation() {
        // Visibility goes through constraintSet so that a later applyTo does not hide the finger
        // again.
        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(openButton, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(openButton, "scaleY", 1f, 0.8f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        // Infinite repeats in REVERSE mode make the button pulse between full and 0.8 scale, and
        // the finger slide 10 dp in both directions, until onDestroy cancels the set.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(fingerView, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(fingerView, "translationX", -SizeUtils.dp2px(10), 0);
        translateX.setRepeatMode(ValueAnimator.REVERSE);
        translateY.setRepeatMode(ValueAnimator.REVERSE);
        translateX.setRepeatCount(ValueAnimator.INFINITE);
        translateY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, translateX, translateY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClicked);
    }

    /**
     * The loading dialog is shown on every tap that finds it not yet added, even while a request
     * is in flight, and is dismissed when the reward result arrives.
     */
    private void onOpenClicked() {
        if (coinDialog == null) {
            coinDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed()&& !coinDialog.isAdded()) {
            coinDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        // This guards against a second reward load. The flag is cleared in onResult whether or not
        // the load succeeded.
        if (requesting) return;
        requesting = true;
        RewardAdLauncher.getInstance().loadExtraReward(this, new AdConfig2() {
            @Override
            public void onResult(boolean success) {
                if (coinDialog != null) {
                    coinDialog.dismiss();
                }
                requesting = false;

            }
        });
    }


    private void onCloseClicked() {
        // When the config flag is set, closing first plays the full-screen video and finishes in
        // its onResponse; otherwise the activity finishes at once.
        if (AdConfigManager.getInstance().isAfterExtraRewardWindowClosed()) {
            requestCloseAd("chicken_extclose_fullscreen");
        } else {
            IndexMissionManager.getInstance().activeState.setValue(false);
            finish();
        }
    }

    private void showCloseButton() {
        // Uses constraintSet rather than the view directly so the progress bias and finger
        // visibility applied earlier stay intact.
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void requestCloseAd(String adId) {
        // An empty ad id skips the video and finishes right away.
        if (StringUtils.isEmpty(adId)) {
            IndexMissionManager.getInstance().activeState.setValue(false);
            finish();
            return;
        }
        if (requestSent) return;
        requestSent = true;
        AdDisplayManager.loadFullScreenVideoByCode(this, adId, new VideoShowDataListener() {
            @Override
            public void onVideoShow(String word) {

            }

            @Override
            public void onVideoSkip() {
                // A skip only hands the listener to ValueUtils.attachListener; the activity
                // finishes in onResponse.
                ValueUtils.attachListener(this);
            }
            @Override
            public void onResponse(boolean isBtnShow, String remark) {
                IndexMissionManager.getInstance().activeState.setValue(false);
                finish();
            }
        });
    }
}
