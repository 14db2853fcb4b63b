/*
 * Shows a full-screen reward popup with a coin amount, the user's coin total and an icon over an
 * endlessly spinning glow, then closes itself after a delay. onCreate reads a ConfigInfo from the
 * Intent; if it is missing or unreadable the activity finishes at once. Otherwise it looks up the
 * views, fills them and schedules closeSelf on an AdHolder timer. The back key is ignored, which
 * leaves the timer to close it. onDestroy stops the animation and cancels the pending timer.
 */
package app.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.sdk.AppResources;
import ad.model.ConfigInfo;

import app.ads2.AdHolder;

import codec.StringDecoder;

import ad.select.AppUtils;
import app.feed.ImageLoader;

import app.ads6.AdManager;

/**
 * 金币拉取动画视频播放弹窗
 */
public class CoinPullVideoDialog extends AppCompatActivity {

    private ImageView circleIv;
    private ImageView coinIv;
    private TextView coinTv;
    private TextView totalCoinTv;
    private TextView videoTipTv;
    private AdHolder countdownTimer;
    /**
     * Payload taken from the Intent. Null means the extra was absent or failed to cast, and
     * onCreate then closes without touching any view.
     */
    private ConfigInfo rewardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        readIntentData();
        if (rewardInfo != null) {
            initViews();
            bindContent();
            int time = rewardInfo.adConfig.time;
            // Delay in seconds taken from adConfig.time, and zero or negative falls back to 3. For
            // example, time 5 gives 5000 ms and time 0 gives 3000 ms.
            int delayTime = time > 0 ? time : 3;
            countdownTimer = new AdHolder();
            countdownTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismiss(CoinPullVideoDialog.this);
                }
            }, delayTime * 1000L);
        } else {
            closeSelf();
        }
    }

    @Override
    public void onBackPressed() {
        //空实现-为了禁用返回键的关闭功能

    }

    private void initViews() {
        circleIv = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIv = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinTv = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipTv = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // The tip is hidden with INVISIBLE rather than GONE, so it still takes up its space in the
        // layout.
        if (AppUtils.isAdTurnEnabled()) {
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            videoTipTv.setVisibility(View.INVISIBLE);
        }
    }

    private void readIntentData() {
        // Any exception here, including a ClassCastException when the extra is not a ConfigInfo,
        // is swallowed and leaves rewardInfo null, which onCreate treats as no data.
        try {
            Intent intent = getIntent();
            rewardInfo = (ConfigInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignoredException) {
        }
    }

    private void bindContent() {
        //金币数量
        formatCoinText();
        // 炫光动画
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        //初始化旋转动画效果
        LinearInterpolator interpolator = new LinearInterpolator();
        //设置旋转的速率
        animation.setInterpolator(interpolator);
        //设置旋转一圈的时间
        animation.setDuration(3500);
        //设置无限旋转
        animation.setRepeatCount(-1);
        //动画开始
        circleIv.startAnimation(animation);

        //金币总数
        ConfigInfo.AccountInfo accountInfo = rewardInfo.accountInfo;
        // The total prefers accountInfo.accountDesc. If that is empty, it uses the reward
        // manager's user coin count. If accountInfo is null or neither source is available, the
        // view is removed with GONE.
        if (null != accountInfo) {
            if (!AppUtils.isEmpty(accountInfo.accountDesc)) {
                totalCoinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                if (null != AdManager.getRewardManager() && null != AdManager.getRewardManager().getUserInfo()) {
                    totalCoinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getRewardManager().getUserInfo().getCoin());
                } else {
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }
        //icon
        ConfigInfo.Icon icon = rewardInfo.icon;
        // A failed image load is only logged, and coinIv keeps whatever the layout set.
        if (null != icon && !AppUtils.isEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, rewardInfo.icon.iconUrl, coinIv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins preDesc, number and unit, then gives each digit a span at 1.4 times coinTv's text size
     * and gives preDesc a span at 0.8 times. For example, preDesc "+", number 50 and unit "coins"
     * give "+50coins". At a 20 px text size, characters 1 and 2 are set to 28 px and character 0
     * to 16 px.
     */
    private void formatCoinText() {
        String coinText = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(coinText);
        for (int i = 0; i < coinText.length(); i++) {
            char ch = coinText.charAt(i);
            if (ch >= '0' && ch <= '9') {
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 1.4f));
                builder.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // preDesc runs from index 0 to its length because it is the first piece of coinText.
        if (!AppUtils.isEmpty(rewardInfo.textInfo.preDesc)) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 0.8f));
            builder.setSpan(span, 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinTv.setText(builder);
    }

    /**
     * Static entry used by the timer runnable to close the given instance.
     */
    public static void dismiss(CoinPullVideoDialog activity) {
        activity.closeSelf();
    }

    private void closeSelf() {
        finish();
        // The transition is set right after finish so the closing uses the same fade animations as
        // the opening.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != circleIv) {
            circleIv.clearAnimation();
        }
        // Cancelling here keeps the scheduled dismiss from calling finish on an activity that is
        // already destroyed.
        if (null != countdownTimer) {
            countdownTimer.cancel(null);
            countdownTimer = null;
        }
    }
}
