/*
 * Shows the check-in reward result as a dialog-style activity whose content is a JSON model passed
 * as an intent string. setupView fills the title, reward amount and close settings from the model.
 * It then either offers a multiply button or runs a per-second countdown before the positive
 * button becomes clickable. Each button leads into handleClose, which either finishes directly or
 * first requests a fullscreen ad. reportAndFinish hands the chosen data to the callback that
 * launchWithCallback registered under the same from key, and the back key is blocked, so the
 * buttons are the way out.
 */
package app.checkin.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import annotations.NonNull2;
import api.AdSdk;
import app.ads.view.FeedAdView;
import app.sdk.checkin.R;
import checkin.manager.CheckInManager;
import app.client.core.base.activity.BaseActivity;
import app.callbacks.CallbackRegistry;
import app.ads.StringCallback;
import app.dialog.PopupBuilder;
import app.dialog.RewardDialogConfig;
import handlers.AssetReader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹框
 */
public class RewardResultDialog extends BaseActivity {

    private JSONObject model;
    /**
     * Above zero selects the multiply-button layout and lets handleClose skip the fullscreen ad
     * when the button carries data.
     */
    private int multipleCount;
    /**
     * Copied from the settings in setupView; stays false when the manager or its settings are
     * null.
     */
    private boolean fullscreenAd;
    private boolean closeVisible;
    /**
     * Seconds before closing is offered; overwritten by the close config's time, which also
     * defaults to 3, and decremented by the countdown runnable.
     */
    private int countdown = 3;
    /**
     * closeText is shown with the remaining seconds during the countdown, closeText2 once it ends.
     */
    private String closeText = "";
    private String closeText2 = "";
    /**
     * Data reported when the positive button is clicked after the countdown; stays null when there
     * is no close config.
     */
    private String closeData;

    public static void launch(Activity activity, RewardDialogConfig config) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered before the activity starts and completed under the same from key
     * in reportAndFinish.
     */
    public static void launchWithCallback(Activity activity, RewardDialogConfig config, String from, StringCallback callback) {
        CallbackRegistry.register(from, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key from
     * closing the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        try {
            // A malformed model leaves model null, which ends the activity before any view is
            // touched.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }
        setupView();
    }

    public void setupView() {
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getSetting() != null) {
            fullscreenAd = CheckInManager.getInstance().getSetting().showAd;
        }
        TextView tvPositiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = (LinearLayout) findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);

        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));
        // topCloseButton takes priority; closeButton is read only when it is absent.
        JSONObject closeJson = model.optJSONObject("topCloseButton");
        if (closeJson == null) {
            closeJson = model.optJSONObject("closeButton");
        }
        if (closeJson != null) {
            countdown = closeJson.optInt("time", 3);
            // Any value other than 1, including a missing key, hides the close view.
            closeVisible = closeJson.optInt("visible") == 1;

            closeText = closeJson.optString("text");
            closeText2 = closeJson.optString("text2");
            closeData = closeJson.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        boolean showReward = model.optInt("hasReward") == 1;
        // Spaces are stripped and a + is prefixed if missing; e.g. rewardCount "1 00" with unit
        // "coins" shows +100coins, with the unit at 20dp.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (showReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject positiveButtonInfo = model.optJSONObject("topButtonInfo");
        // A missing topButtonInfo counts as zero multiples, which takes the countdown branch
        // below.
        multipleCount = positiveButtonInfo != null ? positiveButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(positiveButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(positiveButtonInfo.optString("text", "奖励翻倍"));
            // e.g. multipleCount 2 shows X2倍.
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close view appears after the countdown, e.g. time 3 shows it after 3000 ms;
            // in this branch the positive button is clickable at once.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithData(positiveButtonInfo));
        } else {
            // Counts down once per second before the close button and the positive action become available
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3 the text shows 3, 2 and 1 one second apart, and on the
                    // fourth run the button gets closeText2 and its click handler; a countdown of
                    // 0 or less enables it on the first run.
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        // The close view is shown here even when the config asked for it hidden.
                        closeView.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(closeText2);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithSavedData());
                    }
                }
            });
        }

        String adCode = model.optString("adCode");
        boolean isMultipleFeed = "checkin_multiple_feed".equals(adCode);
        // By Java precedence this reads (!hasFeedSlot && isMultipleFeed) || !isMultipleFeed, so
        // the ad code is set unless adCode is checkin_multiple_feed and the rule has a feed slot.
        if (!CheckInManager.getInstance().getAdRule().hasFeedSlot && isMultipleFeed || !isMultipleFeed) {
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(adCode);
        }
        if (fullscreenAd) {
            // Preloads under the same code that handleClose requests when a fullscreen ad is shown
            // on close.
            AdSdk.getVideoAdService().preloadAd(this.activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClick() {
        handleClose("");
    }

    private void closeWithData(JSONObject positiveButtonInfo) {
        String data = positiveButtonInfo.optString("data");
        handleClose(data);
    }

    private void closeWithSavedData() {
        handleClose(closeData);
    }

    private void handleClose(String data) {
        // Finishes without an ad when a multiply button supplied non-empty data, or when
        // fullscreen ads are off; the top close button passes an empty string, so with
        // fullscreenAd true it always goes through the ad request.
        if ((!TextUtils.isEmpty(data) && multipleCount > 0) || !fullscreenAd) {
            reportAndFinish(data);
            return;
        }

        // The activity stays open here; data travels with the AssetReader built from this
        // activity.
        AdSdk.getSplashAdService().requestFullScreenAd(new PopupBuilder(activityRef.get()).setHeaderTitle("checkin_close_fullscreen").setAutoClose(false), new AssetReader(this, data));
    }

    /**
     * Public entry that finishes with data; buttonData and adSuccess do not change the outcome.
     */
    public void dismissWith(String buttonData, boolean adSuccess, String data) {

        closeWithAction(buttonData, adSuccess, data);
    }

    private void closeWithAction(String buttonData, boolean adSuccess, String data) {
        reportAndFinish(data);
    }

    private void reportAndFinish(String data) {
        // The from extra is set only by launchWithCallback, so plain launches skip the registry.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            CallbackRegistry.complete(from, data);
        }
        finish();
    }
}
