/*
 * Runs the same timed popup flow as the coin dialog, but with an AdContent payload. onCreate reads
 * the payload from the Intent and closes at once if it is absent. Otherwise it binds two texts, a
 * spinning glow and an icon, then schedules closeSelf after adConfig.time seconds. Back presses
 * are ignored, and onDestroy stops the animation and cancels the pending timer.
 */
package app.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.sdk.AppResources;
import ad.model.AdContent;

import app.ads2.AdHolder;

import codec.StringDecoder;

import ad.select.AppUtils;
import app.feed.ImageLoader;

/**
 * 视频播放弹窗
 */
public class GiftPullDialog extends AppCompatActivity {

    private ImageView circleIv;
    private ImageView giftIv;
    private TextView titleTv;
    private TextView descTv;
    private AdHolder countdownTimer;
    /**
     * Null when the extra is absent or is not an AdContent; onCreate then finishes without binding
     * any view.
     */
    private AdContent giftInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_video_dialog2);

        readIntentData();
        if (giftInfo != null) {

            initViews();

            bindContent();

            int time = giftInfo.adConfig.time;
            // Seconds until auto-close, so time 4 gives 4000 ms. Zero or negative uses 3 seconds.
            int delayTime = time > 0 ? time : 3;
            countdownTimer = new AdHolder();
            countdownTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismiss(GiftPullDialog.this);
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
        giftIv = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleTv = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        descTv = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);

        // When AppUtils.isAdTurnEnabled returns false, descTv is hidden but keeps its space, and
        // bindContent still sets its text.
        if (AppUtils.isAdTurnEnabled()) {
            descTv.setVisibility(View.VISIBLE);
        } else {
            descTv.setVisibility(View.INVISIBLE);
        }
    }

    private void readIntentData() {
        try {
            Intent intent = getIntent();
            // A failed cast or read is swallowed here, so onCreate sees a null giftInfo and
            // closes.
            giftInfo = (AdContent) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignoredException) {
        }
    }

    private void bindContent() {
        //文本
        titleTv.setText(giftInfo.text1);
        // text1 and text2 are shown as given, and a null value shows as empty text.
        descTv.setText(giftInfo.text2);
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

        //icon
        AdContent.Icon icon = giftInfo.icon;
        // The icon is loaded only when a non-empty URL exists. Load failures are only logged.
        if (null != icon && !AppUtils.isEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftInfo.icon.iconUrl, giftIv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismiss(GiftPullDialog activity) {
        activity.closeSelf();
    }

    /**
     * Also called from onCreate before any view is bound, so it must not depend on the view
     * fields.
     */
    private void closeSelf() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != circleIv) {
            circleIv.clearAnimation();
        }
        // Cancels the pending auto-close so it cannot call finish after the activity is destroyed.
        if (null != countdownTimer) {
            countdownTimer.cancel(null);
            countdownTimer = null;
        }
    }
}
