/*
 * Shows the reward screen after a check-in, using the amount, multiplier and multiplier code from
 * the launching intent. When the multiplier is not free, a reward or fullscreen video starts on
 * opening. The action button either claims the multiplied reward through a server request or
 * leaves the screen, and each path sends a statistics event built from the shared check-in
 * setting. That setting is loaded in initContent before any button can be pressed, the back key is
 * swallowed, and the close button appears only after a one-second delay.
 */
package app.module.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.client.core.base.activity.BaseActivity;
import app.ads.view.FeedAdView;
import checkin.manager.CheckInManager;
import app.module.checkin.R;

import ad.AdLoader2.AdListener;

import api.AdSdk;
import api.JsonRequestService;

import model.CheckInSetting;

import app.dialog.PopupBuilder;

import app.common.ApiRequest;
import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Loaded from CheckInManager in initContent; the screen finishes at once if it is null, so
     * later methods read it without checks.
     */
    private CheckInSetting setting;

    /**
     * Builds one statistics event from the setting and the coin balance; a reward of 0 and an
     * empty event name are left out of the parameters rather than sent as blanks.
     */
    private void reportCheckinStats(int rewardCount, String checkinEvent) {
            QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                    .params("checkin_times", setting.checkinTimes)
                    .params("continuous_checkin_days", setting.consecutiveDays);

            statistics = statistics.params("account_coins", AdSdk.getLifecycleAdService().getCoins())
                    .params("windows_type", setting.isCheckinAvailable() ? "可签到" : "不可签到");
            if (rewardCount != 0) statistics.params("checkin_goldearned_number", rewardCount);
            if (!QfqStringUtil.isStringEmpty(checkinEvent))
                statistics.params("checkin_event", checkinEvent);

            statistics.send();
        }

    /**
     * Launches this screen; the extra keys must match the ones read in initContent, where missing
     * values fall back to 0 and null.
     */
    public static void start(Activity activity, int coinCnt, int multiple, String code) {
        activity.startActivity(
                new Intent(activity, CheckinResultActivity.class)
                        .putExtra("rewardCount", coinCnt)
                        .putExtra("multiple", multiple)
                        .putExtra("multipleCode", code)
        );
    }

    /**
     * Called from the close button, the continue path and each failed multiplier request.
     */
    private void releaseCheckin() {
        CheckInManager.getInstance().scheduleCheckInAlarm();
    }

    private void closeDialog() {
        releaseCheckin();
        finish();
    }

    /**
     * Asks the server to apply the multiplier named by code; the reply's coin field picks between
     * the reward result and a failure toast, and onFinish closes the screen once the request
     * reports it is done.
     */
    private void requestMultiple(final String code) {
        ApiRequest.create(AdSdk.getShareService().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", code)
                .send(new JsonRequestService.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null reply counts as 0 coins and takes the failure branch.
                        int coin = result == null ? 0 : result.optInt("coin");
                        if (coin > 0) {
                            String text1;
                            String text2;
                            // Same split as in initContent: 25000 coins shows "2.5" 元, while
                            // exactly 10000 shows "10000" 金币 because the test is strictly greater.
                            if (coin > 10000) {
                                text1 = String.format(
                                        Locale.getDefault(),
                                        "%.1f",
                                        coin / 10000.f
                                );
                                text2 = "元";
                            } else {
                                text1 = String.format(
                                        Locale.getDefault(),
                                        "%d",
                                        coin
                                );
                                text2 = "金币";
                            }
                            RewardResultHelper.showRewardResult(legacyActivityRef.get(), text1, text2);
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            releaseCheckin();
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastHelper.showToast(errMsg);
                        releaseCheckin();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    private void handleReward(int multiple, boolean isFreeMultiple, String multipleCode, boolean isFullscreen, String checkinEvent, int rewardCount) {

            // A multiplier of 0 leaves nothing to double, so the button just logs the continue
            // event and leaves.
            if (multiple > 0) {
                // With a free multiplier the reward is requested straight away, with at most a
                // feed ad shown alongside.
                if (isFreeMultiple) {
                    // The ad rule's feedHidden flag suppresses this feed ad on both the free and
                    // the video path.
                    if (!CheckInManager.getInstance().getAdRule().feedHidden) {
                        AdSdk.getVideoAdService().showFeedAd(legacyActivityRef.get(), "checkin_result_feed");
                    }
                    requestMultiple(multipleCode);
                } else {
                    // The multiple is only granted after the video has been watched
                    AdSdk.getSplashAdService().showAd(
                            new PopupBuilder(legacyActivityRef.get())
                                    .setDismissible(isFullscreen)
                                    .setHeaderTitle(checkinEvent),
                            new AdListener() {
                                @Override
                                public void onResponse(boolean isSuccess, String errMsg) {
                                    // A failed video only shows a toast; the screen stays open so
                                    // the button can be pressed again.
                                    if (isSuccess) {
                                        requestMultiple(multipleCode);
                                    } else {
                                        ToastHelper.showToast("无效视频, 请稍后再试");
                                    }
                                }

                                @Override
                                public void onVideoSkip() {
                                    AdListener.super.onVideoSkip();
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    AdListener.super.onAdVideoBarClick();
                                }

                                @Override
                                public void onVideoShow(String adsCode) {
                                    if (!CheckInManager.getInstance().getAdRule().feedHidden) {
                                        AdSdk.getVideoAdService().showFeedAd(legacyActivityRef.get(), "checkin_result_feed");
                                    }
                                }
                            }
                    );
                }

                // Sent as soon as the click is handled, before the server or the video has
                // answered, so it records the click rather than the outcome.
                reportCheckinStats(rewardCount, "普通签到-翻倍奖励点击");

            }
            else {
                reportCheckinStats(0, "普通签到-继续赚钱");
                releaseCheckin();
                finish();
            }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the screen can only be left through
        // its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Finishing before any view setup keeps reportCheckinStats and handleReward from running
        // with a null setting.
        setting = CheckInManager.getInstance().getSetting();
        if (setting == null) {
            finish();
            return;
        }

        boolean isFreeMultiple = setting.isFreeMultiple();
        boolean isFullscreen = setting.isFullscreen();
        // This name is passed to the opening video call and, through handleReward, becomes the
        // popup header title.
        String checkinEvent = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextViewText(R.id.tv_title, "获得奖励");


            String moneyText, unitText;
            if (rewardCount > 10000) {
                moneyText = String.format(
                        Locale.getDefault(),
                        "%.1f",
                        rewardCount / 10000.f
                );
                unitText = "元";
            } else {
                moneyText = String.format(
                        Locale.getDefault(),
                        "%d",
                        rewardCount
                );
                unitText = "金币";
            }
            setTextViewText(R.id.tv_money, moneyText);
            setTextViewText(R.id.tv_unit, unitText);


        // Shows the current coin balance beside its yuan value from the lifecycle service, the
        // latter rounded to two decimals.
        setTextViewText(
                R.id.tv_desc,
                String.format(
                        "%d≈%.2f元",
                        AdSdk.getLifecycleAdService().getCoins(),
                        AdSdk.getLifecycleAdService().getCoinsInYuan()
                )
        );

        if (multiple > 0) {
            TextView mAdTv = findViewById(R.id.tv_multiple);
            // The label counts the base reward as well, so a multiple of 1 reads "x2倍".
            mAdTv.setText(String.format("x%d倍", multiple + 1));
            mAdTv.setVisibility(View.VISIBLE);
            // When the multiplier is not free a video starts as soon as the screen opens,
            // fullscreen or reward video as the setting chooses.
            if (!isFreeMultiple) {
                if (isFullscreen) {
                    AdSdk.getVideoAdService().showFullscreenVideo(legacyActivityRef.get(), checkinEvent);
                } else {
                    AdSdk.getVideoAdService().showRewardVideo(legacyActivityRef.get(), checkinEvent);
                }
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // The image matches which of the two behaviours in handleReward the button will run.
        btnAction.setImageResource(
                multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao
        );

        // The lambda captures the values read above, so the click works from the same intent data.
        QfqFunctionUtil.setClickEvent(
                btnAction, () -> handleReward(
                        multiple,
                        isFreeMultiple,
                        multipleCode,
                        isFullscreen,
                        checkinEvent,
                        rewardCount
                )
        );

        // Governed by multipleFeedHidden, a separate flag from the feedHidden used for the feed
        // ads in handleReward.
        if (!CheckInManager.getInstance().getAdRule().multipleFeedHidden) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }


        ImageView btnClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(
                btnClose, () -> closeDialog()
        );

        // The close button is revealed one second after setup, so the result stays up at least
        // that long.
        handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), 1000);
    }
}
