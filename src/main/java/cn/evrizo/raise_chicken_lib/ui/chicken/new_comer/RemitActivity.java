/*
 * Shows a newcomer payout screen with a three-step progress list while a rewarded or full-screen
 * video ad loads, then claims the newcomer reward and closes. initContent builds the list, starts
 * a dot animation and starts the ad load. onResume starts a CountDownTimer that moves currentStep
 * forward every two seconds. The timer and the animator both change the shared processList at
 * currentStep. queryRemitStatus refreshes the check-in settings and finishes the activity; it is
 * reached from the timer's onFinish and from the ad and reward callbacks. The back key is
 * swallowed, so only those paths close the screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.client.core.base.activity.BaseActivity;

import com.brivatra.core.checkin.CheckinDialogActivity;
import sdk.platform.core.model.CheckinConfig;
import com.app.ad.manager.AdDisplayManager;
import sdk.reward.core.dialog.RewardResultActivity;

import app.ads.AdLoadRequest;
import app.ads.RewardPopupInfo;
import app.ads.StringCallback;
import app.ads.ValueUtils;
import app.ads.VideoShowDataListener;

import app.util4.AdUtils;

import app.util.IdCardUtils;

import app.feed.UserCenterManager;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import annotation.NonNull2;

import app.mission.IndexMissionManager;

import ad.select.AdSelector;

import userinfo.UserInfoHolder;

import app.splash.SplashManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * 新人打款页面
 */
public class RemitActivity extends BaseActivity {


    private RecyclerView processRecyclerView;
    private RemitProcessAdapter processAdapter;
    private NestedScrollView scrollView;
    private CountDownTimer countDownTimer;
    /**
     * Starts at 6000 ms, which with the 2000 ms tick interval gives about three two-second steps.
     * onTick stores the time left so onResume can restart where onPause stopped, and onFinish sets
     * it to zero so no new timer is started.
     */
    private long countdownMillis = 60 * 100;//remaining countdown time
    /**
     * Rows rendered by processAdapter; the timer and the animator both change these beans in place
     * and then notify the adapter by index.
     */
    private List<RemitProcessBean> processList;
    /**
     * Index of the row shown as in progress; the timer can push it to processList.size(), after
     * which the animator's get() throws inside its try block.
     */
    private int currentStep = 0;//current process step
    /**
     * Set again by every startCountDown call, so the first tick after each resume is also ignored.
     */
    private boolean isCountingDown = false; //skip the first tick after the timer starts
    /**
     * Also paused, cancelled and cleared by the timer's onFinish and by onDestroy, which is why
     * every use checks it for null.
     */
    private ValueAnimator animator;
    private TextView moneyText;

    /**
     * Static accessors give anonymous callbacks and other classes access to private members; this
     * one starts the status query, whose callbacks finish the activity.
     */
    public static void finishFromStatus(RemitActivity activity) {
        activity.queryRemitStatus();
    }

    /**
     * Replaces and returns the animator that onPause, onResume and onDestroy manage.
     */
    public static ValueAnimator setAnimator(RemitActivity activity, ValueAnimator vs) {
        return activity.animator = vs;
    }

    /**
     * Passes the arguments to submitNewComerReward in the same order.
     */
    public static void submitRewardFor(RemitActivity activity, String videoCode, int adType, int adNetworkType, String verifyName) {
        activity.submitNewComerReward(videoCode, adType, adNetworkType, verifyName);
    }

    public static NestedScrollView getScrollView(RemitActivity activity) {
        return activity.scrollView;
    }

    public static ValueAnimator getAnimator(RemitActivity activity) {
        return activity.animator;
    }

    public static RemitProcessAdapter getProcessAdapter(RemitActivity activity) {
        return activity.processAdapter;
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Consuming KEYCODE_BACK, together with the empty onBackPressed, keeps the user here until
     * queryRemitStatus calls finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remit;
    }

