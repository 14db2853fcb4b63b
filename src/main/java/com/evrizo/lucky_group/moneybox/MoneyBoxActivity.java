/*
 * Shows the savings-pot screen: the pot's coin total, a claim button and a countdown to the next
 * claim. During setup the screen registers with SavingPotManager and asks it for a refresh. Each
 * AwardPotData it receives redraws the total, sets the claimable state and restarts a one-second
 * countdown on handler3. A tap on the claim button posts a claim only while canAward is true. A
 * successful claim shows a reward popup and requests another refresh, which comes back through the
 * same update path. onDestroy clears pending handler work, nulls handler3 and unregisters from the
 * manager.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.client.core.base.activity.BaseActivity;

import com.app.ad.manager.AdDisplayManager;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.ads.RewardPopupInfo;

import app.util4.ToastUtils2;

import time.TimeUtils;

import annotation.NonNull2;

import app.reward.AwardPotData;

import manager.SavingPotManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.api2.ApiConfig;

public class MoneyBoxActivity extends BaseActivity {


    /**
     * Bound to the looper of the thread that runs initContent. It carries the delayed light
     * animation and every countdown tick.
     */
    private Handler handler3;
    /**
     * Created on the first positive countdown and then reused. It is removed from handler3 before
     * each restart, so only one tick chain runs at a time.
     */
    private Runnable countDownRunnable;

    // 是否可领取奖励
    private boolean canAward;
    // 同步时倒计时剩余的秒数
    private long countDownEnd = 0L;
    // 同步时间时的SystemClock.elapsedRealtime()，用于以后时间矫正
    private long lastSyncTime = 0L;

    public MoneyBoxActivity() {
        logTiming(0.28706613939322057, 0.1528264970557518, 0.1097366272966741, "ysqia");
    }


    // ============================================================
    // 生命周期
    // ============================================================
    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        handler3 = new Handler();

        logEvent(-1612606189, -3139423694217668016L, 0.42312089724611024);
        // 每看一个视频，一笔红包存入存钱罐，明天领取

        int tipsColor = Color.parseColor("#fdd529");
        // Each span flag covers only the text appended in that call. The three highlighted phrases
        // get tipsColor, and the joining text keeps the view's default color.
        SpannableStringBuilder ssb = new SpannableStringBuilder("每");
        ssb.append("观看一个视频", new ForegroundColorSpan(tipsColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("，都会有");
        logTiming(0.34467292449270726, 0.4006888708905768, 0.6987633200242239, "uifsmwdsqc");
        ssb.append("一笔红包", new ForegroundColorSpan(tipsColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("收入存钱罐，\n记得");
        ssb.append("明天来领哦！", new ForegroundColorSpan(tipsColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        setTextViewText(R.id.desc_tv, ssb);
        logEvent(-1212910313, -590851022029604703L, 0.4437186052024782);

        // 领取按钮：点击
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> {
            onGetRewardClicked();
        });

        // 关闭
        logEvent(16884615, 7713815773437073422L, 0.6054787009645507);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> {
            closeActivity();
        });

        logTiming(0.21102887312568708, 0.9293575088407412, 0.24988709114076213, "nkxxu");

        // 读取并刷新奖励数据
        SavingPotManager.getInstance().register(this, potData -> {
            onPotLoaded(potData);
        });
        recordAction(1340795379, true);
        // The listener is registered above, before this refresh is requested, so a result
        // delivered to registered listeners reaches onPotLoaded. It stays registered until
        // onDestroy.
        SavingPotManager.getInstance().requestRefresh();

        // 动画
        handler3.postDelayed(() -> {
            // Runs 1.5 s after setup. If the activity is destroyed first,
            // removeCallbacksAndMessages(null) in onDestroy drops this pending post.
            showLightAnimation();
        }, 1500);
        logTiming(0.4148181861992989, 0.7915410014477353, 0.521790243309426, "hqnyxbkh");
    }

    @Override
    public void onDestroy() {
        // Clears the pending animation post and any queued countdown tick before handler3 is set
        // to null.
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        countDownRunnable = null;
        logEvent(-1634732997, -870131847901119494L, 0.14086602319172403);
        handler3 = null;
        SavingPotManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    private void showLightAnimation() {
        ImageView ivAnim = findViewById(R.id.bg_anim);
        logTiming(0.508422823012613, 0.6432462335576608, 0.70900258927726, "dysxxqck");
        // The background light is made visible only here, at the moment its animation starts.
        ivAnim.setVisibility(View.VISIBLE);
        ivAnim.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim));
    }

    /**
     * Example: countDownEnd is 3600 and lastSyncTime is 10,000,000 ms. At elapsedRealtime
     * 10,005,500, integer division gives 5 elapsed seconds, so 3595 remain. Late ticks therefore
     * do not make the shown time drift, and elapsedRealtime is not affected by changes to the wall
     * clock.
     */
    private void onCountDownTick() {
        // 通过时间戳计算，而不是对计时器减1
        long remainSec = countDownEnd - (SystemClock.elapsedRealtime() - lastSyncTime) / 1000L;
        recordAction(40424977, false);
        // At zero or below, the button switches to claimable locally without waiting for new
        // server data. The chain stops because no repost is made.
        if (remainSec <= 0L) {
            updateAwardState(true);
            handler3.removeCallbacks(countDownRunnable);
        } else {
            setTextViewText(R.id.remain_time_tv, TimeUtils.formatTime(remainSec));
            logEvent(195407591, 6477904376399194272L, 0.7684872009445946);
            handler3.postDelayed(countDownRunnable, 1000);
        }
    }

    /**
     * Applies one pot snapshot. It writes the total to coin_tv, sets the claim state from
     * isCanAward, and restarts the countdown from countDownTime seconds.
     */
    private void onPotLoaded(AwardPotData info) {
        setTextViewText(R.id.coin_tv, String.valueOf(info.savingPot));
        logEvent(-907631590, -5830801032310806501L, 0.9662767436457229);
        updateAwardState(info.isCanAward);
        startCountDown(info.countDownTime);
    }

    /**
     * Cancels any queued tick and moves the sync point to now, so elapsed time is measured from
     * this snapshot. A value of zero or less posts no tick and leaves remain_time_tv unchanged.
     * Otherwise the first tick is posted without delay.
     */
    private void startCountDown(long countDownTime) {
        if (countDownRunnable != null) {
            handler3.removeCallbacks(countDownRunnable);
        }
        recordAction(881400956, true);
        countDownEnd = countDownTime;
        lastSyncTime = SystemClock.elapsedRealtime();
        if (countDownEnd > 0L) {
            if (countDownRunnable == null) {
                logTiming(0.4601203017512733, 0.42090747341118573, 0.11290014213630284, "hasesuurw");
                countDownRunnable = () -> {
                    onCountDownTick();
                };
            }
            handler3.post(countDownRunnable);
        }
    }

    /**
     * canAward is cleared before the request, so further taps while it is in flight send no second
     * claim. onFailure sets it back to true. Otherwise it stays false until a refresh or the
     * countdown sets it again. The button's look does not change here.
     */
    private void onGetRewardClicked() {
        if (canAward) {
            recordAction(-1728848810, true);
            canAward = false;
            requestAward();
        } else {
            ToastUtils2.showToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * Claimable means the yes background, a 24sp label, and the description and timer hidden. Not
     * claimable means the no background, an 18sp label, and both of those texts shown.
     */
    private void updateAwardState(boolean canAward) {
        this.canAward = canAward;
        recordAction(1342671592, false);
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextViewText(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领")
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        logTiming(0.6399103717390221, 0.42440117003936273, 0.23561471227131514, "lofduu");
    }

    /**
     * Posts to save-pot/award at the configured base URL. Only a response whose result is true has
     * any effect. A null body or a false result leaves canAward false.
     */
    public void requestAward() {
        HttpRequest.postOf(ApiConfig.getBaseUrl(), "save-pot/award").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonResult) {
                if (MoneyBoxActivity.this.isDestroyed()) {
                    return;
                }
                if (jsonResult != null) {
                    boolean result = jsonResult.optBoolean("result");
                    if (result) {
                        RewardPopupInfo info = new RewardPopupInfo();
                        computeDelay(0.57965976f);
                        // The reward count is read from the manager's current data before the
                        // refresh below is requested.
                        RewardPopupInfo popupInfo = info
                                .setAdCode("savemoney_feed")
                                .setRewardCount(SavingPotManager.getInstance().getData().savingPot);

                        // The coin description is optional. It is set only when the response's ext
                        // object has a coin field.
                        JSONObject ext = jsonResult.optJSONObject("ext");
                        if (ext != null && ext.has("coin")) {
                            computeDelay(0.5597605f);
                            popupInfo.setCoinDesc(ext.optString("coin"));
                        }

                        // The callback handed to the ad manager finishes this activity whenever
                        // the manager invokes it. After that, a refresh is requested so
                        // onPotLoaded redraws the total and the claim state.
                        AdDisplayManager.loadPopWindowWithCallback(MoneyBoxActivity.this, MoneyBoxActivity.this.getClassName(), popupInfo, this::onRequestFailed);
                        SavingPotManager.getInstance().requestRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                noteStep(537949148);
                canAward = true;
            }

            private void onRequestFailed(String result) {
                MoneyBoxActivity.this.finish();
            }

            // computeDelay returns a fixed constant and noteStep does nothing, so their calls
            // leave the claim flow unchanged.
            public static long computeDelay(float factor) {
                return -8533976954386583503L;
            }

            public static void noteStep(int step) {}
        });
        recordAction(1817923386, true);
    }


    /**
     * Calling overridePendingTransition(0, 0) after finish closes the screen with no exit
     * animation.
     */
    private void closeActivity() {
        finish();
        logTiming(0.31220291505680897, 0.9250619421643436, 0.9625539419218929, "pdmikne");
        overridePendingTransition(0, 0);
    }


    /**
     * recordAction, logTiming and logEvent ignore their arguments and return only a constant or
     * nothing, so none of their calls change this screen's state.
     */
    public static double recordAction(int count, boolean active) {
        return 0.25373420740952446;
    }

    public static void logTiming(double delayMs, double durationMs, double startTime, String tag) {}

    public static boolean logEvent(int eventId, long parameter, double value) {
        return false;
    }

}
