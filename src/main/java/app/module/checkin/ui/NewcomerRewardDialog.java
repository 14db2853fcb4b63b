/*
 * Shows the newcomer reward popup. initContent reads the check-in setting, formats the amount,
 * starts an optional countdown, reveals the close button after a delay, and registers loadFeed for
 * the config callback. A tap on the claim area, the countdown ending, or an ad showing leads
 * through scheduleVideo to playRewardVideo. That method either claims at once or plays an
 * animation and then a reward video popup. claimReward calls the server and opens a result screen.
 * One shared handler carries the countdown tick and every delayed step, and scheduleVideo and
 * onCloseClicked clear all of them.
 */
package app.module.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.view.FeedAdView;
import app.ads.view.NativeFeedView;
import app.client.core.base.activity.BaseActivity;
import app.module.newcomer.AppResources;
import checkin.manager.CheckInManager;
import app.checkin.popup.NewcomerRewardResultActivity;

import ads.AdListener;
import ad.AdLoader2;

import api.AdSdk;
import api.JsonRequestService;

import ads.callback.AdInteractionCallback;

import app.dialog.PopupBuilder;

import model.CheckInSetting;

import app.common.ApiRequest;
import app.common.NumberUtil;
import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Seconds left, lowered once per tick by the countdown runnable; onClaimClicked reads it to
     * tell a tap after the countdown ran out from an earlier tap.
     */
    private int countdownSeconds;
    /**
     * Read from MMKV before the stored flag is cleared, so only the first display ever reports
     * true; it is sent with every window statistic.
     */
    private boolean firstShow;
    private CheckInSetting rewardData;
    /**
     * Ends the countdown early at its next tick when set, which then triggers scheduleVideo
     * automatically.
     */
    private boolean adShown;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when closeEnabled is set, so it stays null otherwise; playRewardVideo checks
     * for that.
     */
    private ImageView closeButton;

    /**
     * Posted only when closeEnabled is set, so closeButton is non-null here.
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Config-service callback whose JSONObject may be null: it chooses which feed view to show,
     * then for video rewards starts the extra feed or video ad.
     */
    private void loadFeed(JSONObject jsonObject) {
        if (!CheckInManager.getInstance().getAdRule().adFeedEnabled) {
            // A null config or a false isNativefeed uses the standard FeedAdView; otherwise the
            // native view is rendered.
            if (jsonObject == null || !jsonObject.optBoolean("isNativefeed")) {
                FeedAdView feedAd = (FeedAdView) findViewById(AppResources.id.qfq_feed);
                if (feedAd != null) {
                    // 倒计时开启时，广告展示后结束倒计时
                    if (rewardData.countdownEnabled) {
                        // The listener is attached only when a countdown runs, so a shown ad can
                        // only cut short an active countdown.
                        feedAd.setListener(new AdListener.AdFeedListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }

                    feedAd.setVisibility(View.VISIBLE);
                    feedAd.loadAd();
                }
            } else {
                NativeFeedView nativeFeed = (NativeFeedView) findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdListener.AdNativeListener() {
                        @Override
                        public <T> void onAdShow(T t) {
                            if (rewardData.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Hides the native view when it fails, so no empty ad area stays on
                            // screen.
                            nativeFeed.setVisibility(View.GONE);
                        }
                    });
                    nativeFeed.render();
                }
            }
        } else {
            // When the ad rule's adFeedEnabled flag is set, no feed is loaded here and adShown is
            // set at once, so a running countdown stops on its next tick.
            adShown = true;
        }
        // For video rewards, a cleared videoFeedEnabled requests a feed type, keyed by a manifest
        // meta-data int, that showAwardFeed then checks; otherwise a fullscreen or reward video is
        // shown, as isFullscreen picks.
        if (rewardData.isVideoReward()) {
            if (!CheckInManager.getInstance().getAdRule().videoFeedEnabled) {
                AdSdk.getConfigService().requestFeed(NumberUtil.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showAwardFeed);
            } else if (rewardData.isFullscreen()) {
                AdSdk.getVideoAdService().showFullscreen(legacyActivityRef.get(), "np_fullscreen");
            } else {
                AdSdk.getVideoAdService().showRewardAd(legacyActivityRef.get(), "np_reward");
            }
        }
    }

    /**
     * Disables the claim area and hides the close button so the flow can't be started twice. Video
     * rewards are claimed directly as successful; otherwise the animation screen opens and the
     * video popup follows.
     */
    private void playRewardVideo(float amountYuan, String unit) {
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardData.isVideoReward()) {
            claimReward(true, amountYuan, unit);
        } else {
            // The 2000 ms delay matches the rotation length in RewardAnimationActivity, which
            // finishes itself when the rotation ends.
            handler.postDelayed(() -> showRewardVideo(amountYuan, unit), 2000);
            Intent intent = new Intent(this, RewardAnimationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Formats with one decimal: 1.5 and "元" give "+1.5元", and 500 coins give "+500.0金币".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", amountYuan, unit));
            startActivity(intent);
        }
    }

    /**
     * The header title picks the ad slot; only fullscreen popups can be dismissed. The reward flag
     * from onResponse goes straight to claimReward, so an unrewarded result skips the server call.
     */
    private void showRewardVideo(float amountYuan, String unit) {
        boolean isFullscreen = rewardData.isFullscreen();
        AdSdk.getSplashAdService().showPopup(new PopupBuilder(legacyActivityRef.get())
                .setHeaderTitle(isFullscreen ? "np_fullscreen" : "np_reward")
                .setDismissible(isFullscreen)
                .setAutoClose(false), new AdLoader2.AdListener() {
            @Override
            public void onResponse(boolean reward, String data) {
                claimReward(reward, amountYuan, unit);
                AdSdk.getLifecycleAdService().reportEvent("npVideo", data, null);
            }

            @Override
            public void onVideoShow(String adId) {
                if (!CheckInManager.getInstance().getAdRule().videoFeedEnabled) {
                    AdSdk.getConfigService().requestFeed(NumberUtil.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), NewcomerRewardDialog.this::showAwardFeed);
                }
            }
        });
    }

    /**
     * Type "b" suppresses the award feed, and so does a disabled device-level feed flag.
     */
    private void showAwardFeed(String type) {
        if (!"b".equals(type) && AdSdk.getDeviceInfo().isFeedEnabled()) {
            AdSdk.getVideoAdService().showFeed(legacyActivityRef.get(), "np_award_feed");
        }
    }

    /**
     * Sends one "npWindows" event with the raw amount, the first-show flag and an action label.
     */
    private void sendWindowStats(int goldCoins, String action) {
        QfqStatistics.create("npWindows")
                .params("gold_number", goldCoins)
                .params("first_time", firstShow)
                .params("np_event", action)
                .send();
    }

    /**
     * Always reschedules the newcomer popup through cleanupSession(false) before closing.
     */
    private void exitWithCleanup(boolean success) {
        cleanupSession(false);
        finish();
    }

    /**
     * Swallows the back key, and onBackPressed is empty too, so back never dismisses this screen.
     */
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
        // Both layouts need every view id that initContent looks up, because those lookups are
        // used without null checks.
        return CheckInManager.getInstance().shouldUseNewDialog()
                ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        rewardData = CheckInManager.getInstance().getSetting();
        // The setting may not be loaded yet; in that case the screen shows a toast and closes
        // before touching any view.
        if (rewardData == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        int minorUnits = rewardData.rewardAmount;
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        sendWindowStats(minorUnits, "新人礼弹窗展示");
        final float amount;
        final String value;
        final String unit;
        // Amounts strictly above 10000 are divided by 10000 and shown in 元 with one decimal: 15000
        // becomes "1.5" 元. Amount 10000 stays "10000" 金币.
        if (minorUnits > 10000) {
            amount = minorUnits / 10000f;
            value = String.format(Locale.getDefault(), "%.1f", amount);
            unit = "元";
        } else {
            amount = minorUnits;
            value = String.format(Locale.getDefault(), "%d", minorUnits);
            unit = "金币";
        }
        setTextViewText(AppResources.id.tv_money, value);
        setTextViewText(AppResources.id.tv_unit, unit);

        countdownLayout = (LinearLayout) findViewById(AppResources.id.ll_countdown);
        // The raw amount feeds the statistics, and the converted amount and unit feed the display.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClicked(minorUnits, amount, unit));

        findViewById(AppResources.id.iv_countdown_video).setVisibility(rewardData.isVideoReward() ? View.GONE : View.VISIBLE);

        // Trace with a countdown of 3: the screen shows 3, 2, 1 at one-second steps. The next tick
        // sees 0, shows "(0s)" and calls scheduleVideo without a tap. The label value is clamped
        // at 0.
        if (rewardData.countdownEnabled) {
            countdownSeconds = rewardData.getCountdown();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // 倒计时 <= 0 或者 adShown 变为 true 时结束轮询
                    if (countdownSeconds <= 0 || adShown) {
                        setTextViewText(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        scheduleVideo(amount, unit);
                        return;
                    }
                    setTextViewText(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                    countdownSeconds--;
                    handler.postDelayed(this, 1000);
                }
            };
            handler.post(runnable);
        } else {
            setTextViewText(AppResources.id.tv_countdown, "领取奖励");
        }

        if (rewardData.closeEnabled) {
            closeButton = (ImageView) findViewById(AppResources.id.iv_close);
            // The close button only appears 2 s later; a claim before then clears that pending
            // reveal.
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // 延时2s展示关闭按钮
            handler.postDelayed(this::showCloseButton, 2000);
        }
        // Feed loading waits for the ad configuration to arrive.
        AdSdk.getConfigService().addCallback(this::loadFeed);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Registers the check-in feed on every outcome. On success it calls "Home/DoFirst" and opens
     * the result screen that matches the dialog version. A failed request or an unrewarded result
     * reschedules the popup, and the screen finishes either way.
     */
    private void claimReward(boolean success, float amountYuan, String unit) {
        AdSdk.getConfigService().addCallback(this::showCheckinFeed);
        if (success) {
            ApiRequest.create(AdSdk.getShareService().getBaseUrl(), "Home/DoFirst")
                    .send(new JsonRequestService.JsonCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject object) {
                            Intent intent;
                            if (CheckInManager.getInstance().shouldUseNewDialog()) {
                                intent = new Intent(legacyActivityRef.get(), NewcomerRewardResultActivity.class);
                            } else {
                                intent = new Intent(legacyActivityRef.get(), RewardResultActivity.class);
                            }
                            // The amount always uses one decimal here, so 500 coins are passed as
                            // "500.0".
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amountYuan)).putExtra("unit", unit);
                            startActivity(intent);
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", object.optInt("coin"))
                                    .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String errMsg) {
                            cleanupSession(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }
                    });
        } else {
            cleanupSession(false);
            finish();
        }
    }

    private void showCheckinFeed(JSONObject jsonObject) {
        // A native config shows the native check-in feed; a null or other config falls back to the
        // standard feed.
        if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
            AdSdk.getVideoAdService().showNativeFeed(legacyActivityRef.get(), "checkin_nativiefeed");
        } else {
            AdSdk.getVideoAdService().showFeed(legacyActivityRef.get(), "checkin_newfeed");
        }
    }

    private void onCloseClicked() {
        // Clearing the handler stops the countdown and any pending delayed step before the close
        // popup is shown.
        handler.removeCallbacksAndMessages(null);
        AdSdk.getSplashAdService().showPopupCallback(new PopupBuilder(legacyActivityRef.get())
                .setHeaderTitle("np_close_newinteraction"), new AdInteractionCallback(this));
    }

    // 点击领取按钮时触发
    private void onClaimClicked(int minorUnits, float amountYuan, String unit) {
        String event = "新人礼按钮点击";
        // A tap after an enabled countdown has reached zero is logged with a different label,
        // decoded from Base64.
        if (rewardData.countdownEnabled && countdownSeconds <= 0) {
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        }
        sendWindowStats(minorUnits, event);
        scheduleVideo(amountYuan, unit);
    }

    private void scheduleVideo(float amountYuan, String unit) {
        // Clearing every handler callback stops the countdown and removes pending steps such as
        // the close-button reveal. The video step then goes through QfqFunctionUtil.throttle under
        // a fixed key with an 800 ms delay.
        handler.removeCallbacksAndMessages(null);
        long delay = 800;
        QfqFunctionUtil.throttle("newcomer_load_video", () -> playRewardVideo(amountYuan, unit), delay);
    }

    private void cleanupSession(boolean success) {
        // A false flag asks CheckInManager to schedule the newcomer popup again; onResume is
        // notified with this activity in every case.
        if (!success) {
            CheckInManager.getInstance().scheduleNewcomer();
        }
        CheckInManager.getInstance().onResume(legacyActivityRef.get());
    }

    // 关闭弹窗并退出
    public void onInteractionFinished(boolean closed) {
        exitWithCleanup(closed);
    }

    @Override
    public boolean useNoTransition() {
        // No transition and, below, a transparent status bar let the activity sit over the
        // previous screen like a dialog.
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
