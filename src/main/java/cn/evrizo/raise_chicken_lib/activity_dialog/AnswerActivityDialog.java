/*
 * Shows a two-choice quiz question that arrives through a shared in-memory cache, and rewards a
 * correct pick with a rewarded video and a server award. initContent reads and removes the cached
 * question before it creates views, fills them and wires clicks, and the later steps depend on
 * answerData being set. A wrong pick marks that choice red and reveals the finger animation. A
 * correct pick marks it green, shows a loading dialog and loads a video whose successful response
 * triggers an ecpm report and an award request. The award reply updates mission state, opens the
 * reward page and closes this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads.ValueUtils;
import app.ads.VideoShowDataListener;
import app.mission.IndexMissionManager;
import app.client.core.base.activity.BaseActivity;
import app.util.IdCardUtils;
import app.util.WeakCache;

import ad.select.AdSelector;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import com.app.ad.manager.AdDisplayManager;
import com.sdk.core.widget.NativeAdView;

import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题页面
 */
public class AnswerActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;
    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ConstraintLayout answerTwoLayout;
    private ImageView resultOneImage;
    private ImageView resultTwoImage;
    private TextView answerOneText;
    private TextView answerTwoText;
    private LottieAnimationView fingerAnimation;
    private ImageView closeImage;
    private NativeAdView nativeFeedAd;

    /**
     * Set once in initContent from the cache. Every later method reads its answer list.
     */
    private CustomAnswerBean answerData;
    /**
     * Becomes true on the first correct pick so later taps are ignored. Wrong picks leave it
     * false, so the user can still try the other button.
     */
    private boolean answered = false;
    /**
     * Copies of the layouts' constraints taken in initViews. Edits to these sets reach the screen
     * only through applyTo, and each set keeps its edits for the life of the screen.
     */
    private ConstraintSet mainConstraints;
    private ConstraintSet answerOneConstraints;
    private ConstraintSet answerTwoConstraints;
    private CountDownTimer countDownTimer;
    /**
     * Created on the first correct answer and reused afterwards.
     */
    private CoinLoadDialogFragment coinLoadDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // If the cache holds nothing under the key, or holds another type, the screen finishes and
        // returns before any view setup runs. The entry is removed after a successful read, so a
        // later launch without fresh data also closes at once.
        Object cached = WeakCache.getInstance().get("answer_data");
        if (cached instanceof CustomAnswerBean) {
            answerData = (CustomAnswerBean) cached;
            WeakCache.getInstance().remove("answer_data");
        } else {
            finish();
            return;
        }
        // The order matters: setupContent writes into the views and constraint sets that initViews
        // creates.
        initViews();
        setupContent();
        bindClicks();
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // Each set clones its layout's current constraints, so a later applyTo changes only what
        // was edited here. The clones must exist before setupContent edits them.
        mainConstraints = new ConstraintSet();
        mainConstraints.clone(contentLayout);
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }

    private void setupContent() {
        nativeFeedAd.loadAd();
        // Concatenating with an empty string makes the value a String, so a null question is shown
        // as the text null.
        questionText.setText(answerData.getQuestion() + "");
        List<CustomAnswerBean.AnswerData> dataList = answerData.getData();
        int rightIndex = -1;
        // Answer texts, result icons and the finger's anchor are set only when exactly two answers
        // arrive. With any other count the views keep their layout defaults, but the timer below
        // still starts.
        if (dataList != null && dataList.size() == 2) {
            //标记正确答案位置
            if (dataList.get(0).isCorrect()) {
                resultOneImage.setImageResource(R.drawable.correct_icon);
                rightIndex = 0;
            } else {
                resultOneImage.setImageResource(R.drawable.wrong_icon);
            }
            int answerIndex = 0;
            answerOneText.setText("A  " + dataList.get(answerIndex).getAnswerContent());
            if (dataList.get(1).isCorrect()) {
                resultTwoImage.setImageResource(R.drawable.correct_icon);
            } else {
                resultTwoImage.setImageResource(R.drawable.wrong_icon);
            }
            answerIndex = 1;
            answerTwoText.setText("B  " + dataList.get(answerIndex).getAnswerContent());
            // All four edges of the finger are cleared before reconnecting, so constraints from
            // the layout do not compete with the new anchor.
            mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            mainConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
            // rightIndex is 0 only when the first answer is correct, and every other case anchors
            // the finger on answer two. Example: data [wrong, right] leaves rightIndex at -1, so
            // the finger is centred on answer two.
            if (rightIndex == 0) {
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                mainConstraints.connect(fingerAnimation.getId(),ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            mainConstraints.applyTo(contentLayout);
        }
        // Five-second countdown with one-second ticks, and onTick does nothing. onFinish reveals
        // the finger only if no answer was tapped first, because onAnswerSelected cancels the
        // timer.
        countDownTimer = new CountDownTimer(5 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {
                // Visibility is set through the constraint set rather than on the view because
                // applyTo also applies the set's stored visibility, which would override a direct
                // change at the next apply.
                mainConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                mainConstraints.applyTo(contentLayout);
            }
        };
        // An exception thrown while starting the timer is printed instead of aborting setup.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(answerOneLayout, () -> onAnswerOneClick());
        QfqFunctionUtil.setClickEvent(answerTwoLayout, () -> onAnswerTwoClick());
    }

    private void closeDialog() {
        finish();
    }

    private void onAnswerOneClick() {
        onAnswerSelected(0);
    }

    private void onAnswerTwoClick() {
        onAnswerSelected(1);
    }

    /**
     * Takes 0 for answer A or 1 for answer B. It returns without effect once answered is true,
     * when the list is null, or when the index is past the list's end. On any valid tap it cancels
     * the timer, so the delayed hint can no longer appear.
     */
    private void onAnswerSelected(int index) {
        if (answered) return;
        List<CustomAnswerBean.AnswerData> dataList = answerData.getData();
        if (dataList == null || index >= dataList.size()) return;
        if (countDownTimer != null) {
            //停止计时
            countDownTimer.cancel();
        }
        // The green background marks a correct pick. The result icon, already set to the correct
        // or wrong image, is made visible through the answer's own constraint set.
        boolean correct = dataList.get(index).isCorrect();
        if (correct) {
            answered = true;
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        } else {
            // A wrong pick shows the finger on the anchored choice, colours the picked button red
            // and returns. Because answered stays false, the other button can still be tapped.
            mainConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            //应用手指显示
            mainConstraints.applyTo(contentLayout);
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            return;
        }
        // Reached only after a correct pick.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already added.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        AdDisplayManager.loadRewardedVideoByCode(AnswerActivityDialog.this, "chicken_ans_reward", new VideoShowDataListener() {
            // Filled by onVideoShow and read in onResponse. If no show callback arrived before the
            // response, it stays null and a null link is passed on.
            public String videoUrl; //播放链接

            @Override
            public void onResponse(boolean isSuccess, String originResponse) {
                // The loading dialog is dismissed whether or not the video succeeded.
                if (coinLoadDialog != null) coinLoadDialog.dismiss();
                if (isSuccess) {
                    // The same constant 4 goes to getAdCounter, reportEcpm and requestAdAward, and
                    // the counter's result is the reward value passed along.
                    int reward = AdSelector.getAdCounter(4);
                    String encryptUrl = null;
                    if (videoUrl != null) {
                        //加密视频地址
                        encryptUrl = QfqAESUtil.encrypt(videoUrl);
                    }
                    //上报Ecpm
                    IdCardUtils.reportEcpm(originResponse, reward, 4, encryptUrl);
                    requestAdAward(originResponse, reward, 4, encryptUrl);
                } else {
                    ToastUtils.showShort("加载失败，请稍后重试");
                }
            }

            @Override
            public void onVideoShow(String encryptUrl) {
                videoUrl = encryptUrl; //获取链接
            }

            @Override
            public void onVideoSkip() {
                // A skip hands this listener to ValueUtils.attachListener.
                ValueUtils.attachListener(this);
            }
        });
    }

    /**
     * Forwards the raw ad response, the reward, the ad type and the encrypted link, plus the
     * constant 2, which is also the mission type used on success.
     */
    private void requestAdAward(String listenerData, int rewardValue, int adType, String encrypt_link) {
        RaiseChickApi.getInstance().requestAdAward(listenerData, rewardValue, adType, encrypt_link, 2, new ApiCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // Counter in the default MMKV store, starting at 0. Each successful award adds one
                // until it reaches 5 and then holds it there: 4 becomes 5, and 5 stays 5.
                int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (localAnswerIndex < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", localAnswerIndex + 1);
                }
                // The mission is consumed on every success, even when the reply has no feed.
                // Without a feed the screen stays open with answered true, so taps on the answers
                // do nothing and only the close icon leaves.
                IndexMissionManager.getInstance().consumeMission(2);
                if (data != null && data.getFeed() != null) {
                    //保存权重
                    IndexMissionManager.getInstance().setWeight(data.getFeed().getWeight());
                    IndexMissionManager.getInstance().readyState.setValue(true);
                    IndexMissionManager.getInstance().setAddWeight(data.getFeed().getAddWeight());
                    //打开领取奖励页面
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // An empty or null message shows no toast. answered stays true, so the answers
                // cannot be tapped again.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so only the close icon or a
        // completed award with a feed leaves this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() { }

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending onFinish from applying constraints after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
