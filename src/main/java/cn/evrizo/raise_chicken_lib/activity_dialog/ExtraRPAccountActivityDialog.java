/*
 * Shows a full-screen reward dialog with an accumulated weight value, and lets the user watch a
 * rewarded video to add to it before moving on to the red packet reward screen. initContent reads
 * missionType from the intent and takes the pending weight and remaining double chances from
 * IndexMissionManager. It then binds views, loads a feed ad, starts a three-second progress bar
 * with a delayed close button, and plays a flip-in animation. When the progress ends, or the feed
 * ad shows, refreshViews picks the visible buttons. A double tap plays a rewarded video and then
 * calls the award API. Close or accept forwards addWeight to RedPacketRewardActivityDialog and
 * finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.ads.FeedAdListener;
import app.ads.ValueUtils;
import app.ads.VideoShowDataListener;
import app.mission.IndexMissionManager;
import app.client.core.base.activity.BaseActivity;
import app.util.IdCardUtils;
import ad.select.AdSelector;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.app.ad.manager.AdDisplayManager;
import com.sdk.core.widget.NativeAdView;

import annotations.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;

    private ImageView closeImage;

    private TextView moneyText;

    private TextView unitText;

    private TextView tipsText;

    /**
     * True once the weight has been doubled or a double request is in flight, and forced true when
     * missionType is 2. Every ending of a request without a reward sets it back to missionType ==
     * 2.
     */
    private boolean doubleMode = false;

    private ProgressBar progressBar;

    private Group progressGroup;

    private ImageView clickDoubleImage;

    private ImageView acceptImage;

    private ValueAnimator progressAnimator;

    /**
     * Read once from getRemain(1) in initContent and not re-read after consumeMission, so
     * refreshViews always uses the starting count.
     */
    private int doubleChances;

    private String moneyValue;

    /**
     * Cloned from contentLayout in bindViews. Every visibility change is made on this copy and
     * then applied, so each applyTo also re-applies all earlier settings, such as the close
     * button.
     */
    private ConstraintSet constraintSet;

    /**
     * Taken once from the manager, increased by each award result, and passed to the next page.
     */
    private double addWeight;
    /**
     * Stops a second double request from starting while one is running. It is cleared on reward
     * false, on award success and on award failure.
     */
    private boolean coinRequesting = false;

    private CoinLoadDialogFragment coinLoadDialog;

    private ImageView doubleFlagImage;

    /**
     * Stays -1 when the intent carries no missionType extra.
     */
    private int missionType;

    private LottieAnimationView fingerAnimation;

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
        return R.layout.activity_dialog_extra_rp_account;
    }

    /**
     * An empty body swallows back presses; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
        //禁止后退
    }


    private NativeAdView nativeFeedAd;
    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType",-1);
        }
        // Set true while this dialog is open; close and accept set it false.
        IndexMissionManager.getInstance().activeState.setValue(true);
        doubleChances = IndexMissionManager.getInstance().getRemain(1);
        //missionType==2，默认已加权
        if (missionType == 2){
            doubleMode = true;
        }
        addWeight = IndexMissionManager.getInstance().takeAddWeight();
        // bindViews must run first, because the listeners, the reward flow and the animation all
        // use the views and constraintSet it sets up.
        bindViews();
        setupListeners();
        startRewardFlow();
        playEntryAnimation();
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleImage = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlagImage = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void playEntryAnimation() {
        // The camera distance is scaled by screen density so the rotationY flip keeps the same
        // perspective on every screen.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);
        ObjectAnimator rotateY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0);
        // AnimatorSet.setDuration applies 1000 ms to each child, so the flip runs from 500 ms to
        // 1500 ms while the other animators end at 1000 ms.
        rotateY.setStartDelay(500);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // The seven values are evenly spaced over 1000 ms, so scale reaches 0.2 at about 167 ms,
        // holds until 500 ms as the flip starts, then grows to 1.0.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(translationY, scaleX, scaleY, alpha, rotateY);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(acceptImage, () -> {
            onAcceptClicked();
        });

        QfqFunctionUtil.setClickEvent(clickDoubleImage, () -> {
            onDoubleClicked();
        });

        // For missionType 2 no listener is set, so the buttons change only when the progress
        // animation ends.
        if (missionType != 2){
            nativeFeedAd.setListener(new FeedAdListener(){
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    refreshViews();
                }
            });
        }


    }

    private void onCloseClicked() {
        IndexMissionManager.getInstance().activeState.setValue(false);
        openRewardPage();
    }

    private void onAcceptClicked() {
        IndexMissionManager.getInstance().activeState.setValue(false);
        openRewardPage();
    }

    /**
     * The loading dialog is shown on every tap, but only the first tap before a request ends
     * starts a video request.
     */
    private void onDoubleClicked() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // Checking isDestroyed avoids showing on a destroyed manager, and checking isAdded avoids
        // adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (coinRequesting) {
            return;
        }
        coinRequesting = true;
        // Set before the request so refreshViews shows the doubled state; an end without a
        // reward sets it back.
        doubleMode = true;
        requestDoubleReward();
    }

    private void openRewardPage() {
        // addWeight goes out as a double extra, including any amount added by the award.
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight",addWeight);
        startActivity(intent);
        finish();
    }

    private void refreshViews() {
        // Cancelling a started animator also fires its end listener, which calls this method
        // again.
        if (progressAnimator != null) {
            if(progressAnimator.isRunning()){
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        // The progress group is hidden on every refresh; only loadAwardAd shows it again.
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        if (doubleMode) {
            //显示取消领取按钮
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            //隐藏加权按钮
            constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
            //显示加权后文案
            constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);
            //隐藏手指动画
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else {
            // With chances left, the double button and finger hint replace accept; with none, only
            // accept is offered.
            if (doubleChances > 0) {
                constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }
        constraintSet.applyTo(contentLayout);

        //闪烁动画
        if (constraintSet.getVisibility(clickDoubleImage.getId()) == View.VISIBLE) {
            if (clickDoubleImage.getAnimation() == null) {
                Animation shine = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                // Scales for 500 ms and reverses forever, until a refresh hides the button or
                // onDestroy clears it.
                shine.setDuration(500);
                shine.setRepeatCount(Animation.INFINITE);
                shine.setRepeatMode(Animation.REVERSE);
                clickDoubleImage.startAnimation(shine);
            }
        } else {
            clickDoubleImage.clearAnimation();
        }
    }

    private void updateMoneyText() {
        //小于0.1以金币显示，否则以元显示
        if (addWeight < 0.1) {
            // Values below 0.1 are shown as whole coins: 0.0567 × 1000 = 56.7, truncated to 56.
            int gold = (int) (addWeight * 1000);
            moneyText.setText(gold + "");
            unitText.setText("金币");
        } else {
            //积分转钱
            BigDecimal rmbX = new BigDecimal(addWeight);
            // Dividing by ten with two decimals, half up, turns 15 into "1.50" and 10 into "1.00".
            rmbX = rmbX.divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
            moneyValue = rmbX.toPlainString(); //1.00
            try {
                if (!StringUtils.isEmpty(moneyValue)) {
                    // Only one trailing zero is removed, so "1.50" becomes "1.5" but "1.00"
                    // becomes "1.0".
                    if (moneyValue.endsWith("0")) {
                        moneyValue = moneyValue.substring(0, moneyValue.length() - 1);//去掉末尾的一个0
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyValue + "");
            unitText.setText("元");
        }
    }

    /**
     * Made visible through the shared constraintSet, so later applyTo calls keep it shown.
     */
    private void showCloseButton() {
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void startRewardFlow() {
        updateMoneyText();
        if (missionType != 2){
            // The ad code depends on missionType; later, for missionType other than 2, a
            // successful double switches to another code.
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        }else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button appears after three seconds, the same length as the progress bar.
        handler.postDelayed(() -> showCloseButton(), 3 * 1000);
        startProgress();
    }

    /**
     * One animator is reused, and its listeners are added only when it is created, so restarts
     * don't stack update or end callbacks.
     */
    private void startProgress() {
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
        }
        if (progressAnimator == null) {
            // Values run from 0 to 100 into progressBar over three seconds, linearly; the end
            // callback then runs refreshViews.
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3 * 1000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener((ValueAnimator animation) -> {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    refreshViews();
                }
            });
        }
        progressAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress and the pulse so they don't keep running on a finished activity.
        if (progressAnimator != null){
            if(progressAnimator.isRunning()){
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (clickDoubleImage!=null){
            clickDoubleImage.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestDoubleReward() {
        // videoExtra is captured in onVideoShow and used in onResponse, so it is null if no show
        // event came first.
        AdDisplayManager.loadRewardedVideoByCode(this, "chicken_extdouble_reward", new VideoShowDataListener() {
            public String videoExtra;
            @Override
            public void onVideoShow(String extra) {
                videoExtra = extra;
            }

            @Override
            public void onVideoSkip() {
                ValueUtils.attachListener(this);

            }

            @Override
            public void onResponse(boolean reward, String extra) {
                // The loading dialog is dismissed whatever the outcome.
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                if (reward) {
                    // The same value 4 is passed to AdSelector, reportEcpm and the award request.
                    int showCount = AdSelector.getAdCounter(4);
                    String encrypt = null;
                    // encrypt stays null when no show extra arrived.
                    if (videoExtra != null){
                        encrypt = QfqAESUtil.encrypt(videoExtra);
                    }
                    IdCardUtils.reportEcpm(extra,showCount,4,encrypt);
                    loadAwardAd(extra,showCount,4,encrypt);
                }else {
                    // Without a reward, both flags reset so the user can try the double again.
                    coinRequesting = false;
                    doubleMode = missionType == 2;
                }
            }
        });
    }

    /**
     * The encrypted show extra arrives here as scene, and a fixed 1 is sent along with it.
     */
    private void loadAwardAd(String extra,int chain, int position, String scene) {
        RaiseChickApi.getInstance().requestAdAward(extra, chain,position, scene, 1, new ApiCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean result) {
                // One mission chance is consumed on every success callback, even when result has
                // no feed.
                IndexMissionManager.getInstance().consumeMission(1);
                coinRequesting = false;
                if (result != null && result.getFeed() != null) {
                    // Adds to the running total, so a second award stacks on the first.
                    addWeight += result.getFeed().getAddWeight();
                    IndexMissionManager.getInstance().setWeight(result.getFeed().getWeight());
                    IndexMissionManager.getInstance().readyState.setValue(true);
                    updateMoneyText();
                    clickDoubleImage.clearAnimation();
                    //显示进度条
                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                    //显示加权后文案
                    constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);
                    //隐藏取消领取按钮
                    constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                    //隐藏加权按钮
                    constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                    //隐藏手指动画
                    constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
                    // These settings replace a refreshViews call: the progress group shows while
                    // it restarts. When it ends, refreshViews hides it and, since doubleMode is
                    // true, shows accept.
                    constraintSet.applyTo(contentLayout);
                    startProgress();
                    //请求并显示信息流广告
                    if (nativeFeedAd != null && missionType != 2){
                        nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                        nativeFeedAd.loadAd();
                    }
                } else {
                    // With no feed, coinRequesting is already cleared, so only doubleMode needs
                    // resetting.
                    doubleMode = missionType == 2;
                }
            }

            @Override
            public void onFail(String msg) {
                // Both flags reset so another attempt is possible, and any server message is shown
                // as a toast.
                coinRequesting = false;
                doubleMode = missionType == 2;
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });

    }
}
