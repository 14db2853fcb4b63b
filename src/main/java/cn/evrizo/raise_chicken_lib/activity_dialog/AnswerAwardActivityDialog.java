/*
 * Shows a reward popup after a quiz round: it reads the current weight and award weight from the
 * index data, turns them into a coin or yuan amount, and plays a flip-in animation before
 * revealing a pulsing challenge button. Back presses are swallowed, so the close button, which
 * appears 3 seconds after start, is the only way out; closing may first play a full-screen video
 * ad depending on remote config. The challenge button loads one quiz question, from the bundled
 * asset file while the stored local index is below 5, otherwise from the network. The question
 * goes into WeakCache under "answer_data" before the answer screen starts.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads.VideoShowDataListener;
import app.mission.IndexMissionManager;
import app.rewardconfig.AdConfigManager;
import app.client.core.base.activity.BaseActivity;
import app.util.WeakCache;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.app.ad.manager.AdDisplayManager;
import com.sdk.core.widget.NativeAdView;

import app.common.FileUtil;

import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {


    private ImageView closeView;
    private ImageView challengeView;
    private ConstraintLayout contentLayout;

    private TextView unitText;
    private NativeAdView nativeFeedAd;
    private ConstraintSet contentConstraintSet;
    private LottieAnimationView fingerAnimation;
    private TextView moneyText;
    /**
     * Starts as the index data's weight, then calculateAward adds to it on each of its two steps,
     * so after that call it no longer matches the index data.
     */
    private double weight;
    private double awardWeight;
    private LoadingDialogFragment loadingDialog;
    /**
     * Set on the first ad request and never reset, so repeated close taps while an ad loads start
     * only one request.
     */
    private boolean adRequested = false;

    /**
     * The 3-second delay keeps the close button hidden while the entrance animation, which lasts
     * up to 1.5 s, plays and for a while after.
     */
    private void scheduleContentReveal() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showContent, 3000L);
    }

    /**
     * Left empty together with onKeyDown so that the back key can't dismiss the popup.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Order matters: the weights must be loaded before calculateAward reads them, and the
        // views must be found before listeners, the reveal and the animation use them.
        loadAwardWeights();
        initViews();
        bindClickListeners();
        scheduleContentReveal();
        calculateAward();
        playEntranceAnimation();
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeView = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();
        // Cloned from the live layout so that each later applyTo changes only the visibilities set
        // here and keeps the other constraints; both the delayed reveal and the animation end
        // write into this one set, so their changes add up whichever runs first.
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(challengeView, this::onChallengeClicked);
    }

    private void onCloseClicked() {
        // When the config flag is set, the popup closes only after the ad call reports back;
        // otherwise it closes at once.
        if (AdConfigManager.getInstance().isAfterChickAnswerWindowClosed()) {
            showRewardAd("chicken_ansclose_fullscreen");
        } else {
            finish();
        }
    }

    private void showRewardAd(String rewardID) {
        if (StringUtils.isEmpty(rewardID)) {
            finish();
            return;
        }
        // A second tap while the first ad request is pending is ignored rather than finishing the
        // popup.
        if (adRequested) {
            return;
        }
        adRequested = true;
        AdDisplayManager.loadFullScreenVideoByCode(this, rewardID, new VideoShowDataListener() {
            @Override
            public void onVideoShow(String tradId) {
            }

            @Override
            public void onResponse(boolean b, String msg) {
                // Finishes whatever the outcome flag says, so a failed ad load still closes the
                // popup.
                finish();
            }

            @Override
            public void onVideoSkip() {
                VideoShowDataListener.super.onVideoSkip();
            }
        });
    }

    private void onChallengeClicked() {
        showLoading();
        // Indexes 0 to 4 select the bundled questions; anything from 5 up goes straight to the
        // network. This method only reads the index.
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        if (localAnswerIndex < 5) {
            loadLocalAnswer();
        } else {
            requestAnswerData();
        }
    }

    private void requestAnswerData() {
        RaiseChickApi.getInstance().requestAnswer(new ApiCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean answerBean) {
                // The loading dialog is dismissed before validation, so each early return below
                // leaves no spinner behind.
                dismissLoading();

                if (answerBean == null || answerBean.getAnswerList() == null || answerBean.getAnswerList().getList() == null || answerBean.getAnswerList().getList().size() <= 0) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                List<AnswerBean.AnswerListBean.ListBean> list = answerBean.getAnswerList().getList();
                // Only the first question of the returned list is used.
                AnswerBean.AnswerListBean.ListBean listBean = list.get(0);

                List<String> answerlist = listBean.getAnswerlist();
                int answercode = listBean.getAnswercode();
                // Guards the get(answercode) below; for example, answercode 3 with three answers
                // would be out of range.
                if (answerlist == null || answercode < 0 || answercode >= answerlist.size()) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }

                //正确答案
                String correctAnswer = answerlist.get(answercode);
                //干掉数据中的正确项，从剩余答案中随机取一个错误答案
                answerlist.remove(answercode);

                // A question whose only entry was the correct answer leaves an empty list here,
                // and then no screen is opened and the popup stays.
                if (answerlist.size() > 0) {

                    Random random = new Random();

                    String wrongAnswer = answerlist.get(random.nextInt(answerlist.size()));

                    CustomAnswerBean customAnswerBean = new CustomAnswerBean();

                    //题目
                    customAnswerBean.setQuestion(listBean.getQuestion());

                    CustomAnswerBean.AnswerData correctAnswerData = new CustomAnswerBean.AnswerData();
                    correctAnswerData.setCorrect(true);
                    correctAnswerData.setAnswerContent(correctAnswer);

                    CustomAnswerBean.AnswerData wrongAnswerData = new CustomAnswerBean.AnswerData();
                    wrongAnswerData.setCorrect(false);
                    wrongAnswerData.setAnswerContent(wrongAnswer);

                    List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();

                    // Keeps the correct answer roughly where the server placed it: answercode 0
                    // puts it first, and any higher code, say 2 out of 4, puts the wrong answer
                    // first and the correct one second.
                    if (answercode > 0) {
                        answerDataList.add(wrongAnswerData);
                        answerDataList.add(correctAnswerData);
                    } else {
                        answerDataList.add(correctAnswerData);
                        answerDataList.add(wrongAnswerData);
                    }

                    customAnswerBean.setData(answerDataList);

                    // The answer screen is expected to read the question back from this key, so
                    // the key string must match on both sides.
                    WeakCache.getInstance().put("answer_data", customAnswerBean);

                    Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                    startActivity(intent);

                    finish();
                }
            }

            @Override
            public void onError(String errorInfo) {

                if (!StringUtils.isEmpty(errorInfo)) {
                    ToastUtils.showShort(errorInfo);
                }

                dismissLoading();
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadLocalAnswer() {
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);

        String localAnswerData = FileUtil.readAssetText(this, "answer/localAnswerData.json");
        String log = "s--->" + localAnswerData;
        List<CustomAnswerBean> answerData = JSON.parseArray(localAnswerData, CustomAnswerBean.class);

        // If the asset fails to parse or has no entry at the stored index, the network question is
        // used instead, with the loading dialog still showing.
        if (answerData != null && answerData.size() > 0 && localAnswerIndex >= 0 && localAnswerIndex < answerData.size()) {
            CustomAnswerBean customAnswerBean = answerData.get(localAnswerIndex);
            WeakCache.getInstance().put("answer_data", customAnswerBean);
            Intent intent = new Intent(this, AnswerActivityDialog.class);
            startActivity(intent);
            // Dismissed before finish so that the dialog fragment is not left attached to a
            // closing activity.
            dismissLoading();
            finish();
        } else {
            requestAnswerData();
        }
    }

    private void loadAwardWeights() {
        IndexData tempIndex = IndexMissionManager.getInstance().getIndexData();
        // With no index data both values stay 0, which calculateAward handles as traced there.
        if (tempIndex != null) {
            weight = tempIndex.getWeight();
            awardWeight = tempIndex.getAwardweight();
        }
    }

    private void calculateAward() {
        String weightGainProportion = AdConfigManager.getInstance().getWeightGainProportion();
        if (!StringUtils.isEmpty(weightGainProportion)) {
            // A string of only commas splits to an empty array and is skipped by the length check
            // below.
            String[] weightGainArr = weightGainProportion.split(",");
            for (String weightGain : weightGainArr) {
                String log = "对应的兑换比例---》" + weightGain;
            }
            try {

                if (weightGainArr.length > 0) {
                    //平均分几份
                    int weightProportion = weightGainArr.length;
                    //每个区间的体重值
                    BigDecimal subtotal = new BigDecimal(awardWeight).divide(new BigDecimal(weightProportion), 2, RoundingMode.HALF_UP);
                    String s = "每个区间的体重值--->" + subtotal.doubleValue();
                    //阶段式累加金币、计算金额
                    double cumulative = 0d;
                    // Two steps, each picking a band from the current weight: with weight 4 and
                    // bands of 3.33, step one gives band 1 and ratio 0.3, cumulative 0.3 and
                    // weight 4.3; step two gives band 1 again, cumulative 0.6 and weight 4.9.
                    for (int i = 0; i < 2; i++) {
                        int index = (int) (weight / subtotal.doubleValue());
                        String s1 = "当前处于的区间为:" + index;
                        // Weights past the last band are clamped to the last ratio. A zero band
                        // width gives Infinity, which casts to Integer.MAX_VALUE and is clamped,
                        // or NaN when weight is also 0, which casts to 0.
                        if (index >= weightGainArr.length) {
                            index = weightGainArr.length - 1;
                        }
                        String s2 = weightGainArr[index];
                        double proportion = Double.parseDouble(s2);
                        cumulative += proportion;
                        //累加
                        weight += cumulative;
                    }

                    //如果不足0.1元，则用金币显示
                    if (cumulative < 0.1) {
                        moneyText.setText((int) (cumulative * 1000) + "");
                        unitText.setText("金币");
                    } else {
                        //保留两位小数
                        String money = new BigDecimal(cumulative).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        moneyText.setText(money + "");
                        unitText.setText("元");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (challengeView != null) {
            // Stops the challenge button's endlessly repeating pulse started at the end of the
            // entrance animation.
            challengeView.clearAnimation();
        }
    }

    private void playEntranceAnimation() {
        // A large camera distance, scaled by screen density, keeps the 180° Y flip from looking
        // stretched or being clipped.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0f);
        // The set's 1000 ms duration applies to each child, so with this delay the flip runs from
        // 0.5 s to 1.5 s while the others end at 1 s.
        animatorY.setStartDelay(500);

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven evenly spaced keyframes over 1 s: the scale reaches 0.2 at about 167 ms, holds
        // until 500 ms, then grows to 0.4, 0.8 and 1 by 1000 ms.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, animatorY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Added after start, but the listener still fires because the set ends well after this
        // call; onAnimationEnd waits for the delayed flip to finish.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentConstraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                contentConstraintSet.applyTo(contentLayout);

                Animation loadAnimation = AnimationUtils.loadAnimation(
                        AnswerAwardActivityDialog.this,
                        R.anim.scale_10_to_12
                );
                // Reverse mode with a 500 ms duration makes the button grow and shrink in a
                // 1-second cycle until onDestroy clears it.
                loadAnimation.setRepeatCount(Animation.INFINITE);
                loadAnimation.setRepeatMode(Animation.REVERSE);
                loadAnimation.setDuration(500L);
                challengeView.startAnimation(loadAnimation);
            }

        });
    }

    private void showContent() {
        // Called from the delayed post in scheduleContentReveal; this is the only place the close
        // button is made visible.
        contentConstraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        contentConstraintSet.applyTo(contentLayout);

    }
}
