/*
 * Shows the newcomer task reward result on top of BaseResultDialog, supplying its layout, button
 * texts and countdown button backgrounds. While the inherited countdown is above zero the
 * countdown button uses the dark background, and showCountdownFinished switches it to the normal
 * one. Clicking that button finishes the activity. When the ad rule does not use fullscreen ads,
 * an A/B test keyed by an integer from NumberUtil.getMetaInt decides whether the feed ad loads.
 */
package app.checkin.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotations.NonNull2;
import api.AdSdk;
import app.ads.view.FeedAdView;
import app.sdk.checkin.R;
import checkin.manager.CheckInManager;
import app.module.checkin.ui.base.BaseResultDialog;
import app.common.NumberUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手任务结果弹框
 */
public class NewcomerRewardResultActivity extends BaseResultDialog {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;

    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        if (countdown > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, () -> dismiss());
        if (!CheckInManager.getInstance().getAdRule().fullscreen) {
            AdSdk.getConfigService().requestAbTest(NumberUtil.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), abtest -> refreshFeed(abtest));
        }
    }

    private void refreshFeed(String abtest) {
        // Any variant other than "b", including null, loads the feed; the feed view may be missing
        // from the layout, hence the null check.
        if (!"b".equals(abtest)) {
            FeedAdView feedAdView = ((FeedAdView) findViewById(R.id.qfq_feed));
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public void showCountdownFinished() {
        super.showCountdownFinished();
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public String getResultText() {
        return "收下奖励";
    }

    @Override
    public String getCountdownText() {
        // With countdown 3 this yields "奖励到账中(3s)".
        return String.format("奖励到账中(%ds)", countdown);
    }

}
