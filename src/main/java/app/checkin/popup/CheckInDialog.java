package app.checkin.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.newcomer.checkin.AppResources;
import checkin.manager.CheckInManager;
import app.module.checkin.ui.RewardAnimationActivity;
import app.module.checkin.ui.base.BaseCheckInActivity;

import ad.AdLoader2;

import api.AdSdk;
import api.JsonRequestService;

import app.dialog.PopupBuilder;
import app.dialog.RewardDialogConfig;

import app.common.ApiRequest;
import app.common.ScreenUtils2;
import app.common.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends BaseCheckInActivity {
    /**
     * Holds the pending winner-ticker callback so showRandomWinner can remove the previous one
     * before posting the next, which keeps a single ticker chain on the handler.
     */
    private Runnable tickerRunnable;
    private ImageButton redPacketButton;
    /**
     * Delay in seconds before the next winner line, redrawn on every tick as 2 plus a random 0 to
     * 3, so between 2 and 5 seconds.
     */
    private int tickInterval;
    private Button normalButton;

    /**
     * Starts an endless pulse on a button: it grows to 110% around its centre while fading to 90%
     * alpha, then reverses, each half taking 500 ms. A null view is ignored.
     */
    private void animScaleIn(View btn) {
        if (btn == null) {
            return;
        }

        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation scaleAnimation1 = new AlphaAnimation(1f, 0.9f);
        scaleAnimation1.setDuration(500);
        // The count of 1 set here is replaced two lines down by INFINITE, so the fade repeats
        // endlessly along with the scale.
        scaleAnimation1.setRepeatCount(1);
        scaleAnimation1.setRepeatMode(Animation.REVERSE);
        scaleAnimation1.setRepeatCount(Animation.INFINITE);
        scaleAnimation1.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation1);
        // Clearing first means calling this again on the same button restarts the pulse rather
        // than leaving the old animation running.
        btn.clearAnimation();
        btn.startAnimation(animationSet);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Sets up the red-packet button from the shared setting: hidden outside red-packet mode,
     * otherwise the claim image with a pulse when a claim is available, or the earn-more image
     * when not. Its click always goes to onRedPacketClick.
     */
    private void updateRedPacketButton() {
        if (!setting.redPacketMode) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (setting.isAvailable()) {
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // The countdown only arms in red-packet mode, and updateNormalButton arms it only
            // outside that mode, so the shared countdown and countdownTask serve one button at a
            // time.
            if (setting.autoCountdown) {
                // The task runs once right away and then once a second, dropping 5 to 0. On the
                // sixth run it auto-clicks, about five seconds after arming.
                countdown = 5;
                handler.post(countdownTask = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * The static isShowing check drops a second launch while a dialog is already up. The extra
     * tells the screen whether the caller's data is already fresh.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void onAdResult(boolean isMultiple, JSONObject jsonObject) {
        // The check-in panel is hidden, not removed, so the reward dialog appears over an empty
        // screen while this activity stays alive to receive the dialog's callback.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = jsonObject.optInt("coin");
        if (isMultiple) {
            // When the "mutiple" object is missing, the doubling code falls back to an empty
            // string and the multiplier to 0. The dialog still opens with the base coin count.
            JSONObject obj = jsonObject.optJSONObject("mutiple");
            String code = obj != null ? obj.optString("key") : "";
            int mutiple = obj != null ? obj.optInt("mutiple") : 0;
            RewardResultDialog.launchWithCallback(activityRef.get(), new RewardDialogConfig()
                            .setTitle("获得奖励").setRewardCountNumber(coin).setAdCode("checkin_result_feed").setMultipleText("奖励翻倍")
                            .setText1("奖励到账中").setText2("收下奖励").setTime(1).setMultipleCount(mutiple)
                            .setTopData("double").setTopClose(true).setNoCache(true), getSourceKey(),
                    which -> onDoubleChoice(code, coin, which));
        } else {
            RewardResultDialog.launchWithCallback(activityRef.get(), new RewardDialogConfig()
                            .setTitle("获得奖励").setRewardCountNumber(coin).setAdCode("checkin_multiple_feed").setText1("奖励到账中")
                            .setText2("收下奖励").setTime(1).setNoCache(true), getSourceKey(),
                    which -> finishWith(which));
        }
    }

    /**
     * Only the "double" choice from the reward dialog leads to another request. Any other value,
     * including a close, ends the screen.
     */
    private void onDoubleChoice(String code, int coin, String selected) {
        if ("double".equals(selected)) {
            requestDoubleReward(code);
            trackClick(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Double-reward flow. In multiple mode the feed ad is shown unless the ad rule hides it, and
     * the code is submitted at once without waiting on the ad. Otherwise a splash ad is loaded,
     * and the submit happens only when it reports success.
     */
    private void requestDoubleReward(String code) {
        if (setting.isMultipleMode()) {
            if (!CheckInManager.getInstance().getAdRule().hideMultipleFeed) {
                AdSdk.getVideoAdService().showVideoAd(activityRef.get(), "checkin_multiple_feed");
            }
            submitMultiple(code, "checkin_multiple_feed");
        } else {
            // A fullscreen setting makes the popup dismissible and picks the fullscreen header
            // key. Otherwise the reward key is used.
            boolean dismissible = setting.isFullscreen();
            String headerTitle = dismissible ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdSdk.getSplashAdService().loadSplashAd(new PopupBuilder(activityRef.get()).setDismissible(dismissible)
                            .setHeaderTitle(headerTitle),
                    new AdLoader2.AdListener() {
                        @Override
                        public void onResponse(boolean isSuccess, String adCode) {
                            if (isSuccess) {
                                submitMultiple(code, "checkin_multiple_feed");
                            } else {
                                // On a failed ad the user gets a toast and the screen closes, so
                                // the doubling code is never sent.
                                ToastHelper.showToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onVideoShow(String adCode) {
                            AdSdk.getVideoAdService().showVideoAd(activityRef.get(), "checkin_multiple_feed");
                        }
                    });
        }
    }

    /**
     * Posts the doubling code to Charge/MultipleDo and shows the granted amount. A null response,
     * a coin count of 0 or less, or a network error each end in a toast and finish().
     */
    private void submitMultiple(String key, String adCode) {
        ApiRequest.create(AdSdk.getShareService().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", key).send(new JsonRequestService.JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        int coin = response != null ? response.optInt("coin") : 0;
                        if (coin > 0) {
                            String rewardCount;
                            String unit;
                            // Amounts above 10000 are shown as coin/10000 with one decimal and the
                            // 元 unit, so 25000 becomes "2.5". Exactly 10000 stays as "10000" with
                            // the 金币 unit.
                            if (coin > 10000) {
                                rewardCount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                rewardCount = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            RewardResultDialog.launchWithCallback(activityRef.get(), new RewardDialogConfig()
                                    .setTitle("获得奖励").setRewardCount(rewardCount)
                                    .setRewardUnit(unit).setAdCode(adCode).setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true), getSourceKey(),
                                    which -> finish());
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showToast(message);
                        finish();
                    }
                });
    }

    @Override
    public void initViews() {
        // Both buttons must be looked up before refreshButtons runs, because the update methods
        // use these fields without null checks.
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        // Starts the self-rescheduling winner ticker. The first line shows immediately, and later
        // ones follow every 2 to 5 seconds.
        showRandomWinner();
        refreshButtons();
    }

    @Override
    public void initData() {
        super.initData();
        TextView tvInfo = findViewById(AppResources.id.tv_check_in_info);
        // Seconds until the next claim opens. The timer below sets it to 0 when it expires, so a
        // later refresh sees the wait as over.
        long seconds = setting.nextCheckInSeconds;
        // The info line is hidden when there is no wait and claims remain, or once the wait runs
        // out. With no claims left it shows the come-back-tomorrow text whatever the seconds are.
        if (seconds <= 0L && setting.remainingTimes > 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            if (setting.remainingTimes <= 0) {
                tvInfo.setText("明日再来吧");
            } else {
                // Any earlier timer is cancelled so only one countdown writes to the info line at
                // a time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms lets the first tick still show the full value. With 60 seconds
                // the timer runs 60300 ms, and the first tick shows 60 instead of 59.
                CountDownTimer timer = new CountDownTimer(300L + seconds * 1000L, 1000L) {
                    @Override
                    public void onFinish() {
                        setting.nextCheckInSeconds = 0L;
                        tvInfo.setVisibility(View.GONE);
                        // Rebuilds both buttons once the wait ends, so they can switch into their
                        // available state without reopening the dialog.
                        refreshButtons();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the division, so the int
                        // value in milliseconds is divided down to whole seconds.
                        tvInfo.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }
                };
                countDownTimer = timer.start();
            }
        }
    }

    /**
     * Order matters here: the red-packet button is set up before the normal button, and both read
     * the same setting flags.
     */
    private void refreshButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * Binds the tile for 1-based day pos, taken from dayViews[pos - 1]. There are three states:
     * today with claims left (green), a future day (orange), and anything else (gray). Today with
     * no claims left therefore also reads as claimed.
     */
    @Override
    public void bindDayItem(int pos, int coin) {
        View itemView = dayViews[pos - 1];
        TextView tvTitle = itemView.findViewById(AppResources.id.tv_day_title);
        ImageView ivBg = itemView.findViewById(AppResources.id.iv_day_bg);
        boolean day7 = pos == 7;
        boolean day3 = pos == 3;
        // The tiles for days 3 and 7 get no coin text. Their prize comes only from the background
        // image picked below.
        if (!day3 && !day7) {
            TextView tvCoin = itemView.findViewById(AppResources.id.tv_day_coin);
            tvCoin.setText(String.valueOf(coin));
        }

        if (pos == setting.currentDay && setting.remainingTimes > 0) {
            tvTitle.setBackgroundResource(day7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            String title = "可领" + setting.remainingTimes + "次";
            tvTitle.setText(title);

            LottieAnimationView lav = itemView.findViewById(AppResources.id.lv_day);
            // Checking isAnimating keeps a rebind from restarting the Lottie loop on a tile that
            // is already playing.
            if (!lav.isAnimating()) {
                lav.setVisibility(View.VISIBLE);
                lav.playAnimation();
                lav.setRepeatCount(LottieDrawable.INFINITE);
            }
            ivBg.setImageResource(day7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (pos > setting.currentDay) {
            tvTitle.setText(String.format("第%d天", pos));
            tvTitle.setBackgroundResource(day7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivBg.setImageResource(day7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(day7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivBg.setImageResource(day7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : (day3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    private void onRedPacketClick() {
        handleRedPacketClick(false);
    }

    /**
     * Shared by manual taps and the auto countdown. While paused, a timeout sets pendingResume so
     * onResume can replay it, but a manual tap is simply dropped. Once it runs, the pending
     * countdown is cancelled so it can't fire a second time.
     */
    private void handleRedPacketClick(boolean progressTimeout) {
        if (paused) {
            if (progressTimeout) {
                pendingResume = true;
            }
            return;
        }
        pendingResume = false;
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (setting.isAvailable()) {
            trackClick(0, "红包签到点击");
            // An available claim starts the paid red-packet flow. When nothing is claimable, the
            // same button only records the earn-more click and closes.
            doCheckInPacket();
        } else {
            trackClick(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onNormalClick() {
        finishNormalCheckIn(false);
    }

    /**
     * Normal check-in path, with the same pause and pendingResume rules as handleRedPacketClick.
     * When no claim is available the screen just closes. Otherwise the result-feed ad is shown
     * unless the ad rule hides it, the click is tracked by source, and closeAfterClick ends the
     * flow.
     */
    private void finishNormalCheckIn(boolean countdownTimeout) {
        if (paused) {
            if (countdownTimeout) {
                pendingResume = true;
            }
            return;
        }
        pendingResume = false;
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (!setting.isAvailable()) {
            finish();
            return;
        }
        if (!CheckInManager.getInstance().getAdRule().hideResultFeed) {
            AdSdk.getVideoAdService().showVideoAd(activityRef.get(), "checkin_result_feed");
        }
        trackClick(0, countdownTimeout ? "普通签到超时点击" : "普通签到点击");

        closeAfterClick();
    }

    /**
     * The normal button is hidden when check-in is disabled, or in red-packet mode with nothing to
     * claim. In red-packet mode it becomes a plain text link showing the coin count if that count
     * is positive. Outside red-packet mode it is an image button that pulses and arms the auto
     * countdown when a claim is available.
     */
    private void updateNormalButton() {
        if (!setting.enabled || (setting.redPacketMode && !setting.isAvailable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (setting.redPacketMode) {
            normalButton.setBackground(null);
            int total = setting.coin;
            if (total > 0) {
                String label = String.format("普通签到(%d金币)", total);
                normalButton.setText(label);
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!setting.isAvailable()) {
                normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (setting.autoCountdown) {
                    countdown = 5;
                    handler.post(countdownTask = () -> tickNormalCountdown());
                }
            }
            // Outside red-packet mode the label is cleared because the background image carries
            // the wording.
            normalButton.setText(null);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A 2 dp gap sits the text link close under the red-packet button. The 18 dp gap applies
        // when the normal button stands alone.
        params.topMargin = ScreenUtils2.dpToPx(this, setting.redPacketMode ? 2f : 18f);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    // Shows a randomly generated winner line and reschedules itself every few seconds.
    private void showRandomWinner() {
        Random random = new Random();
        StringBuilder userName = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Each letter is picked from a through z, so the fake name is always exactly six
            // lowercase letters.
            char ch = (char) (Math.random() * 26 + 'a');
            userName.append(ch);
        }
        // nextInt(899) + 100 gives 100 to 998, so the suffix is always three digits, which the
        // span offset below depends on.
        int suffix = random.nextInt(899) + 100;

        String[] amounts = {"6", "5.25", "4.12", "3.88", "2.16", "2.24", "1.88", "1"};
        // The weights add up to 100 and line up with amounts by index. With pick = 20 the running
        // total passes 15 and then reaches 23.75, so "5.25" is chosen.
        double[] probs = {15.00, 8.75, 8.75, 8.75, 20.00, 8.75, 10.00, 20.00};
        // pick is 0 to 99 and compared with <=, so a pick of 0 falls into the first bucket and a
        // pick of 99 still lands inside the last total of 100.
        int pick = random.nextInt(100);
        double cumulative = 0.0;

        String amount = "";
        for (int i = 0; i < amounts.length; i++) {
            cumulative += probs[i];
            if (pick <= cumulative) {
                amount = amounts[i];
                break;
            }
        }

        String text = "趣友" + userName + suffix + " 获得" + amount + "元红包";
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // the amount starts after the prefix, the 6-letter name, the 3-digit suffix and " 获得"
        span.setSpan(colorSpan, 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showWinnerText(AppResources.id.broastTv, span);

        tickInterval = 2 + random.nextInt(4);
        if (tickerRunnable != null) {
            handler.removeCallbacks(tickerRunnable);
        }
        handler.postDelayed(tickerRunnable = () -> showRandomWinner(), tickInterval * 1000);
    }

    private void doCheckInPacket() {
        // claimReward runs through QfqFunctionUtil.throttle under a fixed key with a 2000 ms
        // window, not directly.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            claimReward();
        }, 2000);
    }

    /**
     * Red-packet claim. In multiple mode the feed ad is shown unless hidden, and the check-in is
     * submitted at once with no ad code. Otherwise a fullscreen or reward video is shown, a
     * splash-ad request is scheduled 2000 ms later, and a reward animation screen opens right away
     * with a prize label.
     */
    private void claimReward() {
        if (setting.isMultipleMode()) {
            if (!CheckInManager.getInstance().getAdRule().hideMultipleFeed) {
                AdSdk.getVideoAdService().showVideoAd(activityRef.get(), "checkin_multiple_feed");
            }
            submitCheckIn(false, false, null);
            return;
        }
        boolean dismissible = setting.isFullscreen();
        String headerTitle = dismissible ? "checkin_RP_fullscreen" : "checkin_RP_reward";
        if (dismissible) {
            AdSdk.getVideoAdService().showFullScreenVideo(activityRef.get(), headerTitle);
        } else {
            AdSdk.getVideoAdService().showRewardVideo(activityRef.get(), headerTitle);
        }
        // The splash request is delayed 2000 ms after the video call. The activity is never paused
        // before this delay, so the reward request can still run after the video.
        handler.postDelayed(() -> requestVideoReward(dismissible, headerTitle), 2000);
        String explosion;
        // Days 3 and 7 have fixed labels. Other days read dayRewards at currentDay - 1, and a
        // value of 0 or less falls back to "最高1元".
        switch (setting.currentDay) {
            case 3:
                explosion = "最高5元";
                break;
            case 7:
                explosion = "最高15元";
                break;
            default:
                // Example: on day 2, with dayRewards holding 300 at index 1, the label becomes
                // "最高300金币". The list is read at currentDay - 1, so day 1 uses index 0.
                int rewardCount = setting.dayRewards.get(setting.currentDay - 1);
                explosion = rewardCount > 0 ? String.format("最高%d金币", rewardCount) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), RewardAnimationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", explosion);
        startActivity(intent);
    }

    /**
     * Loads a splash ad that does not close itself. Success submits the check-in with the returned
     * ad code. Failure closes the screen with no toast, unlike the double-reward path.
     */
    private void requestVideoReward(boolean dismissible, String headerTitle) {
        AdSdk.getSplashAdService().loadSplashAd(new PopupBuilder(activityRef.get()).setDismissible(dismissible).setHeaderTitle(headerTitle).setAutoClose(false),
        new AdLoader2.AdListener() {
            @Override
            public void onResponse(boolean isSuccess, String adCode) {
                if (isSuccess) {
                    submitCheckIn(false, false, adCode);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                AdSdk.getVideoAdService().showVideoAd(activityRef.get(), "checkin_multiple_feed");
            }
        });
    }

    /**
     * One step of the red-packet auto countdown. It reposts itself each second until countdown
     * reaches 0, then fires a timeout click. Once the activity is destroyed it skips ahead to the
     * click, and the click is deferred if the screen is paused.
     */
    private void tickRedPacketCountdown() {
        if (countdown > 0 && !destroyed) {
            countdown--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            handleRedPacketClick(true);
        }
    }

    /**
     * Same stepping as tickRedPacketCountdown, but the timeout leads to the normal check-in path.
     */
    private void tickNormalCountdown() {
        if (countdown > 0 && !destroyed) {
            countdown--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            finishNormalCheckIn(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a countdown timeout that was blocked while paused, sending it to whichever
        // button the current mode shows. The replay happens only once paused is clear and a
        // timeout is pending.
        if (paused || !pendingResume) {
            return;
        }
        String msg = "checkin onresue isDisplayRPBtn:" + setting.redPacketMode;
        if (setting.redPacketMode) {
            handleRedPacketClick(true);
        } else {
            finishNormalCheckIn(true);
        }
    }

    /**
     * Every path that closes the screen through finish() runs releaseResources before the activity
     * is torn down.
     */
    @Override
    public void finish() {
        releaseResources();
        super.finish();
    }


    /**
     * The dialog's choice is ignored. Any result from the single-reward dialog closes the screen.
     */
    private void finishWith(String which) {
        finish();
    }

    /**
     * Left empty because each button gets its click handler whenever its update method runs.
     */
    @Override
    public void initListener() {
    }

}
