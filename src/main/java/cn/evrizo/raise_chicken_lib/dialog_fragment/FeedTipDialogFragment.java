/*
 * Shows a feeding tip dialog with the feed count, a spinning star background and a scaling feed
 * icon, then closes itself after a countdown of about three seconds. showWithCount stores the
 * count and tries to draw it right away, using the views that onViewCreated looks up. onResume
 * starts the countdown and onPause cancels it, keeping the remaining time in countDownMillis so
 * that a resumed countdown continues rather than restarting. When the countdown ends, it dismisses
 * the dialog, posts a guide event on EventBus if guidance is on, and then calls the close
 * listener. onDestroy restores the finished flag and the remaining time, and stops the animations.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import annotation.ContextHint;
import annotation.Nullable2;

import bus.EventBus;

import app.events.GameEvent;

import vch.qfq.raise_chicken_lib.R;

/**
 * 喂食的提示对话框
 */
public class FeedTipDialogFragment extends BaseDialogFragment {
    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();

    /**
     * Both the views and the animations are kept so that onDestroy can cancel the animations and
     * detach them from the views.
     */
    private ImageView starBgView;
    private ImageView feedIconView;
    private Animation rotateAnimation;
    private Animation scaleAnimation;

    //喂注次数
    private TextView feedCountView;
    /**
     * Count stored by showWithCount and formatted into the tip text by updateFeedCount.
     */
    private int feedCount;

    //是否开启新手引导
    private boolean guideEnabled = false;
    //是否是最后一步引导
    private boolean lastGuide = false;
    //倒计时
    private CountDownTimer countDownTimer;
    //倒计时是否结束
    private boolean finished = false;
    //定时器剩余时间
    private long countDownMillis = 3000L;
    //定时器是否启动
    private boolean timerStarted = false;

    /**
     * Called last in the countdown's onFinish, after dismissal and any guide event; when null, no
     * callback runs.
     */
    private OnCloseListener closeListener;

    /**
     * Callback that lets the caller react once the dialog has closed itself at the end of the
     * countdown.
     */
    public interface OnCloseListener {
        void close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    /**
     * Read only in the countdown's onFinish, so it must be set before the countdown ends to have
     * any effect.
     */
    public void setGuideEnabled(boolean guideEnabled) {
        this.guideEnabled = guideEnabled;
    }

    /**
     * Only matters when guidance is enabled: false posts NEXT_GUIDE_STEP with payload 7, and true
     * posts LAST_GUIDE_END with no payload.
     */
    public void setLastGuide(boolean lastGuide) {
        this.lastGuide = lastGuide;
    }

    private void initViews(View view) {
        feedCountView = view.findViewById(R.id.tv_feed_count);
        starBgView = view.findViewById(R.id.iv_star_bg);
        feedIconView = view.findViewById(R.id.iv_feed_icon);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centers the window, stretches it to full width, wraps its height and makes its
        // background transparent, so only the layout's own drawing shows.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * show() only queues the fragment transaction, so the views may not exist yet when
     * updateFeedCount runs. In that case the count text and animations are skipped and only the
     * stored count is kept.
     */
    public void showWithCount(FragmentManager fragmentManager, String tag, int feedCount) {
        super.show(fragmentManager, tag);
        this.feedCount = feedCount;
        String message = "feedCount--->" + feedCount;
        updateFeedCount();
    }

    /**
     * 显示喂注次数
     */
    private void updateFeedCount() {
        if (feedCountView != null) {
            // The enlargement relies on the formatted count being the last characters of the
            // string: for feedCount 12, the span covers the final 2 characters and draws them at
            // 28sp.
            String tipString = String.format(getResources().getString(R.string.feedCount2), feedCount);
            SpannableString spannableString = new SpannableString(tipString);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(28)),
                    tipString.length() - String.valueOf(feedCount).length(),
                    tipString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            try {
                feedCountView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both animations need their views, so they are skipped when the views have not been
        // created yet.
        if (starBgView == null || feedIconView == null) {
            return;
        }
        //星星背景旋转特效
        rotateAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.rotation_0_to_360);
        // An infinite repeat with a linear interpolator over 2000 ms gives a steady full turn
        // every two seconds.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        starBgView.startAnimation(rotateAnimation);
        //饲料图标缩放
        scaleAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.scale_0_to_1);
        // The feed icon grows once over 725 ms, with no repeat.
        scaleAnimation.setDuration(725L);
        feedIconView.startAnimation(scaleAnimation);
    }

    public void startTimer() {
        String message = "isStartTimer--->" + timerStarted;
        // The guard stops a second timer from starting while one runs; onPause clears the flag so
        // onResume can start again.
        if (timerStarted) {
            return;
        }
        // The timer starts from the remaining time, and each one-second tick records the latest
        // value: after ticks at 3000 and 2000 ms, a pause restarts it at 2000 ms instead of 3000.
        countDownTimer = new CountDownTimer(countDownMillis, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Set before dismissal so that a later onResume does not start the countdown
                // again.
                finished = true;
                dismissIfShowing();
                if (guideEnabled) {
                    if (!lastGuide) {
                        EventBus.getDefault().post(new GameEvent("NEXT_GUIDE_STEP", 7));
                    } else {
                        EventBus.getDefault().post(new GameEvent("LAST_GUIDE_END", null));
                    }
                }
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        };
        // timerStarted becomes true only if start() returns normally.
        try {
            countDownTimer.start();
            timerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onPause() {
        // countDownMillis is left as it is here, so the timer started in onResume runs only for
        // the time that was left.
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        String message = "isFinish--->" + finished;
        // Once the countdown has finished, resuming does not bring the timer back.
        if (!finished) {
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restoring these lets the same instance run a full three-second countdown if it is shown
        // again.
        finished = false;
        countDownMillis = 3000L;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        // Clearing and detaching the animations stops the endless rotation from holding on to the
        // views.
        if (feedIconView != null) {
            feedIconView.clearAnimation();
            feedIconView.setAnimation(null);
        }
        if (starBgView != null) {
            starBgView.clearAnimation();
            starBgView.setAnimation(null);
        }
    }

    @Override
    public void onDismiss(@NonNull @ContextHint DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
