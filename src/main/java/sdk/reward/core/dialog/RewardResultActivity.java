/*
 * Shows a reward-result popup built from a JSON model passed in the intent: a title, the reward
 * amount or a description, a main button and a feed ad. Callers launch it through start or
 * startWithCallback. The second of these registers a StringCallback under a source key that it
 * also puts in the intent, and reportAndFinish later completes that key with the string chosen by
 * the exit path. Back presses are swallowed. When a top button is configured, the main button
 * finishes with that button's data; otherwise the main button counts down before it closes with
 * closeData.
 */
package sdk.reward.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.widget.FeedAdView;
import jalrozo.framework.app.AppResources;
import jalratra.wlphelwmfe8.umio1.activity.BaseActivity;

import app.ads.RewardPopupInfo;
import app.ads.StringCallback;

import app.callbacks.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Popup-style screen that shows a reward result, an optional multiplier button and a feed ad.
 */
public class RewardResultActivity extends BaseActivity {

    /**
     * Parsed popup model. It stays null if the intent JSON fails to parse, and then initViews
     * finishes at once.
     */
    private JSONObject model;
    private String closeData;
    private String primaryText = "";
    private String secondaryText = "";
    private boolean closeVisible;
    /**
     * Seconds before closing is offered. It defaults to 3, is replaced by the close button's time,
     * and the countdown runnable decrements it in place.
     */
    private int countdown = 3;

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back here, and leaving onBackPressed empty, means the popup closes only
        // through the paths that call reportAndFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            String s = getIntent().getStringExtra("ext_popwindow_model");
            model = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }
        bindViews();
    }

    private void bindViews() {
        TextView tvPrimary = (TextView) findViewById(AppResources.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout) findViewById(AppResources.id.btn_positive);
        View ivClose = findViewById(AppResources.id.iv_close);

        bindText(AppResources.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton takes precedence; closeButton is used only when topCloseButton is absent.
        JSONObject closeButtonInfo = model.optJSONObject("topCloseButton");
        if (closeButtonInfo == null) {
            closeButtonInfo = model.optJSONObject("closeButton");
        }

        if (closeButtonInfo != null) {
            countdown = closeButtonInfo.optInt("time", 3);
            // A missing visible value reads as 0, so the close icon starts hidden unless the model
            // sets it to 1.
            closeVisible = closeButtonInfo.optInt("visible") == 1;
            primaryText = closeButtonInfo.optString("text");
            secondaryText = closeButtonInfo.optString("text2");
            closeData = closeButtonInfo.optString("data");
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped and a plus sign is added unless one is already there. For example,
        // rewardCount "1 00" with unit "coins" renders as "+100coins", with the unit sized at
        // 20dp.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            bindText(AppResources.id.tv_reward, ssb);
        } else {
            bindText(AppResources.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject buttonInfo = model.optJSONObject("topButtonInfo");
        if (buttonInfo != null) {
            int multipleCount = buttonInfo.optInt("multipleCount");

            findViewById(AppResources.id.iv_video).setVisibility(buttonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);

            tvPrimary.setText(buttonInfo.optString("text", "奖励翻倍"));
            // A multipleCount of 2 gives "X2倍"; a missing value gives 0.
            bindText(AppResources.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // A hidden close icon appears after countdown seconds. If countdown is 0 or below,
            // nothing is scheduled here and the icon stays hidden.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithButtonData(buttonInfo));
        } else {
            // Counts down once per second on the button, then enables closing
            tvPrimary.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3, the button shows primaryText followed by (3s), (2s) and
                    // (1s), one second apart. Then it reveals the close icon, shows secondaryText
                    // and installs the closing click handler. A time of 0 skips straight to that
                    // final state.
                    if (countdown > 0) {
                        tvPrimary.setText(String.format("%s (%ds)", primaryText, countdown));
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPrimary.setText(secondaryText);
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, this::closeWithData);
                    }
                }

                private void closeWithData() {
                    reportAndFinish(closeData);
                }
            });
        }

        ((FeedAdView) findViewById(AppResources.id.view_feed)).loadAdWithOptions(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    /**
     * The close icon reports an empty string, unlike the button exits, which carry data.
     */
    private void onCloseClick() {
        reportAndFinish("");
    }

    private void finishWithButtonData(JSONObject buttonInfo) {
        reportAndFinish(buttonInfo.optString("data"));
    }


    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    /**
     * The model travels as info.toString(), which initViews must be able to parse as a JSON
     * object.
     */
    public static void start(Activity activity, RewardPopupInfo info) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered before the activity starts, keyed by popwindowFrom, which
     * reportAndFinish reads back from the intent extra.
     */
    public static void startWithCallback(Activity activity, RewardPopupInfo info, String popwindowFrom, StringCallback callback) {
        CallbackRegistry.register(popwindowFrom, callback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", popwindowFrom);
        activity.startActivity(intent);
    }


    /**
     * If the from extra is missing or empty, no callback is completed and the activity just
     * finishes.
     */
    private void reportAndFinish(String content) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(from)) {
            CallbackRegistry.complete(from, content);
        }
        finish();
    }


}
