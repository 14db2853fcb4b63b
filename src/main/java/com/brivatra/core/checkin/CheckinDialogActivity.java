/*
 * Runs a daily check-in dialog. It watches the check-in config from UserCenterManager and draws
 * seven day slots, a countdown, two check-in buttons and a broadcast line of randomly generated
 * reward winners. The normal button posts Home/Checkin with type 0, then offers a rewarded video
 * whose success posts Charge/MultipleDo to multiply the coins. The red-packet button, or the auto
 * check-in 5 s after a refresh, opens CheckinPacketActivity and loads a rewarded video 2 s later;
 * success of that video posts Home/Checkin with type 1 and the ad code. Every refresh step reads
 * the shared checkinData and displayRpBtn, so refreshUi is only useful after onCheckinDataChanged
 * has set them. A static running flag stops launch from opening a second copy, and the shared
 * handler and countdown timer are cleared on close and destroy.
 */
package com.brivatra.core.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.popup.web.ui.widget.round.layouts.RoundFrameLayout;

import jalrozo.framework.app.AppResources;
import sdk.platform.core.model.CheckinConfig;
import com.app.ad.manager.AdDisplayManager;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;
import sdk.reward.core.dialog.RewardResultActivity;
import app.client.main.ui.CheckinPacketActivity;

import app.ads.AdLoadRequest;
import app.ads.RewardPopupInfo;
import app.ads.VideoShowListener;

import app.util4.AdUtils;
import app.util4.ScreenUtils2;
import app.util4.StatusBarHelper;
import app.util4.TimeFormatter;
import app.util4.ToastUtils2;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;