    /**
     * initViews must run first because initData writes to moneyText and hands the list to
     * processAdapter.
     */
    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        initData();
    }

    /**
     * Empty, so back navigation does nothing; the screen closes only through the finish calls in
     * queryRemitStatus.
     */
    @Override
    public void onBackPressed() {
    }


    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        processRecyclerView = findViewById(R.id.rv_process);
        processRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider of 20 dp between process rows.
        processRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), LinearLayoutManager.VERTICAL, false));
        processAdapter = new RemitProcessAdapter(this);
        processRecyclerView.setAdapter(processAdapter);
    }

    /**
     * Reloads settings and caches the check-in config. The check-in dialog opens only when
     * automatic pop-up and check-in are both on, the interval countdown is 0 and sign-ins remain.
     * Success and failure both set the user-center loading flag and finish, so every call ends the
     * activity.
     */
    private void queryRemitStatus() {
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onSuccess(UserInfoHolder result) {
                if (result != null && result.getCheckinConfig() != null) {
                    UserInfoHolder.save(result.getCheckinConfig());
                    CheckinConfig checkinConfig = result.getCheckinConfig();
                    // 开关关闭时，不用检测签到
                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen()) {
                        // 弹框间隔
                        int checkinCountDown = checkinConfig.getCheckinCountdown();
                        // 次数
                        int checkinRemain = checkinConfig.getCheckinRemain();
                        // 时间间隔到，以及还有签到次数的时候，去启动签到页
                        if (checkinCountDown == 0 && checkinRemain > 0) {
                            CheckinDialogActivity.launch(RemitActivity.this, 20001);
                        }
                    }
                }
                // Runs even when the result or its config is null, so the loading flag and the
                // finish do not depend on the check-in data.
                UserCenterManager.getInstance().loading.setValue(true);
                // Guards against a second call, for example from both the timer's onFinish and a
                // reward callback, finishing again.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                UserCenterManager.getInstance().loading.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });

    }


    /**
     * Builds a new timer from the remaining countdownMillis, ticking every 2000 ms. Each handled
     * tick marks the current row done (status 2) with its text without dots, then moves
     * currentStep forward and marks the next row in progress (status 1). Example with the list
     * from initData: the first handled tick sets row 0 done and row 1 in progress; the next sets
     * row 1 done and row 2 in progress.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000 * 2) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved before the skip check, so a pause during the skipped tick still resumes
                // with the correct remaining time.
                countdownMillis = millisUntilFinished;
                if (isCountingDown) {
                    // 绕过第一次进入页面的countdown回调
                    isCountingDown = false;
                    return;
                }
                try {
                    if (currentStep >= 0 && currentStep < processList.size()) {
                        RemitProcessBean bean = processList.get(currentStep);
                        bean.setStatus(2);
                        //update current status
                        int step = processList.get(currentStep).getStep();
                        // Writing the base text also removes any dots the animator last added.
                        if (step == 1) {
                            processList.get(currentStep).setContent("打款申请已提交");
                        } else if (step == 2) {
                            processList.get(currentStep).setContent("申请成功，打款处理中");
                        } else if (step == 3) {
                            processList.get(currentStep).setContent("视频过后即可到账");
                        }
                        if (null != processAdapter) {
                            processAdapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                    //updata to next step
                    currentStep++;
                    if (currentStep >= 0 && currentStep < processList.size()) {
                        RemitProcessBean bean = processList.get(currentStep);
                        bean.setStatus(1);
                        if (null != processAdapter) {
                            processAdapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            // Ends the flow whether or not the ad has responded: starts the status query (which
            // finishes the activity), stops the dot animator and forces the last row to done.
            @Override
            public void onFinish() {
                //fulsh data queryRemitStatus
                queryRemitStatus();
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }
                // Zero keeps onResume from starting another timer.
                countdownMillis = 0;
                try {
                    // Uses the last index rather than currentStep, which may already be past the
                    // end.
                    int size = processList.size();
                    int updata = size - 1;
                    RemitProcessBean bean = processList.get(updata);
                    bean.setContent("视频过后即可到账");
                    bean.setStatus(2);
                    if (null != processAdapter) {
                        processAdapter.notifyItemChanged(updata, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The flag is set just before start so the first tick of this run is skipped, and cleared
        // again if start throws.
        try {
            isCountingDown = true;
            countDownTimer.start();
        } catch (Exception e) {
            isCountingDown = false;
            e.printStackTrace();
        }
    }

    /**
     * Cycles the values 1, 2, 3, 4 every 750 ms without end. value % 3 gives 1, 2, 0, 1, which
     * adds ".", "..", "..." and "." to the current row's base text. Each frame rewrites that row
     * and notifies the adapter. Once currentStep passes the end, get() throws and the catch block
     * absorbs it, so frames do nothing until the animator is cancelled.
     */
    private void startLoadingAnimation() {
        animator = ValueAnimator.ofInt(1, 2, 3, 4);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            int index = (int) valueAnimator.getAnimatedValue() % 3;
            String dots = "...";
            try {
                switch (index) {
                    case 0:
                        RemitProcessBean bean = processList.get(currentStep);
                        dots = dots.substring(0, 3);
                        if (bean.getStep() == 1) {
                            bean.setContent("打款申请已提交" + dots);
                        } else if (bean.getStep() == 2) {
                            bean.setContent("申请成功，打款处理中" + dots);
                        } else if (bean.getStep() == 3) {
                            bean.setContent("视频过后即可到账" + dots);
                        }
                        break;
                    case 1:
                        RemitProcessBean bean1 = processList.get(currentStep);
                        dots = dots.substring(0, 1);
                        if (bean1.getStep() == 1) {
                            bean1.setContent("打款申请已提交" + dots);
                        } else if (bean1.getStep() == 2) {
                            bean1.setContent("申请成功，打款处理中" + dots);
                        } else if (bean1.getStep() == 3) {
                            bean1.setContent("视频过后即可到账" + dots);
                        }
                        break;
                    case 2:
                        RemitProcessBean bean2 = processList.get(currentStep);
                        dots = dots.substring(0, 2);
                        if (bean2.getStep() == 1) {
                            bean2.setContent("打款申请已提交" + dots);
                        } else if (bean2.getStep() == 2) {
                            bean2.setContent("申请成功，打款处理中" + dots);
                        } else if (bean2.getStep() == 3) {
                            bean2.setContent("视频过后即可到账" + dots);
                        }
                        break;
                }
                //updata process adapter
                if (null != processAdapter) {
                    // A payload lets RecyclerView rebind just this row partially when the adapter
                    // handles payloads, instead of doing a full rebind.
                    processAdapter.notifyItemChanged(currentStep, "更新内容");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        animator.start();
    }

    /**
     * Chooses a full-screen video when the current user info asks for one; null info means a
     * rewarded video. The ad is loaded without preloading.
     */
    private void loadAd() {
        boolean isFull = UserInfoHolder.getCurrentInfo() != null && UserInfoHolder.getCurrentInfo().isShowFullScreenVideo();
        // Effectively final copy that the anonymous listener can capture.
        boolean finalIfFull = isFull;
        AdLoadRequest request = new AdLoadRequest()
                .setPositionCode(isFull ? "np_fullscreen" : "np_reward")
                .setFullScreen(isFull)
                .setPreload(false);
        AdDisplayManager.loadVideoByConfig(this, request, new VideoShowDataListener() {

            // Set in onVideoShow; if that callback never fires it stays null, and no verify name
            // is encrypted.
            public String videoName;

            @Override
            public void onVideoShow(String videoCode) {
                videoName = videoCode;
                // Caches the same feed ad code that the reward popup uses later.
                AdUtils.cacheFeedAd(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                ValueUtils.attachListener(this);
            }

            // On success the network type is 5 for full-screen and 4 for rewarded. The response
            // code, that type's counter from AdSelector and the encrypted video name are reported,
            // then passed to submitNewComerReward. On failure the status query closes the screen.
            // In both cases, users labelled "npVideo" also get the member flag set.
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    int adNetworkType;
                    if (finalIfFull) {
                        adNetworkType = 5;
                    } else {
                        adNetworkType = 4;
                    }
                    // Passed on as submitNewComerReward's viewTime argument.
                    int showCount = AdSelector.getAdCounter(adNetworkType);
                    String verifyName = null;
                    if (videoName != null) {
                        verifyName = QfqAESUtil.encrypt(videoName);
                    }
                    IdCardUtils.reportEcpm(code, showCount, adNetworkType, verifyName);
                    submitNewComerReward(code, showCount, adNetworkType, verifyName);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    finishFromStatus(RemitActivity.this);
                }
                String npVideoCode = SplashManager.getUserLabel();
                if ("npVideo".equals(npVideoCode)) {
                    RaiseChickApi.getInstance().setMemberFlag(code, videoName);
                }
            }
        });
    }

    /**
     * Sets the amount only when the "money" extra is non-empty; otherwise the layout's text stays.
     */
    private void initData() {
        //set money
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }
        // With a new list the rows get indices 0 to 2, so currentStep 0 starts on the first row,
        // which is already in progress.
        if (processList == null) {
            processList = new ArrayList<>();
        }
        // status: 0 = waiting, 1 = in progress, 2 = done
        processList.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processList.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processList.add(new RemitProcessBean(3, "视频过后即可到账", 0));
        if (null != processAdapter) {
            processAdapter.setBeans(processList);
        }
        // Animation and ad load start here; the countdown is started from onResume, based on
        // countdownMillis.
        startLoadingAnimation();
        loadAd();
    }

    /**
     * Clearing the field prevents a second cancel; onResume builds a new timer anyway.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Claims the newcomer reward and sets the mission loading flag on success. A non-null result
     * hides the scroll view and opens the reward result screen with the amount at two decimals,
     * for example 0.3 becomes "0.30". Locale.ENGLISH keeps a dot as the decimal mark. The status
     * query then runs only when that screen reports back. A null result or a failure (whose
     * message is toasted if present) goes straight to the status query.
     */
    private void submitNewComerReward(String videoAdCode, int viewTime, int adType, String uniId) {
        RaiseChickApi.getInstance().doNpFirst(videoAdCode, viewTime, adType, uniId, new ApiCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean result) {
                IndexMissionManager.getInstance().loadingState.setValue(true);
                if (result != null) {
                    RewardPopupInfo info = new RewardPopupInfo()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setTime(3)
                            .setRewardCountText(String.format(Locale.ENGLISH, "%.2f", result.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);
                    getScrollView(RemitActivity.this).setVisibility(View.GONE);
                    RewardResultActivity.startWithCallback(RemitActivity.this, info,
                            "newcomer_rewarad_success", new StringCallback() {
                                @Override
                                public void onResult(String key) {
                                    finishFromStatus(RemitActivity.this);
                                }
                            });
                } else {
                    finishFromStatus(RemitActivity.this);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                finishFromStatus(RemitActivity.this);
            }
        });
    }


    /**
     * Restarts the timer from the saved remaining time unless onFinish has set it to zero; each
     * restart arms the first-tick skip again. resume() only affects a paused animator.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (countdownMillis > 0) {
            startCountDown();
        }
        if (animator != null) {
            animator.resume();
        }
    }

    /**
     * Cancels the timer, whose remaining time stays in countdownMillis, and pauses the animator so
     * neither updates rows while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelCountDown();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    /**
     * Cancels a running animator and drops the reference; the timer is cancelled in onPause
     * instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }
    }

}
