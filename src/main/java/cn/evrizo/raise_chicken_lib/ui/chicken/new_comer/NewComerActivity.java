/*
 * Shows a new-user cash reward with a countdown, then either doubles it on a remit screen or
 * claims it and closes. The countdown is started only from onResume, from the remaining time in
 * countdownMillis, and is cancelled in onPause and onDestroy. Once five seconds or less remain,
 * the close icon appears. When the timer runs out, the double button's tap is simulated. The
 * double path opens RemitActivity with twice the amount. The close path calls doNpFirst, may show
 * a reward result screen, then loadRewardSetting, which always ends by finishing. Back presses are
 * swallowed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.client.core.base.activity.BaseActivity;

import com.brivatra.core.checkin.CheckinDialogActivity;
import sdk.platform.core.model.CheckinConfig;
import com.sdk.core.widget.NativeAdView;
import sdk.reward.core.dialog.RewardResultActivity;

import app.ads.RewardPopupInfo;
import app.ads.StringCallback;

import app.feed.UserCenterManager;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import annotation.NonNull2;

import app.mission.IndexMissionManager;

import userinfo.UserInfoHolder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {

    private TextView moneyView, timeView;
    private LinearLayout doubleButton;
    private double moneyValue;
    private CountDownTimer countDownTimer;
    private ImageView closeView;
    private NestedScrollView scrollView;
    /**
     * Remaining countdown time, overwritten on each tick so that a pause and resume continues from
     * the last value. Zero stops onResume from starting a new timer.
     */
    private long countdownMillis = 8000L;
    private boolean isCountingDown = false;
    private NativeAdView feedAdView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Falls back to 0 when the extra is missing, so the screen then shows "0.0".
            moneyValue = getIntent().getDoubleExtra("chick_np_money", 0);
        }
        bindViews();
        bindClickListeners();
    }

    private void bindViews() {
        closeView = findViewById(R.id.iv_close);
        moneyView = findViewById(R.id.tv_money);
        timeView = findViewById(R.id.tv_time);
        doubleButton = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        feedAdView = findViewById(R.id.native_feed_ad);
        feedAdView.loadAd();
        // 设置按钮缩放动画
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        // The animation scales the button up and reverses, repeating forever to draw attention to
        // the double option.
        doubleButton.setAnimation(scaleAnim);

        // Plain double-to-string concatenation, with no rounding, so 1.5 shows as "1.5" and not
        // "1.50".
        moneyView.setText("" + moneyValue);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(doubleButton, () -> {
            // Cancelled first so a pending onFinish cannot fire this handler a second time.
            cancelCountdown();

            Intent intent = new Intent(this, RemitActivity.class);
            // Doubles through BigDecimal and rounds half-up to two places. For example, 1.25
            // becomes "2.50", and 0.15 (stored slightly below 0.15) becomes 0.2999… and then
            // "0.30".
            String formattedMoney = new BigDecimal(moneyValue)
                    .multiply(new BigDecimal(2))
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();

            intent.putExtra("money", formattedMoney);
            startActivity(intent);

            finish();
        });

        QfqFunctionUtil.setClickEvent(closeView, () -> {
            cancelCountdown();
            // Zeroing the remaining time keeps onResume from restarting the timer when the reward
            // result screen returns here.
            countdownMillis = 0;
            submitNpFirst(null, null, null, null);
        });
    }

    private void startCountDown() {
        // Ticks once per second, starting from whatever time is left, which is 8000 ms the first
        // time.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                if (null != timeView) {
                    // Integer division truncates, so one is added. For example, 7400 ms gives 7 +
                    // 1, shown as "（8s）".
                    timeView.setText("（" + ((millisUntilFinished / 1000) + 1) + "s）");
                }
                // With the default 8000 ms, the close icon appears about three seconds in. It is
                // only made visible and never hidden again.
                if (millisUntilFinished <= 5000) {
                    if (null != closeView && closeView.getVisibility() != View.VISIBLE) {
                        closeView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (null != doubleButton) {
                    // Timing out simulates a tap on the double button, so it takes the same path
                    // as the user tapping it.
                    doubleButton.performClick();
                }
            }
        };
        try {
            // A failure to start is only printed, which leaves the screen with no running
            // countdown.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The close button passes null for every argument.
     */
    private void submitNpFirst(String codeCachedId, Integer music, Integer vibrate, String goldMoney) {
        RaiseChickApi.getInstance().doNpFirst(codeCachedId, music, vibrate, goldMoney, new ApiCallback<NewComerResultBean>() {
            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                loadRewardSetting();
            }

            @Override
            public void onSuccess(NewComerResultBean model) {
                // This flag is set on every success, before the model is checked.
                IndexMissionManager.getInstance().loadingState.setValue(true);
                if (model != null) {
                    RewardPopupInfo info = new RewardPopupInfo().setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setTime(3)
                            .setRewardCountText(String.format(Locale.ENGLISH,"%.2f",model.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);
                     // The main content is hidden before the result screen is launched.
                     scrollView.setVisibility(View.GONE);
                    RewardResultActivity.startWithCallback(NewComerActivity.this, info, "newcomer_rewarad_success", new StringCallback() {
                        @Override
                        public void onResult(String value) {
                            // Loading the settings only after the result screen reports back means
                            // this activity finishes last.
                            loadRewardSetting();
                        }
                    });
                } else {
                    loadRewardSetting();
                }
            }
        });
    }


    /**
     * Both outcomes set the user-center loading flag and finish the activity, so every close path
     * ends here.
     */
    private void loadRewardSetting() {
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                UserCenterManager.getInstance().loading.setValue(Boolean.TRUE);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onSuccess(UserInfoHolder userInfoHolder) {
                if (userInfoHolder != null && userInfoHolder.getCheckinConfig() != null){
                    UserInfoHolder.save(userInfoHolder.getCheckinConfig());
                    CheckinConfig checkInDTO = userInfoHolder.getCheckinConfig();
                    // The check-in dialog launches only when auto-eject is on, check-in is open,
                    // its countdown is exactly 0, and at least one check-in remains.
                    if (checkInDTO.isAutoEjectWindow() && checkInDTO.isCheckinIsOpen() && checkInDTO.getCheckinCountdown() == 0 && checkInDTO.getCheckinRemain() > 0) {
                        CheckinDialogActivity.launch(NewComerActivity.this, 20001);;
                    }
                }
                UserCenterManager.getInstance().loading.setValue(Boolean.TRUE);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }


    private void cancelCountdown() {
        if (null != countDownTimer) {
            // The reference is nulled so that repeated calls from the click handlers, onPause and
            // onDestroy do nothing.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Left empty so the back button cannot dismiss the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key before the default handling sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the timer, but countdownMillis keeps the last tick's value.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also where the first countdown starts, because initContent never starts it.
        if (countdownMillis > 0) {
            startCountDown();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