import app.analytics.WebAppSdk;
import app.analytics.WebBridge;
import app.analytics.WebBridgeHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinDialogActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances. onCreate sets it and onDestroy clears it, so
     * launch does nothing while a dialog instance is alive.
     */
    private static boolean running = false;
    /**
     * While false, onCheckinDataChanged drops the next config emission and then sets this to true.
     * It is read from the isLatestData extra, which launch always sets to true.
     */
    private boolean latestDataLoaded = false;
    /**
     * Ad code used for the reward popups and for feed ad caching. rewardKey below names the
     * rewarded video that doubles a normal check-in reward.
     */
    private final String feedKey = "checkin_multiple_feed";
    private final String rewardKey = "checkin_multiple_reward";
    private TextView checkinInfoView;
    /**
     * Assigned only in onCheckinDataChanged. refreshUi and refreshDays check it for null, but most
     * other members dereference it directly, so they must not run before the first accepted
     * emission.
     */
    private CheckinConfig checkinData;
    /**
     * Refreshed from checkinData.isDisplayRPBtn on each accepted config. When true, the red-packet
     * button leads and the normal button becomes a small text button; when false, the red-packet
     * button is hidden and the normal button is shown as an image.
     */
    private boolean displayRpBtn;
    private CountDownTimer countDownTimer;
    private Runnable refreshRunnable;
    /**
     * Delay in seconds before the next broadcast update. Each refreshRandomReward call redraws it
     * from 2 to 5.
     */
    private int refreshIntervalSec = 0;
    /**
     * Created on the thread that constructs the activity, so posted runnables run there. It
     * carries the broadcast chain, the auto check-in and the delayed ad load, and
     * removeCallbacksAndMessages(null) drops all of them at once.
     */
    private Handler handler = new Handler();
    /**
     * Weak reference to this activity, handed to the ad loaders, popups and intents instead of
     * this.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Kept so that a manual click, or a later refresh, can cancel the pending auto check-in before
     * another one is posted.
     */
    private Runnable autoCheckinRunnable;
    private TextView broadcastView;
    private RoundFrameLayout adContainer;

    private ImageButton closeButton;
    /**
     * This and the next two arrays hold views for days 1 to 7 at indices 0 to 6. bindViews fills
     * them, and their length of 7 bounds updateDayStates and fillDayCoins.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;

    private ImageButton redPacketButton;
    private Button normalButton;
    private LinearLayout parentLayout;

    /**
     * Only calls the fixed-value helpers below, which have no effect.
     */
    public CheckinDialogActivity() {
        traceStep(-745217901187737442L, "vhnj", 0.38313633F);
        markStep(0.4123956F, false);
        markStep(0.23534817F, true);
    }

    /**
     * Ignores its argument and returns a constant. This helper and the next three keep no state,
     * so calls to them anywhere in the class change no behaviour.
     */
    public static long logStep(String step) {
        return 7738801825896740554L;
    }

    public static float traceStep(long seed, String label, float weight) {
        return 0.7772624F;
    }

    public static boolean traceCheck(String label, double value, boolean flag, float weight) {
        return false;
    }

    public static void markStep(float weight, boolean flag) {
    }

    /**
     * Builds one fake winner line, colours the amount, shows it in broadcastView, and then
     * reschedules itself. It keeps running until the handler callbacks are removed on close or
     * destroy.
     */
    private void refreshRandomReward() {
        Random random = new Random();
        traceStep(-2348955106939770726L, "xfjtgghcxu", 0.10174763F);
        StringBuilder nameBuilder = new StringBuilder();
        // Six random letters from 'a' to 'z' form the name part.
        for (int i = 0; i < 6; i++) {
            // random lowercase letter
            nameBuilder.append((char) (int) (Math.random() * 26.0 + 97.0));
        }
        String userTip = nameBuilder.toString();
        // nextInt(899) gives 0 to 898, so userNum is 100 to 998 and always has three digits. The
        // fixed highlight offset below depends on that.
        int randomNum = random.nextInt(899);
        traceCheck("isrtf", 0.08153572363060824, true, 0.2344408F);
        int userNum = randomNum + 100;
        // rate is 0 to 99 and picks the amount by threshold. For example, 0–15 gives "6" (16 of
        // 100 draws), 16–23 gives "5.25", 42–61 gives "2.16", and 81–99 gives "1".
        int rate = random.nextInt(100);
        logStep("ffbg");
        String receiveTip;
        if (rate <= 15) {
            receiveTip = "6";
        } else {
            double ratio = rate;
            if (ratio <= 23.75) {
                receiveTip = "5.25";
            } else {
                traceCheck("yrj", 0.08720729706319552, true, 0.33432323F);
                if (ratio <= 32.5) {
                    receiveTip = "4.12";
                } else if (ratio <= 41.25) {
                    receiveTip = "3.88";
                } else {
                    traceStep(-2928448614954254860L, "rwkhkmofqu", 0.28847706F);
                    if (ratio <= 61.25) {
                        receiveTip = "2.16";
                    } else if (ratio <= 70.0) {
                        receiveTip = "2.24";
                    } else {
                        traceStep(-1296190696512577166L, "ibh", 0.46322066F);
                        if (ratio <= 80.0) {
                            receiveTip = "1.88";
                        } else {
                            receiveTip = "1";
                        }
                    }
                }
            }
        }
        String message = "趣友" + userTip + userNum + " 获得" + receiveTip + "元红包";
        SpannableStringBuilder span = new SpannableStringBuilder(message);
        markStep(0.3954075F, true);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount always starts at index 14: 2 chars for 趣友, 6 letters, 3 digits, then 3 chars
        // for " 获得". For "趣友qwerty512 获得2.16元红包" the span covers indices 14 to 18, which is
        // "2.16".
        int start = 14;
        int end = start + receiveTip.length();
        span.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(span);
        traceCheck("hyin", 0.9205322202081947, false, 0.6125888F);
        // The next update comes in 2 to 5 seconds. Removing any queued runnable first keeps a
        // single chain alive if this method is entered again.
        refreshIntervalSec = random.nextInt(4) + 2;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        traceCheck("ifkgsmejhw", 0.2847592756884013, true, 0.7237027F);
        refreshRunnable = () -> refreshRandomReward();
        handler.postDelayed(refreshRunnable, refreshIntervalSec * 1000);
    }

    /**
     * Colours day slots 1 through keepDayIndex. The slot for keepDayIndex shows as claimable with
     * a looping animation when check-ins remain; every earlier slot shows as claimed.
     */
    private void updateDayStates(int keepDayIndex) {
        int total = checkinData.getCheckinRemain();
        // This is 1 only when no check-ins remain today. In that case even the current day's slot
        // is drawn as claimed.
        int checkinCount = total == 0 ? 1 : 0;
        traceStep(8678910108234703474L, "pbddaqkr", 0.9831454F);
        // Clamps to the 7 views. A keepDayIndex of 0 or less draws nothing and leaves the layout
        // as it is.
        int limit = keepDayIndex > dayStateViews.length ? dayStateViews.length : keepDayIndex;

        for (int i = 0; i < limit; i++) {
            int modelDay = i + 1;
            boolean seventhDay = modelDay == 7;
            logStep("qwnhqghqsl");
            final TextView tv = dayStateViews[i];
            // Example: with keepDayIndex 3 and 2 remaining, days 1–2 read "已领取" and day 3 turns
            // green with "可领2次".
            if (modelDay == keepDayIndex && checkinCount == 0) {
                tv.setBackgroundResource(seventhDay ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                tv.setText("可领" + checkinData.getCheckinRemain() + "次");
                logStep("notamnfm");

                final LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // A repeat count of -1 makes the Lottie animation loop indefinitely.
                lottieAnimationView.setRepeatCount(-1);
                markStep(0.78525835F, false);
            } else {
                // Day 3 and day 7 have their own gray backgrounds; every other claimed day uses
                // tian_dark.
                dayBgViews[i].setBackgroundResource(modelDay == 3 ? AppResources.drawable.five_gray
                        : seventhDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark);
                tv.setBackgroundResource(seventhDay ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                tv.setText("已领取");
            }
        }
    }

    /**
     * Shows the info line only while check-in is unavailable. It reads "come back tomorrow" when
     * none remain, and a live countdown otherwise.
     */
    private void updateCountdownText() {
        if (!isCheckinAvailable()) {
            traceCheck("tsuxs", 0.8345692238550872, true, 0.99313176F);
            checkinInfoView.setVisibility(View.VISIBLE);
            // Zero remaining means today is used up. Otherwise unavailability comes from a
            // non-zero countdown, so a timer is needed.
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                markStep(0.27676213F, true);
                checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                // Cancels the previous timer so that repeated refreshUi calls do not leave two
                // timers writing into the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                markStep(0.93739957F, false);
                // Runs for countdown × 1000 ms with one tick per second. A 90 s countdown
                // therefore shows 90, 89 and so on through formatDuration.
                countDownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(CheckinDialogActivity.this.getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the stored countdown so that isCheckinAvailable can become true.
                        // refreshUi then hides this text and swaps both buttons to their active
                        // look.
                        getCheckinData(CheckinDialogActivity.this).setCheckinCountdown(0);
                        refreshUiOf(CheckinDialogActivity.this);
                        timerRatio();
                    }

                    // Returns a constant and is not called anywhere.
                    public int timerCode(double value, float weight, long seed) {
                        return 944129710;
                    }

                    public double timerRatio() {
                        return 0.12399548294374663;
                    }
                }.start();
            }
        } else {
            traceCheck("yvl", 0.13924862529201576, true, 0.2703647F);
            checkinInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a TextView by id, sets its text and returns it. The id must exist in the current
     * layout, or the setText call fails on null.
     */
    private TextView setTextById(@IdRes int id, CharSequence charSequence) {
        TextView textView = findViewById(id);
        textView.setText(charSequence);
        traceCheck("sodwc", 0.6746165006487974, true, 0.31902963F);
        return textView;
    }

    /**
     * Picks one of three looks for the normal button and wires its click to onNormalCheckin.
     */
    private void updateNormalButton() {
        // If isIscheckin is false, the button is hidden and the method returns before any click
        // handler is set.
        if (!checkinData.isIscheckin()) {
            traceCheck("epnlmt", 0.16872252203100835, false, 0.8731008F);
            normalButton.setVisibility(View.GONE);
            return;
        } else if (displayRpBtn) {
            traceStep(-2657474241398934503L, "cggex", 0.36615658F);
            if (isCheckinAvailable()) {
                normalButton.setBackground(null);
                // Adds a coin count when general check-in pays coins. For example, 50 gives
                // "普通签到(50金币)"; 0 or less gives the plain label.
                if (checkinData.getCheckinFromGeneral() <= 0) {
                    normalButton.setText("普通签到");
                } else {
                    logStep("dohvlueogg");
                    normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                }
                traceStep(7149771354859506808L, "qdny", 0.44324946F);
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires btn_normal to sit directly in a RelativeLayout.
                RelativeLayout.LayoutParams rele = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                rele.topMargin = ScreenUtils2.dp2px(this, 2.0f);
                normalButton.setLayoutParams(rele);
                traceStep(-3225793537860689582L, "jpkjixdm", 0.049735844F);
            } else {
                normalButton.setVisibility(View.GONE);
            }
        } else {
            if (!isCheckinAvailable()) {
                logStep("crowlo");
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                // Starts the pulse only when check-in is available. Otherwise the sign_more_btn
                // image replaces the button.
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams rele = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            rele.topMargin = ScreenUtils2.dp2px(this, 18.0f);
            normalButton.setLayoutParams(rele);
            markStep(0.8062528F, true);
            normalButton.setVisibility(View.VISIBLE);
            // Clears the text so the background image alone carries the label in this look.
            normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckin());
    }


    /**
     * Shows the red-packet button pulsing when check-in is available, gray when it is not, and
     * hidden when displayRpBtn is false.
     */
    private void updateRedPacketButton() {
        if (displayRpBtn) {
            traceStep(8117323945324318433L, "yrjjlxxm", 0.52172565F);
            if (!isCheckinAvailable()) {
                setGrayRPBtnBg();
            } else {
                setRedActivityRPBtnBg();
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        markStep(0.002383709F, true);
        // The listener is set in every case. onRedPacketClick checks availability again, so a gray
        // button only closes the dialog.
        redPacketButton.setOnClickListener(view -> {
            onRedPacketClick(view);
        });
        markStep(0.94400656F, false);
    }

    private void setRedActivityRPBtnBg() {
        // Starts the pulsing scale and fade on the button before setting the red background.
        animScaleIn(redPacketButton);
        logStep("flkhk");
        redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
    }

    private void setGrayRPBtnBg() {
        redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
    }

    /**
     * Runs 5 seconds after refreshUi when auto check-in is on. It checks in only when check-in
     * is available. Otherwise it records the "earn more" event.
     */
    private void onAutoCheckin() {
        if (isCheckinAvailable()) {
            markStep(0.8059558F, false);
            reportStatistics(0, "红包签到点击");
            traceStep(-1065158572153037122L, "adejp", 0.7166999F);
            doCheckin();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
        markStep(0.67624867F, true);
    }

    /**
     * Drops every queued runnable (broadcast, auto check-in, delayed ad load) so that none of them
     * fires after the dialog closes.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        traceStep(-6848963353313939194L, "pbcrrjxl", 0.6021481F);
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * Normal check-in path. It posts Home/Checkin with type 0, shows the reward popup, and lets
     * the user either double the reward through a video or close.
     */
    private void onNormalCheckin() {
        // When neither the red-packet layout is shown nor check-in is available, the button only
        // closes the dialog.
        if (displayRpBtn || isCheckinAvailable()) {
            // Cancels the pending auto check-in so that it cannot start a second check-in through
            // the red-packet path.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
            logStep("dsjbomb");
            reportStatistics(0, "普通签到点击");
            // Caches the doubling video now so it is ready if the user picks "double" in the
            // popup.
            AdUtils.cacheRewardedVideo(activityRef.get(), rewardKey);
            logStep("msl");
            HttpRequest.postOf(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 0).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    // A null body counts as failure: a toast saying check-in failed, then finish.
                    if (data == null) {
                        ToastUtils2.showToast(CheckinDialogActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                        rewardTag("xwyohfqr", 1644472973);
                        CheckinDialogActivity.this.finish();
                    } else {
                        int coin = data.optInt("coin");
                        rewardRatio();
                        // The response uses the field name "mutiple" both for the object and for
                        // the multiplier inside it. key is later sent as the code for
                        // Charge/MultipleDo.
                        JSONObject mutiple = data.optJSONObject("mutiple");
                        int multiple = mutiple.optInt("mutiple");
                        String key = mutiple.optString("key");
                        sendCheckinStat(CheckinDialogActivity.this, coin, "签到成功");
                        rewardWeight(4372628116686081362L, 0.22076827F);
                        rewardWeight(1180915266182791444L, 0.7968381F);
                        rewardWeight(6891515093209575663L, 0.38078886F);
                        // The popup's callback decides what happens next. The action "double" goes
                        // to the video path; any other action closes this activity.
                        RewardResultActivity.startWithCallback(activityRef.get(), new RewardPopupInfo().setTitle("获得奖励").setRewardCount(coin).setAdCode(feedKey).setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash())).setMultipleText("奖励翻倍").setMultipleCount(multiple).setMultipleData("double").setTopCloseButton(true).setNoCache(true), getPageName(), action -> {
                            if ("double".equals(action)) {
                                rewardRatio();
                                // Passes key as the charge code and rewardKey as the video ad
                                // code. loadVideoAd then calls chargeMultiple with feedKey.
                                startVideoAd(CheckinDialogActivity.this, key, rewardKey, feedKey);
                                sendCheckinStat(CheckinDialogActivity.this, coin, "普通签到-翻倍奖励点击");
                            } else {
                                CheckinDialogActivity.this.finish();
                            }
                            rewardRatio();
                        });
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        rewardTag("atks", -913885510);
                        // Hides the dialog body but keeps the activity alive, because the popup
                        // callback still needs it.
                        if (parentLayout != null) {
                            parentLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    // Shows the server message when there is one, and the default failure text
                    // otherwise.
                    ToastUtils2.showToast(CheckinDialogActivity.this.getApplicationContext(), TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                    rewardTag("vsq", -360360165);
                    CheckinDialogActivity.this.finish();
                }

                @Override
                public void onFinished(boolean success) {
                    super.onFinished(success);
                    rewardRatio();
                }

                // This helper and the next two return constants and have no effect.
                public float rewardWeight(long seed, float weight) {
                    return 0.38420218F;
                }

                public double rewardRatio() {
                    return 0.9512686660914532;
                }

                public String rewardTag(String label, int value) {
                    return "eyfx";
                }
            });
        } else {
            finish();
            markStep(0.0037732124F, true);
        }
    }

    /**
     * Opens CheckinPacketActivity with a "highest reward" label based on the streak, and schedules
     * the red-packet video. Nothing happens if the config LiveData holds no value.
     */
    private void openResultPage() {
        CheckinConfig checkInContent = UserCenterManager.getInstance().getNavigationEvents().getValue();
        if (checkInContent == null) {
            return;
        }
        logStep("ajhoq");
        AdUtils.cacheRewardedVideo(activityRef.get(), "checkin_RP_reward");
        // The video is cached first and then loaded 2 s later. A success from that load posts the
        // ad-backed check-in.
        handler.postDelayed(() -> loadRpRewardAd(), 2000);
        traceStep(6632244306862525582L, "hydvswphl", 0.6111129F);
        int keepday = checkInContent.getCheckinKeepDays();
        String str;
        // Streak days 4 and 7 get fixed cash labels. Any other streak looks up the coin list at
        // index keepday.
        switch (keepday) {
            case 4:
                traceStep(9036157567641806562L, "cmb", 0.111181974F);
                str = "最高5元";
                break;
            case 7:
                traceCheck("oprdovmdfk", 0.5477093596999757, false, 0.41724366F);
                str = "最高15元";
                break;
            default:
                int coin = 0;
                // Index keepday holds the entry for day keepday+1, because fillDayCoins maps index
                // i to day i+1. For example, keepday 2 with list [10,20,30,…] gives "最高30金币". A
                // short list or a value of 0 or less falls back to "最高1元".
                if (checkInContent.getCheckinCoinList() != null && checkInContent.getCheckinCoinList().size() > keepday) {
                    coin = checkInContent.getCheckinCoinList().get(keepday);
                }
                if (coin > 0) {
                    str = String.format("最高%d金币", coin);
                } else {
                    str = "最高1元";
                }
                break;
        }
        markStep(0.732037F, true);
        Intent intent = new Intent(activityRef.get(), CheckinPacketActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", str);
        startActivity(intent);
        traceStep(8543423838493772319L, "qnugioykiq", 0.7909621F);
    }

    /**
     * This and the following static forwarders let the anonymous callbacks reach private members
     * through an explicit instance.
     */
    public static void startVideoAd(CheckinDialogActivity activity, String code, String adCode, String feedKey) {
        activity.loadVideoAd(code, adCode, feedKey);
    }

    public static void runCheckinWithAd(CheckinDialogActivity activity, String codeId) {
        activity.checkinWithAd(codeId);
    }

    /**
     * Only caches the "checkin_feed" ad; it shows nothing.
     */
    public static void showFeedAd(Activity activity) {
        AdUtils.cacheFeedAd(activity, "checkin_feed");
        markStep(0.59788126F, true);
    }

    /**
     * Opens the dialog without animation and for a result. It does nothing if an instance is
     * already running.
     */
    public static void launch(Activity activity, int requestCode) {
        if (running) {
            return;
        }
        traceStep(-2463870761186765652L, "gcamrnyn", 0.5158139F);
        Intent intent = new Intent(activity, CheckinDialogActivity.class);
        // Sets isLatestData to true, so the first config emission is applied rather than skipped.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
        markStep(0.8617246F, true);
    }

    public static String getPageNameOf(CheckinDialogActivity activity) {
        return activity.getPageName();
    }

    public static WeakReference<Activity> getActivityRef(CheckinDialogActivity activity) {
        return activity.activityRef;
    }

    public static void refreshUiOf(CheckinDialogActivity activity) {
        activity.refreshUi();
    }

    public static CheckinConfig getCheckinData(CheckinDialogActivity activity) {
        return activity.checkinData;
    }

    public static TextView getCheckinInfoView(CheckinDialogActivity activity) {
        return activity.checkinInfoView;
    }

    public static LinearLayout getParentLayout(CheckinDialogActivity activity) {
        return activity.parentLayout;
    }

    /**
     * Redraws the whole dialog from checkinData. It is called on each accepted config and after
     * the countdown ends, and it does nothing before data arrives.
     */
    private void refreshUi() {
        if (checkinData == null) {
            logStep("yuxpjpogr");
            return;
        }
        AdDisplayManager.loadFeedAdInGroup(activityRef.get(), adContainer, "checkin_feed", null);

        // The close button shows only when getCheckinCloseAble() is exactly 1.
        closeButton.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        traceCheck("rirgpdknn", 0.06327285757855317, false, 0.30959737F);
        closeButton.setOnClickListener(this::onCloseClick);
        logStep("uponmltxek");

        refreshDays(checkinData.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdownText();
        updateNormalButton();
        traceStep(-7806339931657671613L, "vdsijlxcwl", 0.30873787F);
        // Re-posting after removing the old runnable keeps exactly one auto check-in pending, even
        // when refreshUi runs several times.
        if (checkinData.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = () -> onAutoCheckin(), 5000);
        }
        traceStep(4714886446445366424L, "ccchyjefh", 0.6964317F);
        // Each refresh is reported as a dialog display.
        reportStatistics(0, "签到弹窗展示");
        AdUtils.cacheFeedAd(activityRef.get(), feedKey);
    }

    /**
     * Sends the multiply request for a watched video and shows the multiplied reward. Every
     * response path, including errors, ends by finishing the activity.
     */
    private void chargeMultipleRequest(String code, String adCode) {
        JSONObject jsonObj = new JSONObject();
        try {
            logStep("yennjnnh");
            jsonObj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceStep(-7655000217500393337L, "cvw", 0.99540645F);
        WebBridgeHolder.getProvider().requestPut(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo", jsonObj, new WebBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response ends the dialog without any reward popup.
                if (response == null) {
                    chargeDelay(-1266905902943468716L);
                    CheckinDialogActivity.this.finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                chargeWeight("ldevyqya", -1693519163, false, "nafgbuoif");
                int coin = model != null ? model.optInt("coin") : 0;
                // A popup is shown only when status is 0, model exists and coin is above 0. For
                // example, status 0 with coin 200 shows 200 coins; any other case just finishes.
                if (status == 0 && model != null && coin > 0) {
                    try {
                        chargeWeight("jqhwwjceub", 834922031, false, "heqef");
                        JSONObject ext = response.optJSONObject("ext");
                        chargeCheck("raumfgsikr", 0.11656654F, 0.25219394209613455);
                        // The coin/cash text comes from "ext". If ext is missing or has no int
                        // "coin", the exception is caught and no popup is shown.
                        RewardResultActivity.start(activityRef.get(), new RewardPopupInfo().setTitle("获得奖励").setRewardCount(coin).setAdCode(adCode).setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash"))).setNoCache(true));
                        chargeDelay(-6347967650336158121L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block finishes the dialog whether or not the popup could be
                        // built.
                        CheckinDialogActivity.this.finish();
                    }
                } else {
                    CheckinDialogActivity.this.finish();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                CheckinDialogActivity.this.finish();
                chargeDelay(-4036734223132668847L);
            }

            // These four helpers return constants and have no effect.
            public float chargeWeight(String label, int value, boolean flag, String tag) {
                return 0.2338261F;
            }

            public float chargeDelay(long seed) {
                return 0.63827294F;
            }

            public boolean chargeCheck(String label, float weight, double value) {
                return true;
            }

            public int chargeCode() {
                return -213107948;
            }
        });
        traceCheck("bhhbifd", 0.022039624739906394, true, 0.10883802F);
    }

    /**
     * Ad-backed check-in after the red-packet video: it posts Home/Checkin with type 1 and shows
     * the reward.
     */
    private void checkinWithAd(String codeId) {
        String codeLabel = "codeId:" + codeId;
        logStep("yags");
        HttpRequest params = HttpRequest.postOf(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 1);
        // The ad fields (adcode, adtype 4, tadc scene code) are sent only for a non-empty code. An
        // empty code posts a bare type-1 check-in.
        if (!TextUtils.isEmpty(codeId)) {
            params.addParam("adcode", codeId);
            traceCheck("oqfx", 0.015067952052378986, true, 0.87674063F);
            params.addParam("adtype", 4);
            params.addParam("tadc", WebAppSdk.getSceneCode(4));
        }
        params.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    checkinCode();
                    int coin = data.optInt("coin");
                    sendCheckinStat(CheckinDialogActivity.this, coin, "签到成功");
                    RewardResultActivity.start(activityRef.get(), new RewardPopupInfo().setRewardCount(coin).setAdCode(feedKey).setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash())).setNoCache(true));
                    checkinTag();
                } else {
                    ToastUtils2.showToast(CheckinDialogActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
                // Finishes after both a null and a non-null body.
                CheckinDialogActivity.this.finish();
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils2.showToast(CheckinDialogActivity.this.getApplicationContext(), TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                checkinCode();
                CheckinDialogActivity.this.finish();
            }

            public long checkinStamp(boolean flag, double value) {
                return -4988745236734343783L;
            }

            public long checkinSeed(long seed) {
                return -4654912648311632306L;
            }

            public void checkinMark(long seed, boolean flag, long other) {
            }

            public int checkinCode() {
                return -1630710284;
            }

            public String checkinTag() {
                return "kwtxsmqn";
            }
        });
        markStep(0.16788352F, true);
    }

    /**
     * Sends one "checkinWindows" event with the streak, the check-in count and the account coins.
     * It needs checkinData to be set.
     */
    private void reportStatistics(int goldEarned, String event) {
        QfqStatistics baseStatistics = QfqStatistics.create("checkinWindows");
        CheckinConfig config = checkinData;
        markStep(0.7117409F, true);
        // windows_type looks only at the countdown. A zero countdown with no check-ins remaining
        // is still reported as "可签到".
        QfqStatistics statistics = baseStatistics.params("checkin_times", config.getCheckinTimes()).params("continuous_checkin_days", checkinData.getCheckinKeepDays()).params("account_coins", UserCenterManager.getInstance().getCoin()).params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        traceCheck("vcuu", 0.16998745947252536, false, 0.2142402F);
        // A zero coin amount and an empty event are left out of the event.
        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            logStep("pdvrrcu");
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Loads the doubling video without the cache. On success it charges the multiple with code and
     * uses feedKey for the popup; on failure it closes the dialog.
     */
    private void loadVideoAd(String code, String adCode, String feedKey) {
        VideoShowListener videoShowListener = new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String errMsg) {
                if (success) {
                    chargeMultiple(CheckinDialogActivity.this, code, feedKey);
                } else {
                    videoStamp("onybsqytr", true);
                    CheckinDialogActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                // Caches the next feed ad while the video is showing.
                AdUtils.cacheFeedAd(activityRef.get(), feedKey);
            }

            @Override
            public void onVideoSkip() {
            }

            public long videoStamp(String label, boolean flag) {
                return 7024864008314190418L;
            }

            public boolean videoCheck(int value, double ratio) {
                return false;
            }
        };
        AdDisplayManager.loadRewardedVideo(activityRef.get(), new AdLoadRequest().setCodeId(adCode).setUseCache(false), videoShowListener);
        logStep("nxtu");
    }

    public static void sendCheckinStat(CheckinDialogActivity activity, int coin, String event) {
        activity.reportStatistics(coin, event);
    }

    public static void chargeMultiple(CheckinDialogActivity activity, String code, String adCode) {
        activity.chargeMultipleRequest(code, adCode);
    }

    /**
     * Binds every view used by the refresh methods. onCreate must call it before
     * refreshRandomReward and before any config arrives.
     */
    private void bindViews() {
        broadcastView = findViewById(AppResources.id.broastTv);
        traceCheck("smald", 0.18791813799344714, true, 0.115989804F);
        closeButton = findViewById(AppResources.id.iv_close);

        //region dayBgViews
        markStep(0.8670563F, false);
        traceStep(4449190769754029076L, "ohwm", 0.3083347F);
        // The array order is day 1 to day 7, matching index = day − 1 throughout the class.
        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg), findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg), findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg), findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)
        };
        //endregion

        //region dayLottieViews
        traceStep(-1405670387468451762L, "pkrorwnxhw", 0.8863394F);
        dayLottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1), findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3), findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5), findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)
        };
        traceCheck("uxsqujrijn", 0.3203504659240568, false, 0.54199255F);
        //endregion

        //region dayStateViews
        traceCheck("inkudk", 0.08090254085935789, true, 0.35283667F);
        dayStateViews = new TextView[]{
                findViewById(AppResources.id.tv_day1_state), findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state), findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state), findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)
        };
        //endregion

        checkinInfoView = findViewById(AppResources.id.tv_check_in_info);
        // Stays hidden until updateCountdownText decides that the countdown or the tomorrow
        // message applies.
        checkinInfoView.setVisibility(View.GONE);
        traceStep(725412568982984614L, "jddcb", 0.16227823F);

        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);

        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout = findViewById(AppResources.id.ll_parent);
        logStep("qyqjhkbn");
    }

    /**
     * Fills the coin labels first and then the per-day states. It needs checkinData, and a null
     * value skips both.
     */
    private void refreshDays(int checkinKeepDays) {
        if (checkinData == null) {
            return;
        }
        traceCheck("xvb", 0.2916221086578368, true, 0.4299792F);
        fillDayCoins();
        updateDayStates(checkinKeepDays);
    }

    private void fillDayCoins() {
        // Requires exactly 7 coin values. Any other size leaves the coin labels untouched.
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != dayBgViews.length) {
            return;
        }
        traceStep(380103675367218433L, "pbktd", 0.75611615F);
        // Only days 1, 2, 4, 5 and 6 (indices 0, 1, 3, 4, 5) get coin text here. The labels for
        // days 3 and 7 are left as they are.
        setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        markStep(0.9253332F, true);
        setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    /**
     * Applies a new config from the observed LiveData. A closed check-in finishes the dialog; an
     * open one redraws everything.
     */
    private void onCheckinDataChanged(CheckinConfig checkinConfig) {
        // Skip the first emission when the activity was not started with the latest data.
        if (!latestDataLoaded) {
            traceStep(3581103394823906714L, "gqn", 0.8296575F);
            latestDataLoaded = true;
            return;
        }
        // A null config is ignored, and the previous data and UI stay as they were.
        if (checkinConfig != null) {
            traceStep(6106621206161609353L, "eoescmxs", 0.19399816F);
            checkinData = checkinConfig;
            // checkinData is already replaced at this point even when the dialog is about to
            // finish.
            if (!checkinConfig.isCheckinIsOpen()) {
                finish();
                traceStep(2259245041570637204L, "pen", 0.19941616F);
            } else {
                displayRpBtn = checkinData.isDisplayRPBtn();
                traceCheck("oupcsaphdr", 0.9513394706229026, true, 0.43841642F);
                refreshUi();
            }
        }
    }

    /**
     * All three conditions must hold. For example, countdown 0 with 2 remaining gives true, while
     * countdown 30 or 0 remaining gives false.
     */
    public boolean isCheckinAvailable() {
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }

    private void doCheckin() {
        // openResultPage is passed through QfqFunctionUtil.throttle under the key
        // "doCheckInPacket" with a 2000 ms window. The body is hidden at once either way.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> openResultPage(), 2000L);
        logStep("tytth");
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    private String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Red-packet path: it closes the dialog when check-in is unavailable, and otherwise cancels
     * the auto check-in and starts the packet flow.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckinAvailable()) {
            traceStep(2379860013257249028L, "slf", 0.5098691F);
            finish();
            return;
        }
        // Cancels the pending auto check-in so that it does not run doCheckin a second time.
        if (autoCheckinRunnable != null) {
            traceStep(6596743877348168877L, "mply", 0.67048377F);
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            reportStatistics(0, "红包签到点击");
            markStep(0.23935634F, true);
            doCheckin();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        traceCheck("jrdmt", 0.9251389755396128, false, 0.71759874F);
        setContentView(AppResources.layout.activity_qfq_check_in_3);

        activityRef = new WeakReference<>(this);

        // Views must be bound before refreshRandomReward writes to broadcastView.
        bindViews();
        markStep(0.75962794F, true);
        refreshRandomReward();
        running = true;
        Intent intent = getIntent();
        if (intent != null) {
            logStep("rmdhjvltsa");
            // Keeps false when the extra is absent. launch always passes true.
            latestDataLoaded = intent.getBooleanExtra("isLatestData", latestDataLoaded);
        }

        // When not started through launch, UserCenterManager.bindActivityResult(null, 0) is called
        // before observing.
        if (!latestDataLoaded) {
            traceStep(5531234942816937641L, "otnuptaqtu", 0.6674105F);
            UserCenterManager.getInstance().bindActivityResult(null, 0);
        }

        // The observer is bound to this activity's lifecycle. LiveData sends the current value
        // when the activity starts, and that first value is the one latestDataLoaded can skip.
        UserCenterManager.getInstance().getNavigationEvents().observe(this, checkInContent -> onCheckinDataChanged(checkInContent));
        traceStep(-2323694842704339587L, "jajxiqeru", 0.15351075F);
    }

    @Override
    public void finish() {
        super.finish();
        markStep(0.5045194F, false);
        // Removes the exit transition, matching the NO_ANIMATION flag used when the dialog opens.
        overridePendingTransition(0, 0);
    }


    /**
     * Loads the red-packet video that openResultPage schedules. On success the listener's message
     * is used as the ad code for checkinWithAd; on failure the dialog closes.
     */
    private void loadRpRewardAd() {
        AdDisplayManager.loadRewardedVideo(activityRef.get(), new AdLoadRequest().setCodeId("checkin_RP_reward").setUseCache(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    checkinWithAd(msg);
                } else {
                    CheckinDialogActivity.this.finish();
                }
                rpSeed(-2519476539300045932L);
            }

            @Override
            public void onVideoShow() {
                AdUtils.cacheFeedAd(activityRef.get(), feedKey);
                rpSeed(5658314024441921365L);
            }

            @Override
            public void onVideoSkip() {
            }

            public String rpTag(boolean flag, double value) {
                return "injs";
            }

            public long rpStamp() {
                return -77021386186553585L;
            }

            public int rpCode(boolean flag, int value) {
                return 444445553;
            }

            public double rpRatio(boolean flag, long seed, double value, float weight) {
                return 0.8722871460080339;
            }

            public long rpSeed(long seed) {
                return -3838043567471291583L;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markStep(0.03699124F, false);
        // Stops the countdown so that onFinish cannot call refreshUi on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clears the static flag so that launch can open the dialog again.
        running = false;
        traceCheck("tcbpk", 0.3762576434375411, true, 0.7749512F);
    }

    /**
     * Makes a view pulse indefinitely, growing to 110% around its centre and fading to 90% alpha,
     * each step 500 ms and then reversed. A null view is ignored.
     */
    public static void animScaleIn(View targetView) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        logStep("fujbllrj");
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        logStep("yvsd");
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);

        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        traceCheck("tea", 0.34145027258930694, false, 0.35520327F);
        // This overrides the repeat count of 1 set above, so the fade also repeats indefinitely.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        traceCheck("kgibmv", 0.9792641605987821, true, 0.5993917F);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (targetView != null) {
            traceCheck("kidejdyoj", 0.7060512682086746, true, 0.3830278F);
            targetView.startAnimation(animationSet);
        }
    }
}
