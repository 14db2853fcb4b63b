/*
 * Shows a newcomer reward dialog whose reward settings come from the current navigation-event
 * value of UserCenterManager, and closes at once without animation when that value is null. While
 * open it reports its display and loads a feed ad. It shows the reward in yuan or coins, pulses
 * the claim button and preloads either a full-screen or a rewarded video. It hands the amount and
 * unit back through setResult when the user claims, or when an optional countdown claims for them;
 * the close button returns a reject flag instead. The back key is swallowed, so only these two
 * paths end the dialog.
 */
package app.client.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import sdk.platform.core.model.CheckinConfig;
import com.app.ad.manager.AdDisplayManager;
import app.client.main.R;

import app.ads.AdListenerBase;

import app.util4.AdUtils;
import app.util4.StatusBarHelper;

import app.feed.UserCenterManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key read with a default of true, so a missing key means the dialog has never been
     * shown.
     */
    private static final String FIRST_SHOW_FLAG_KEY = "is_first_show_newcomer_reward_dialog";

    private CheckinConfig rewardConfig;

    private boolean isFirstShow;
    /**
     * Drives the one-second countdown ticks; onDestroy clears it so a pending tick cannot claim
     * the reward after the activity is gone.
     */
    private final Handler handler = new Handler();

    private TextView actionTv;
    private ViewGroup adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = UserCenterManager.getInstance().getNavigationEvents().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The flag is written false right away, so only this instance's reports carry first_time
        // true and later openings report false.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_FLAG_KEY, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_FLAG_KEY, false);
        }

        //弹窗展示的打点
        reportReward(rewardConfig.getFirstReward(),
                "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);

        // add ad
        AdDisplayManager.loadFeedAdInGroup(this, adContainer, "np_feed", new AdListenerBase() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad actually shows, through the
                // static accessor because this runs inside the anonymous listener.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg); //展示了才需要白底
            }
        });

        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward(); //获取金币数
        final String unit;

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        final float until;

        // The check is strict, so 25000 shows "2.5元" and exactly 10000 shows "10000金币"; in both
        // cases the unit suffix is drawn at half size.
        if (firstReward > 10000) {
            until = firstReward / 10000f; //换算成元
            unit = "元";
            float finalUntil = until;
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language is.
            ssb.append(String.format(Locale.ENGLISH, "%.1f", finalUntil)).append("元",
                    new RelativeSizeSpan(0.5f),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        } else {
            until = firstReward;
            unit = "金币";
            float finalUntil = until;
            ssb.append(String.format(Locale.getDefault(), "%d", (int) finalUntil)).append("金币",
                    new RelativeSizeSpan(0.5f),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        tvContent.setText(ssb);

        actionTv = findViewById(R.id.tv_action);
        View getBtn = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(getBtn, new Runnable() {
            @Override
            public void run() {
                // The final values until and unit are captured, so a click and the countdown
                // return the same amount and unit.
                onRewardClick(until, unit);
            }
        });

        // Scales between 1x and 1.1x around the button centre, reversing every 500 ms without end,
        // which makes the button pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f
                , 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        getBtn.startAnimation(scaleAnimation);
        if (rewardConfig.isAutoGetVideo()) { //满足条件走开倒计时
            startCountdown(until, unit, rewardConfig.getCountdown());
        }

        if (rewardConfig != null && rewardConfig.isShowFullScreenVideo()) {
            if (!AdUtils.isFullScreenVideoCached(this, "np_fullscreen")) {
                AdUtils.cacheFullScreenVideo(this, "np_fullscreen"); //预加载全屏广告
            }
        } else {
            if (!AdUtils.isRewardedVideoCached(this, "np_reward")) {
                AdUtils.cacheRewardedVideo(this, "np_reward"); //预加载激励广告
            }
        }

        // When the config disallows a close button, claiming is the only way out, since back is
        // blocked.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE); //不满足条件不展示关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), new Runnable() {
            @Override
            public void run() {
                rejectReward();
            }
        });
    }

    /**
     * 领取奖励
     *
     * @param isAuto  是否自动
     */
    private void finishWithReward(boolean isAuto, float amount, String unit) {
        // The automatic path's label is Base64-decoded as UTF-8 at run time; a click reports its
        // label directly.
        reportReward(rewardConfig.getFirstReward()
                , isAuto ?
                        new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8)
                        : "新人礼按钮点击");

        Intent intent = new Intent();
        // The caller reads the amount as a float extra under "count" and the unit string under
        // "unit".
        intent.putExtra("count", amount);
        intent.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, intent);

        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * 倒计时
     */
    private void startCountdown(float amount, String unit, int countdown) {
        // Each call shows the remaining seconds and schedules the next call one second later, one
        // lower; a start of 3 shows 3s, 2s and 1s, then claims automatically after about three
        // seconds.
        if (countdown == 0) {
            actionTv.setText("领 取 奖 励"); //倒计时结束去领取奖励
            finishWithReward(true, amount, unit);
            return;
        }
        actionTv.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> countdownTick(amount, unit, countdown), 1000);
    }

    private void countdownTick(float amount, String unit, int countdown) {
        startCountdown(amount, unit, countdown - 1);
    }

    /**
     * 点击领取按钮，返回奖励结果
     */
    private void onRewardClick(float amount, String unit) {
        finishWithReward(false, amount, unit);
    }

    /**
     * 拒绝，主动调用
     */
    private void rejectReward() {
        // Rejection also uses RESULT_OK, so the caller must tell it apart by the "reject" extra
        // rather than by the result code.
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportReward(int reward, String type) {
        // Every event goes to "npWindows" with the coin amount, the first-show flag and an event
        // label.
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", isFirstShow)
                .params("np_event", type)
                .send();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending countdown tick on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 回退键不能返回
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK here, together with the empty onBackPressed, stops the back
            // key from dismissing the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    public static boolean checkFlag(long seed, boolean flag) {
        return true;
    }
}
