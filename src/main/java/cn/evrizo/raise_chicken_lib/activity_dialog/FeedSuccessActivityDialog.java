/*
 * Shows a full-screen result screen after a feed: initContent binds the views, then loadWeightData
 * computes the pre-feed weight, decides goalReached, fills the texts and builds a ConstraintSet
 * from the layout, then loadFeedAd starts an ad. That order matters because loadWeightData uses
 * the bound views and the later methods reuse its ConstraintSet. The progress animation and
 * showCloseButtons both reapply that shared ConstraintSet to contentLayout. Back is swallowed, so
 * the screen closes only through iv_close or iv_ok, which appear once the ad shows, fails, or the
 * bridge provider is disabled.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.ads.AdListenerBase;
import annotations.NonNull2;
import com.sdk.core.widget.FeedAdView;
import app.client.core.base.activity.BaseActivity;
import app.analytics.WebBridgeHolder;
import app.mission.IndexMissionManager;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;

/**
 * 喂食成功
 */
public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {

    /**
     * Latest total weight from the index data; it stays 0 when the index data is missing.
     */
    private double currentWeight;
    /**
     * Weight gained by this feed, taken from the mission manager and passed on to the red packet
     * screen.
     */
    private double addWeight;
    private int awardWeight;//提现阈值

    private Activity activity;

    private ImageView ivClose;
    private ConstraintLayout contentLayout;
    private View ivWhiteBg;
    private ImageView ivChicken, ivGold, ivSmallRedPacket, ivChickenShine, ivGoldShine, ivOk, ivTopBg;
    private CustomRoundImageView pbIvShadow;
    private TextView tvAddWeight, tvAddMoney, tvWithdrawProgress;
    private ProgressBar progressBar;
    private Group progressGroup;
    private Animation chickenRotateAnim, goldShineAnim;

    private ValueAnimator progressAnimator;//进度条动画
    /**
     * Built once in loadWeightData and reapplied on every progress frame and in showCloseButtons;
     * null until then.
     */
    private ConstraintSet constraintSet;
    /**
     * True when the pre-feed weight already meets awardWeight; it picks the layout branch and
     * skips the red packet screen on close.
     */
    private boolean goalReached;//是否达到目标
    private String weightText;
    private LinearLayout llParent;
    private FeedAdView adFeedView;

    private boolean isInitialized = false;

    /**
     * Empty on purpose; together with onKeyDown this leaves the two buttons as the only way out.
     */
    @Override
    public void onBackPressed() {
        // Ignore back presses
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    /**
     * Animates the bar from 0 to targetProgress and widens the shadow image to follow the filled
     * part. A second call while an animation runs is ignored.
     */
    private void animateProgress(int targetProgress, long duration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                // Shadow width is the filled share of the bar width minus 6dp, e.g. a 600px bar at
                // progress 50 of max 100 gives 300px before the 6dp is subtracted.
                int pbDistance = progressBar.getMeasuredWidth() * progress / progressBar.getMax();
                pbDistance -= SizeUtils.dp2px(6);
                // Early frames give a zero or negative width, so the shadow is resized only once
                // the fill is wider than the 6dp inset.
                if (pbDistance > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, pbDistance);
                    pbIvShadow.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(contentLayout);
                }

            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    /**
     * Shrinks the view to 80% while pressed and restores it on release or cancel.
     */
    public void feedback(final View target) {
        if (target == null) return;
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still fires.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close || i == R.id.iv_ok) {
            // Only when the goal was not reached does closing lead on to the red packet screen
            // with the gained weight; both buttons behave the same.
            if (!goalReached) {
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Stops the progress animator and both rotation animations and detaches them from their views,
     * so no animation keeps running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        goalReached = false;
        weightText = null;
        if (goldShineAnim != null) {
            goldShineAnim.cancel();
        }
        if (chickenRotateAnim != null) {
            chickenRotateAnim.cancel();
        }

        if (ivChickenShine != null) {
            ivChickenShine.clearAnimation();
            ivChickenShine.setAnimation(null);
        }

        if (ivGoldShine != null) {
            ivGoldShine.clearAnimation();
            ivGoldShine.setAnimation(null);
        }
    }

    /**
     * Consuming KEYCODE_BACK here blocks back even before onBackPressed would be reached.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Must run before loadWeightData, which writes into these views; both buttons get the same
     * click handler and the press-scale feedback.
     */
    public void bindViews() {
        ivTopBg = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        ivWhiteBg = findViewById(R.id.iv_white_bg);
        ivChicken = findViewById(R.id.iv_chicken);
        tvAddWeight = findViewById(R.id.tv_add_weight);
        ivGold = findViewById(R.id.iv_gold);//金币
        tvAddMoney = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        ivSmallRedPacket = findViewById(R.id.iv_small_red_packet);//金币、红包
        tvWithdrawProgress = findViewById(R.id.tv_withdraw_progress);//提现进度
        ivOk = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);//进度条底部组
        ivClose = findViewById(R.id.iv_close);
        pbIvShadow = findViewById(R.id.pb_iv_shadow);
        ivChickenShine = findViewById(R.id.iv_chicken_shine);
        ivGoldShine = findViewById(R.id.iv_gold_shine);

        llParent = findViewById(R.id.ll_parent);
        adFeedView = findViewById(R.id.ad_feed_view);

        ivClose.setOnClickListener(this);
        ivOk.setOnClickListener(this);
        feedback(ivClose);
        feedback(ivOk);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_success;
    }

    /**
     * Works out the pre-feed weight and the gain in money units, then lays out either the
     * goal-reached view or the progress view.
     */
    public void loadWeightData() {
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        // With no index data all three values keep 0, so the pre-feed weight 0 meets the threshold
        // 0 and goalReached becomes true.
        if (indexData != null) {
            //最新体重
            currentWeight = indexData.getWeight();
            addWeight = IndexMissionManager.getInstance().takeAddWeight();
            awardWeight = indexData.getAwardweight();//提现阈值
        }
        // Pre-feed weight rounded to two decimals, e.g. current 105.5 and gain 3 give "102.50",
        // which parses to 102.5.
        String waitText = new BigDecimal(currentWeight).subtract(new BigDecimal(addWeight)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double weighFloat = 0;
        if (!StringUtils.isEmpty(waitText)) {
            weighFloat = Double.parseDouble(waitText);
        }
        BigDecimal bigDecimal = new BigDecimal(addWeight);
        // The gain divided by ten at three decimals, e.g. 3 becomes "0.300"; the next step trims
        // one trailing zero to "0.30".
        weightText = bigDecimal.divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            // Only a single trailing zero is removed, so "0.300" ends as "0.30", not "0.3".
            if (!StringUtils.isEmpty(weightText) && weightText.endsWith("0")) {
                weightText = weightText.substring(0, weightText.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Compares the weight before this feed, not after, e.g. 102.5 against a threshold of 100
        // sets goalReached.
        if (weighFloat >= awardWeight) {
            goalReached = true;
        }
        //喂食成功，体重变化
        String format = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString spannableString = new SpannableString(format);
        // Only the last character of the formatted text is sized to 15sp.
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), format.length() - 1, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAddWeight.setText(spannableString);

        //设置小鸡旋转动画
        chickenRotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        chickenRotateAnim.setRepeatCount(Animation.INFINITE);
        chickenRotateAnim.setDuration(2000);
        chickenRotateAnim.setInterpolator(new LinearInterpolator());
        ivChickenShine.startAnimation(chickenRotateAnim);

        // Cloned from the current layout so the changes below only adjust the constraints already
        // set in the layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Goal reached: the progress group is hidden, the chicken stretches to the content's right
        // edge, and the OK button sits under the chicken shine.
        if (goalReached) {
            //已达到红包金额
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            //未达到，展示金币
            //设置金币旋转动画
            goldShineAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnim.setRepeatCount(Animation.INFINITE);
            goldShineAnim.setDuration(2000);
            goldShineAnim.setInterpolator(new LinearInterpolator());
            ivGoldShine.startAnimation(goldShineAnim);
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // The bar's max is the threshold and its target is the current weight with the
            // fraction dropped, e.g. 85.7 becomes 85.
            progressBar.setMax(awardWeight);
            animateProgress((int) currentWeight, 3000);

            //文案
            format = String.format(getResources().getString(R.string.balanceAdd), weightText);
            spannableString = new SpannableString(format);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), format.length() - 1, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAddMoney.setText(spannableString);

            // Current weight in money units at two decimals, e.g. 85.3 becomes "8.53".
            String weightBalance = new BigDecimal(currentWeight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();

            // The threshold divided by ten in integer arithmetic, e.g. 100 gives "8.53/10元" with
            // the line above.
            format = String.format(getResources().getString(R.string.withdrawalProgress), weightBalance + "/" + awardWeight / 10 + "元");
            spannableString = new SpannableString(format);
            try {
                // Colour, 15sp size and bold all cover the text from its sixth character to the
                // end.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvWithdrawProgress.setText(spannableString);


        }
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Can be called several times; without a ConstraintSet only the close icon is shown.
     */
    public void showCloseButtons() {
        if (constraintSet != null) {
            // iv_ok's visibility goes through the ConstraintSet because each progress frame
            // reapplies the set, which would otherwise restore the visibility it was cloned with.
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: views are bound before the data fills them, and the ad is loaded last so its
     * callbacks can use the ConstraintSet.
     */
    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        loadWeightData();
        loadFeedAd();
    }

    //加载信息流广告
    public void loadFeedAd() {
        // Whether the ad shows or fails, the close buttons are revealed, so the screen never stays
        // without a way out.
        adFeedView.setListener(new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showCloseButtons();
            }

            @Override
            public void onError(int dataStatus, String errorMsg) {
                super.onError(dataStatus, errorMsg);
                showCloseButtons();
            }
        });
        // A stored flag picks one ad code on the very first load and is then set to false, so
        // every later load uses the other code.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true);
        if (isFirst) {
            adFeedView.setAdCodeAndLoad("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adFeedView.setAdCodeAndLoad("chicken_feeding_feed");
        }
        // With the provider disabled the buttons are shown at once instead of waiting for an ad
        // callback.
        if (!WebBridgeHolder.getProvider().isEnabled()) {
            showCloseButtons();
        }
    }

}
