/*
 * Drives the chicken-feeding home screen. It fetches index, user-setting and mission data through
 * RaiseChickApi callbacks, turns them into IndexData mission rows for the ChickView, and opens
 * dialog activities or fragments for the withdraw, check-in, feed, answer and red-packet steps.
 * LiveData on IndexMissionManager, observed in observeData, feeds state back in: finishedState
 * leads to onDataReady, activeState starts or cancels the five-minute red-packet countdown, and
 * loadingState triggers a reload. A second CountDownTimer counts mission freeze seconds down once
 * a second. Reward-video ads grant feed through requestFeedReward, whose tip dialog then leads
 * into feedChicken.
 */
package app.mission;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import com.brivatra.core.checkin.CheckinDialogActivity;
import checkin.manager.CheckInManager;
import sdk.platform.core.model.BaseResponse;
import sdk.platform.core.model.CheckinConfig;
import sdk.platform.core.model.HomeInfo;

import com.app.ad.manager.AdDisplayManager;
import app.ads.VideoShowDataListener;

import userinfo.UserInfoHolder;

import app.feed.UserCenterManager;

import app.util.IdCardUtils;

import api.AdSdk;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import app.dialog.PopupBuilder;

import app.rewardconfig.FeedConfigManager;

import ad.select.AdSelector;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

public class ChickenFeedController {

    /**
     * Feed total that applyMissionData rebuilds from unclaimed mission rewards. Positive feedCount
     * updates in observeData reduce it, and it is shown through view.setFeedCount.
     */
    private int pendingFeed;
    private ChickView view;
    /**
     * Red-packet countdown. It is null when no countdown runs: startFeedCountDown sets it and
     * cancelFeedCountDown clears it.
     */
    private CountDownTimer feedCountDown;
    /**
     * Dialog fragments are created lazily and reused. The isAdded checks in the show methods keep
     * one instance from being shown twice.
     */
    private LoadingDialogFragment loadingDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private FeedTipDialogFragment feedTipDialog;

    /**
     * Weak hold on the host activity, so the controller does not keep it alive. Every launch or
     * dialog call first checks that get() is not null and skips its UI work otherwise.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * True while a feed request is in flight. It is cleared by a feed error or by
     * showFeedSuccessDialog, not by a successful feed response.
     */
    public boolean feeding = false;

    /**
     * Makes handleWithdrawAction open the withdraw dialog on its first call only, for the life of
     * this controller.
     */
    private boolean withdrawShown = false;

    private CountDownTimer missionCountDown;


    /**
     * Lets onFeedAction offer the answer award on its first call only. Every later call resets the
     * view and restarts the red-packet countdown instead.
     */
    private boolean firstRun;

    /**
     * Time left on the red-packet countdown, kept current by each tick. A cancelled countdown
     * therefore resumes from where it stopped, and the value is reset to the full 300000 ms only
     * when a countdown finishes.
     */
    private long countDownMillis;

    /**
     * Guards startFeedCountDown against starting a second timer. startFeedCountDown sets it and
     * cancelFeedCountDown or onFinish clears it.
     */
    private boolean isCountingDown;

    /**
     * Last value drawn by the weight animator, starting at 0. The next animation begins from it,
     * so the number counts on from what the user last saw.
     */
    private float displayedWeight;

    /**
     * Last coin count received. The coin observer does work only when a pushed value differs from
     * it.
     */
    private int currentCoin;

    private ValueAnimator weightAnimator;

    /**
     * True from the end of a countdown until its posted follow-up action has run. It blocks
     * startFeedCountDown during that gap.
     */
    private boolean adPending;

    /**
     * Set after the first successful loadIndexData. onDataReady and the loadingState reload do
     * nothing before then.
     */
    public boolean dataLoaded;
    /**
     * Set once loadUserStatus returns, on success or error. From then on onDataReady goes to the
     * withdraw step instead of fetching user status again.
     */
    public boolean userInfoLoaded;

    private static final String logTag = "\u159e";

    /**
     * Lets startRedPacketFlow try the extra red packet only on its first call.
     */
    private boolean startupChecked;

    /**
     * Only sets the starting values: the countdown starts at 5 * 60 * 1000 = 300000 ms. No request
     * or observer starts here, so the owner must call observeData and loadIndexData itself.
     */
    public ChickenFeedController(ChickView view, FragmentActivity activity) {
        startupChecked = false;
        firstRun = false;
        countDownMillis = 5 * 60 * 1000;
        isCountingDown = false;
        adPending = false;
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
    }


    /**
     * Reached when finishedState becomes true. It does nothing until index data has loaded. The
     * first time, it fetches user status, and that fetch sets finishedState true again in most
     * branches, so control comes back here. Once user status is loaded, it moves on to
     * handleWithdrawAction.
     */
    public void onDataReady() {
        if (this.dataLoaded) {
            if (!this.userInfoLoaded) {
                loadUserStatus();
            } else {
                handleWithdrawAction();
            }
        }
    }


    /**
     * Launches the same dialog activity as showRedPacketFeedDialog.
     */
    public void openRedPacketFeed() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }



    /**
     * Registers every observer against the owner's lifecycle, so updates stop when that lifecycle
     * ends. A null owner registers nothing.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null) return;

        // 生命周期安全同步当前币数据
        UserCenterManager.getInstance().observeData(owner, new Observer<BaseResponse<HomeInfo>>() {
            @Override
            public void onChanged(BaseResponse<HomeInfo> homeInfoBaseResponse) {
                // Responses without an ext payload carry no coin count and are ignored.
                if (homeInfoBaseResponse == null || homeInfoBaseResponse.ext == null) {
                    return;
                }

                // Only a changed coin count does any work, so repeated pushes of the same value do
                // not refresh the list.
                if (currentCoin != homeInfoBaseResponse.ext.getCoin()) {
                    currentCoin = homeInfoBaseResponse.ext.getCoin();

                    view.setCoin(currentCoin);

                    // Looks for the withdraw-progress row: type 1 but not the chick-weight row
                    // built in loadIndexData. The break stops the loop after the first match.
                    IndexData indexData = IndexMissionManager.getInstance().getIndexData();
                    if (indexData == null || indexData.getIndexMissionDataList() == null) {
                        return;
                    }
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                        if (indexMissionData.getType() == 1 && !indexMissionData.isChickData()) {
                            float currentCoinProgress = indexMissionData.getCurrentProgress();
                            // If the stored progress is below the new coin count, the row is
                            // patched in place and only that row is redrawn. Otherwise the whole
                            // index is reloaded. Example: progress 120 with coin 150 sets 150 and
                            // refreshes one item; progress 150 with coin 100 calls loadIndexData.
                            if (currentCoinProgress < currentCoin) {
                                indexMissionData.setCurrentProgress(currentCoin);
                                // 刷新特定item(仅刷新 “已获得金币”)
                                view.refreshItem(i, null);
                            } else {
                                loadIndexData();
                            }
                            break;
                        }
                    }
                }
            }
        });


        // 监听准备状态
        IndexMissionManager.getInstance().readyState.observe(owner, aBoolean -> {
            // A true ready state redraws the weight text and restarts the weight animation.
            if (aBoolean) {
                updateWeightDisplay();
            }
        });

        // 监听任务状态
        IndexMissionManager.getInstance().freezeState.observe(owner, aBoolean -> {
            if (aBoolean) {
                updateMissionTimer();
            }
        });

        // 监听任务完成
        IndexMissionManager.getInstance().finishedState.observe(owner, aBoolean -> {
            if (aBoolean) {
                onDataReady();
            }
        });

        // 激活状态：true 停止红包倒计时，false 开始/重置红包倒计时
        IndexMissionManager.getInstance().activeState.observe(owner, aBoolean -> {
            if (aBoolean) {
                cancelFeedCountDown();
            } else {
                startFeedCountDown();
            }
        });

        //是否重新拉取首页数据
        IndexMissionManager.getInstance().loadingState.observe(owner, aBoolean -> {
            // A reload request counts only after the first successful load has set dataLoaded.
            if (aBoolean && dataLoaded){
                loadIndexData();
            }
        });

        // 观察首页任务状态
        IndexMissionManager.getInstance().missionIndex.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 and null mean no row to refresh. Any other value is used as the list position
                // to redraw.
                if (integer != null && integer != -1) {
                    if (view != null) {
                        view.refreshItem(integer, null);
                    }
                }
            }
        });

        // 观察饲料数
        IndexMissionManager.getInstance().feedCount.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Positive updates are subtracted only while pendingFeed is still positive.
                // Example: pendingFeed 3 with an update of 1 shows 2.
                if (integer != null && integer > 0) {
                    if (pendingFeed > 0) {
                        pendingFeed -= integer;
                        if (view != null) {
                            view.setFeedCount(pendingFeed);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh IndexData on every call. It holds at most one type-1 row (withdraw progress,
     * or chick weight as fallback), then an optional type-2 answer row. dataLoaded becomes true
     * and the view gets the object even when the response or its chick is null. updateMissionTimer
     * and updateWeightDisplay then read the index data held by IndexMissionManager, not this local
     * object.
     */
    public void loadIndexData() {
        RaiseChickApi.getInstance().loadIndex(new ApiCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                dismissLoadingDialog();
                IndexData indexData = new IndexData();
                if (data != null && data.getChick() != null) {
                    applyChickData(indexData, data.getChick());
                    List<IndexMissionData> indexMissionDataList = new ArrayList<>();
                    //提现进度

                    boolean canWithdrawDisplay = false;

                    // The withdraw row needs a minidraw entry with remaining count above zero. Its
                    // progress is the current coin count against the minidraw coin target, while
                    // its remain comes from the addtiondraw level.
                    if (data.getChick().getAddtiondraw() != null && data.getChick().getAddtiondraw().getMinidraw() != null
                            && data.getChick().getAddtiondraw().getMinidraw().getRemain() > 0) {

                        IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = data.getChick().getAddtiondraw();
                        int minRemain = addtiondrawBean.getRemain();

                        IndexMissionData miniDrawMissionData = new IndexMissionData();
                        miniDrawMissionData.setType(1);
                        miniDrawMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                        miniDrawMissionData.setRemain(minRemain);
                        miniDrawMissionData.setCurrentProgress(UserCenterManager.getInstance().getCoin());
                        miniDrawMissionData.setTotalProgress(addtiondrawBean.getMinidraw().getCoin());
                        indexMissionDataList.add(miniDrawMissionData);
                        canWithdrawDisplay = true;
                    }
                    //无提现进度时，走鸡进度
                    if (!canWithdrawDisplay && data.getChick().isIsaward()) {
                        IndexMissionData chickMissionData = new IndexMissionData();
                        chickMissionData.setType(1);
                        chickMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = data.getChick().getAddtiondraw();
                        chickMissionData.setRemain(addtiondrawBean != null?addtiondrawBean.getRemain():0);
                        chickMissionData.setCurrentProgress((float) data.getChick().getWeight());
                        chickMissionData.setTotalProgress(data.getChick().getAwardweight());
                        chickMissionData.setChickData(true);
                        indexMissionDataList.add(chickMissionData);
                    }

                    // The answer row carries its freeze seconds, which drive the mission
                    // countdown, and its remaining count.
                    if (data.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answerBean = data.getChick().getAnswer();
                        IndexMissionData indexMissionData = new IndexMissionData();
                        indexMissionData.setType(2);
                        indexMissionData.setIconRes(R.drawable.answer_mission_icon);
                        indexMissionData.setFreezeseconds(answerBean.getFreezeseconds());
                        indexMissionData.setRemain(answerBean.getRemain());
                        indexMissionDataList.add(indexMissionData);
                    }

                    // An empty row list is never set, so getIndexMissionDataList stays unset and
                    // readers that check for null skip the mission work.
                    if (indexMissionDataList.size() > 0) {
                        indexData.setIndexMissionDataList(indexMissionDataList);
                    }
                }
                dataLoaded = true;
                view.setIndexData(indexData);
                updateMissionTimer();
                updateWeightDisplay();
            }

            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Copies the four chick fields used for the weight display and feeding. If either argument is
     * null, it copies nothing.
     */
    private void applyChickData(IndexData indexData, IndexDataBean.ChickBean chickData) {
        if (indexData == null || chickData == null) return;
        indexData.setWeight(chickData.getWeight());
        indexData.setAwardweight(chickData.getAwardweight());
        indexData.setFeed(chickData.getFeed());
        indexData.setIsaward(chickData.isIsaward());
    }


    /**
     * 更新任务倒计时
     */
    public void updateMissionTimer() {
        // One timer serves every row: it runs for the longest freeze plus two seconds. Example:
        // rows frozen for 30 and 90 seconds start a 92-second timer. With no frozen row, any
        // running timer is left alone.
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            List<IndexMissionData> missionDataList = indexData.getIndexMissionDataList();
            int maxFreezeseconds = 0;
            for (IndexMissionData data : missionDataList) {
                if (data.getFreezeseconds() > 0) {
                    maxFreezeseconds = Math.max(maxFreezeseconds, data.getFreezeseconds());
                }
            }
            if (maxFreezeseconds > 0) {
                startMissionCountDown(maxFreezeseconds + 2);
            }
        }
    }

    /**
     * Decides the startup popup. If firstStatus is 1, the newcomer screen opens with the np money,
     * and isOtherProcess suppresses both the check-in dialog and finishedState. The check-in
     * dialog opens automatically only when auto-eject is on, check-in is open, its countdown is 0
     * and remain is above 0. That branch also leaves finishedState unset. Every other outcome sets
     * finishedState true, which returns to onDataReady.
     */
    public void loadUserStatus() {
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onSuccess(UserInfoHolder data) {
                // Set before branching, so the finishedState re-entry into onDataReady goes to the
                // withdraw step instead of fetching again.
                userInfoLoaded = true;
                boolean isOtherProcess = false;
                if (data != null && data.getCheckinConfig() != null) {
                    UserInfoHolder.save(data.getCheckinConfig());
                    if (data.getCheckinConfig().getFirstStatus() == 1) {
                        double npMondy = data.getNpMoney();
                        // When the activity is gone, isOtherProcess stays false, so the check-in
                        // or finishedState branch still runs.
                        if ((activityRef != null && activityRef.get() != null)) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", npMondy);
                            activityRef.get().startActivity(intent);
                            CheckInManager.getInstance().enterFromNewcomer(activityRef.get());
                            isOtherProcess = true;
                        }
                    }
                    CheckinConfig checkinConfig = data.getCheckinConfig();
                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0
                            && checkinConfig.getCheckinRemain() > 0 && !isOtherProcess) {
                        // 弹签到框
                        if ((activityRef != null && activityRef.get() != null)) {
                            // Passes request code 20001 to the launch call, then tells
                            // CheckInManager the flow came from check-in and prepares it.
                            CheckinDialogActivity.launch(activityRef.get(), 20001);
                            CheckInManager.getInstance().enterFromCheckIn(activityRef.get());
                            CheckInManager.getInstance().prepareAndShow(activityRef.get(), null);
                        }
                    } else {
                        if (!isOtherProcess){
                            IndexMissionManager.getInstance().finishedState.setValue(true);
                        }
                    }
                } else {
                    IndexMissionManager.getInstance().finishedState.setValue(true);
                }

            }

            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                // An error still counts as loaded, so the flow continues to the withdraw step
                // instead of retrying the fetch.
                userInfoLoaded = true;
                IndexMissionManager.getInstance().finishedState.setValue(true);
            }
        });
    }

    /**
     * 首次展示提现框，之后喂小鸡或进入红包流程
     */
    private void handleWithdrawAction() {
        // The first pass opens the withdraw dialog with the update flag false. Later passes feed
        // the chick if stored feed is above zero, and otherwise go to the red-packet flow.
        if (!withdrawShown) {
            //可弹提现
            showWithDrawDialog(false);
            withdrawShown = true;
        } else {
            if (IndexMissionManager.getInstance().getFeed() > 0) {
                //有饲料，喂小鸡
                view.postAction(this::feedAndRefresh, true);
            } else {
                startRedPacketFlow();
            }
        }
    }

    /**
     * Wraps feedChicken as a method reference for view.postAction.
     */
    private void feedAndRefresh() {
        feedChicken();
    }

    // 第一次尝试打开额外红包，未打开则启动倒计时；之后走 onFeedAction
    private void startRedPacketFlow() {
        // When tryOpenExtraRedPacket returns false, it has already called onFeedAction before the
        // countdown is started here.
        if (!startupChecked) {
            startupChecked = true;
            boolean opened = tryOpenExtraRedPacket();
            if (!opened) {
                startFeedCountDown();
            }
        } else {
            onFeedAction();
        }
    }


    public void showLoadingDialog() {
        // Creates the loading fragment once and reuses it. It skips showing when the fragment is
        // already added or the fragment manager is destroyed.
        if (activityRef != null && activityRef.get() != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
            }
        }
    }


    public void dismissLoadingDialog() {
        // Dismisses only when the fragment is added, so a dialog that was never shown or is
        // already closed is not dismissed again.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Reloads the index only to store the current feed count in IndexMissionManager; nothing else
     * from the response is used. Errors are ignored. feedChicken calls it after a failed feed to
     * resync the count.
     */
    public void refreshCoinData() {
        RaiseChickApi.getInstance().loadIndex(new ApiCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (data != null && data.getChick() != null) {
                    IndexMissionManager.getInstance().setFeed(data.getChick().getFeed());
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    public void showFeedTip(int number) {
        // Zero or negative counts show nothing. The close listener is replaced on every call, so
        // closing the tip posts feedChicken, which itself returns early when no feed is stored.
        if (number > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    view.postAction(() -> feedChicken(), true);
                }
            });

            if (!feedTipDialog.isAdded()) {
                if (activityRef != null && activityRef.get() != null) {
                    if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                        feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", number);
                    }
                }
            }
        }
    }


    /**
     * The flag travels as the isUpdateExtraDrawMissionTimer extra. The first-start path passes
     * false and the end of the red-packet countdown passes true.
     */
    public void showWithDrawDialog(boolean updateExtraDrawMissionTimer) {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
            intent.putExtra("isUpdateExtraDrawMissionTimer", updateExtraDrawMissionTimer);
            activityRef.get().startActivity(intent);
        }
    }


    public void showFeedSuccessDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
        // feeding is cleared even when the activity is gone and no dialog opens.
        feeding = false;
    }


    /**
     * Forwards the flag to applyMissionData. A null body only closes the loading dialog.
     */
    public void loadMissionData(boolean isUpdateExtraDrawMissionTimer) {
        RaiseChickApi.getInstance().loadMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                if (data != null) {
                    applyMissionData(data, isUpdateExtraDrawMissionTimer);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                dismissLoadingDialog();
            }
        });
    }

    private void applyMissionData(MissionBean data, boolean isUpdateExtraDrawMissionTimer) {
        // pendingFeed is rebuilt from zero on every call. The check-in day is 1-based, so day 3
        // reads list index 2. An unclaimed day adds its feed and marks that a gift is needed.
        pendingFeed = 0;
        boolean needGift = false;
        boolean startReward = false;
        if (data.getCheckin() != null) {
            int position = data.getCheckin().getDay() - 1;
            if (data.getCheckin().getList() != null && position >= 0 && position < data.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean checkData = data.getCheckin().getList().get(position);
                if (!checkData.isIscheckin()) {
                    needGift = true;
                    pendingFeed += checkData.getFeed();
                }
            }
        }
        // Only mission types 3 to 6 count, and status 3 is always skipped. Type 5 adds its award
        // count only at status 2, whatever its freeze. The other types are skipped while frozen.
        // Type 3 adds 1, type 4 adds 1, and type 6 adds its award count.
        if (data.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean dayData : data.getDaymissionlist()) {
                if (dayData.getType() == 3 || dayData.getType() == 4 || dayData.getType() == 5 || dayData.getType() == 6) {
                    if (dayData.getStatus() == 3) {
                        continue;
                    }
                    if (dayData.getType() == 5) {
                        if (dayData.getStatus() == 2 && dayData.getData() != null) {
                            pendingFeed += dayData.getData().getAwardcount();
                        }
                        continue;
                    }
                    if (dayData.getFreezeseconds() > 0) {
                        continue;
                    }
                    // Type 3 turns on startReward only while no gift is needed. Type 4 forces
                    // needGift and clears startReward, so an unclaimed check-in or any type 4 wins
                    // regardless of list order. Example: an unclaimed check-in worth 2, a type 3
                    // and a type 6 worth 5 give pendingFeed 8 and startReward false.
                    if (dayData.getType() == 3) {
                        pendingFeed += 1;
                        if (!needGift) {
                            startReward = true;
                        }
                    } else if (dayData.getType() == 4) {
                        needGift = true;
                        startReward = false;
                        pendingFeed += 1;
                    } else {
                        if (dayData.getType() == 6) {
                            if (dayData.getData() != null) {
                                pendingFeed += dayData.getData().getAwardcount();
                            }
                        }
                    }
                }
            }
        }
        view.setFeedCount(pendingFeed);
        // Dialogs open only when the caller asked for them. startReward goes straight to a reward
        // video behind the feed loading dialog; otherwise the get-feed dialog opens.
        if (isUpdateExtraDrawMissionTimer && isUpdateExtraDrawMissionTimer) {
            if (startReward) {
                showFeedLoading();
                // The MMKV flag defaults to true until showRewardAd stores false after a
                // successful ad with isNextExtraDraw. While it is true, the configured page tag is
                // used with rewardEnabled as the skip flag. An empty tag falls through to the
                // fixed placement without skip.
                boolean isFirstLoad = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if (isFirstLoad) {
                    String pageTag = FeedConfigManager.getInstance().getPageTag();
                    boolean isDismiss = FeedConfigManager.getInstance().rewardEnabled;
                    if (!StringUtils.isEmpty(FeedConfigManager.getInstance().getPageTag())) {
                        showRewardAd(pageTag, isDismiss, true);
                        return;
                    }
                }
                showRewardAd("chicken_getfoddernow_reward", false, false);
            } else {
                showGetFeedDialog();
            }
        }
    }

    public void showGetFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void showRedPacketFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void showAnswerAwardIfReady() {
        // Opens the answer award only when type 2 has rewards remaining and its freeze has run
        // out.
        if (IndexMissionManager.getInstance().getRemain(2) > 0 && IndexMissionManager.getInstance().getFreezeSeconds(2) <= 0) {
            openAnswerAward();
        }
    }

    private void openAnswerAward() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void resetCoin() {
        // Success reloads the whole index. An error shows the server message, or a fixed text when
        // the message is empty.
        RaiseChickApi.getInstance().resetCoin(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                loadIndexData();
            }

            @Override
            public void onError(String s) {
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(s);
                }
            }
        });
    }

    public void startFeedCountDown() {
        // 正在进行倒计时，忽略重复启动
        if (isCountingDown) {
            return;
        }

        // 上一轮倒计时结束后的处理尚未完成
        if (adPending) {
            return;
        }

        // With no type-1 rewards remaining, no countdown starts unless type 1 is already done, in
        // which case the finish leads to the withdraw dialog.
        if (IndexMissionManager.getInstance().getRemain(1) <= 0 && !IndexMissionManager.getInstance().isTypeOneDone()) {
            return;
        }

        // Clears any leftover timer before creating the new one. The new timer runs from
        // countDownMillis, so a countdown cancelled with 120000 ms left restarts for two minutes.
        cancelFeedCountDown();

        try {
            feedCountDown = new CountDownTimer(countDownMillis, 1000) {
                @Override
                public void onFinish() {
                    // adPending is set before the follow-up is posted, so a start request arriving
                    // in the gap is ignored until the posted action clears the flag. The next
                    // countdown gets the full five minutes again.
                    countDownMillis = 5 * 60 * 1000;
                    adPending = true;
                    isCountingDown = false;
                    view.postAction(() -> {
                        // When type 1 is done, the withdraw dialog opens with the update flag
                        // true. Otherwise the extra red packet is tried, which falls back to
                        // onFeedAction when none remain.
                        if (IndexMissionManager.getInstance().isTypeOneDone()) {
                            showWithDrawDialog(true);
                        } else {
                            tryOpenExtraRedPacket();
                        }
                        adPending = false;
                    }, false);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Saving each tick lets a cancel-and-restart resume the remaining time instead
                    // of starting over.
                    countDownMillis = millisUntilFinished;
                }
            };
            feedCountDown.start();
            isCountingDown = true;
        } catch (Exception e) {
            e.printStackTrace();
            isCountingDown = false;
        }
    }

    public boolean tryOpenExtraRedPacket() {
        // Returns true only when a type-1 reward remains and the extra red packet dialog was
        // opened. Otherwise it runs onFeedAction and returns false.
        int count = IndexMissionManager.getInstance().getRemain(1);
        if (count > 0) {
            openExtraRedPacket();
            return true;
        }
        onFeedAction();
        return false;
    }

    public void cancelFeedCountDown() {
        // The remaining time in countDownMillis is kept, so the next start resumes from it.
        if (feedCountDown != null) {
            feedCountDown.cancel();
            feedCountDown = null;
        }
        isCountingDown = false;
    }

    private void dismissFeedLoading() {
        // Same guard as dismissLoadingDialog, applied to the feed loading fragment.
        if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }

    private void showFeedLoading() {
        // Created once and reused. It is not shown when already added or when the fragment manager
        // is destroyed.
        if (activityRef != null && activityRef.get() != null) {
            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }
            if (!feedLoadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
            }
        }
    }

    private void startMissionCountDown(int timeSeconds) {
        // Replaces any running timer, so only one mission countdown ever ticks.
        if (missionCountDown != null) {
            missionCountDown.cancel();
            missionCountDown = null;
        }
        missionCountDown = new CountDownTimer(timeSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick takes one second off every row that has freeze time left and is not at
                // status 3, and redraws that row with the payload used for time updates. A row
                // reaching zero is set back to status 1, and an answer row reaching zero posts the
                // answer award check. The two extra seconds added by updateMissionTimer give the
                // ticks room to bring the longest freeze to zero.
                if (IndexMissionManager.getInstance().getIndexData() != null
                        && IndexMissionManager.getInstance().getIndexData().getIndexMissionDataList() != null) {
                    List<IndexMissionData> indexMissionDataList = IndexMissionManager.getInstance().getIndexData().getIndexMissionDataList();
                    for (int i = 0; i < indexMissionDataList.size(); i++) {
                        IndexMissionData indexMissionData = indexMissionDataList.get(i);
                        if (indexMissionData.getStatus() != 3 && indexMissionData.getFreezeseconds() > 0) {
                            indexMissionData.setFreezeseconds(indexMissionData.getFreezeseconds() - 1);
                            if (indexMissionData.getFreezeseconds() <= 0) {
                                //重置任务状态
                                indexMissionData.setStatus(1);
                            }
                            // 刷新特定 item
                            view.refreshItem(i, "更新时间");
                            if (indexMissionData.getType() == 2 && indexMissionData.getFreezeseconds() <= 0) {
                                view.postAction(ChickenFeedController.this::showAnswerAwardIfReady, false);
                            }
                        }
                    }
                }
            }
        };
        missionCountDown.start();
    }


    public void feedChicken() {
        // Without index data or stored feed, nothing is sent and feeding stays false. The device
        // vibrates for 500 ms only when the VIBRATE permission is granted.
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        if (indexData == null || indexData.getFeed() <= 0) {
            return;
        }
        feeding = true;
        if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
            VibrateUtils.vibrate(500);
        }
        RaiseChickApi.getInstance().feedChick(new ApiCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean data) {
                // Stored feed is reset first, then the new weight and added weight are copied and
                // the weight text redrawn. Every chick-data row gets the new weight as its
                // progress. feeding stays true here until showFeedSuccessDialog clears it.
                IndexMissionManager.getInstance().resetFeed();
                if (data != null && indexData != null) {
                    indexData.setWeight(data.getWeight());
                    indexData.setAddWeight(data.getAddweight());
                    updateWeightDisplay();
                }
                if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData missionItem = indexData.getIndexMissionDataList().get(i);
                        if (missionItem.getType() == 1 && missionItem.isChickData()) {
                            missionItem.setCurrentProgress((float) indexData.getWeight());
                            view.refreshItem(i, null);
                        }
                    }
                }
                view.refreshView();
            }

            @Override
            public void onError(String s) {
                // A failed feed clears feeding and reloads the feed count, since the local count
                // may no longer match.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                feeding = false;
                refreshCoinData();
            }
        });
    }


    public void updateWeightDisplay() {
        // Chooses among three texts. When the award weight is reached, the award shows in yuan as
        // awardweight / 10 cut to an integer. Below it, the current weight / 10 is shown to two
        // decimals. When the chick is no longer awardable, the hadWithdrawal string is used. The
        // integer part is drawn at 21sp bold and the rest at 15sp.
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        SpannableString spanString = null;
        boolean startWeightAnimation = false;
        boolean endWeightAnimation = false;
        if (indexData != null) {
            if (indexData.isIsaward()) {
                if (indexData.getWeight() >= indexData.getAwardweight()) {
                    endWeightAnimation = false;
                    // Integer division drops any remainder: an awardweight of 300 shows "30.00元"
                    // with "30" large and bold.
                    int awardYuan = (int) (indexData.getAwardweight() / 10);
                    String tip1 = awardYuan + ".00元";
                    spanString = new SpannableString(tip1);
                    spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21f)), 0, String.valueOf(awardYuan).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(awardYuan).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15f)), String.valueOf(awardYuan).length(), tip1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    startWeightAnimation = true;
                    // Rounds half up to two places. Example: weight 123 gives "12.30", split into
                    // "12" and ".30元".
                    BigDecimal currentOweBd = new BigDecimal(indexData.getWeight());
                    String currentOweYuan = currentOweBd.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(currentOweYuan) && currentOweYuan.contains(".")) {
                        String[] str = currentOweYuan.split("\\.");
                        if (str.length == 2) {
                            String firstStr = "" + str[0];
                            String lastStr = "." + str[1] + "元";
                            String tip1 = firstStr + lastStr;
                            spanString = new SpannableString(tip1);
                            spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21f)), 0, firstStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, firstStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15f)), firstStr.length(), tip1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                endWeightAnimation = true;
                // When the activity is gone, spanString stays null and the view receives null
                // text.
                if (activityRef != null && activityRef.get() != null) {
                    String strTicket = activityRef.get().getResources().getString(R.string.hadWithdrawal);
                    spanString = new SpannableString(strTicket);
                }
            }
            view.setWeightText(spanString, startWeightAnimation, endWeightAnimation);
            // Passing false still runs the weight animator, just with the plain weight label
            // instead of the progress form.
            startWeightAnimation(startWeightAnimation);
        }
    }

    public void startWeightAnimation(boolean startAward) {
        // Cancels any previous animator so two never write the label. The new one animates over 3
        // seconds from displayedWeight to the current weight, so repeated calls continue from the
        // last shown value.
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (indexData != null) {
            weightAnimator = ValueAnimator.ofFloat(displayedWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    displayedWeight = (float) animation.getAnimatedValue();
                    // Rounds each frame to two decimals and drops the fraction when it is zero.
                    // Example: 45.5 shows as "45.50", while 46.0 shows as "46".
                    String strDisplayedWeight = new BigDecimal(displayedWeight).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(strDisplayedWeight) && strDisplayedWeight.contains(".")) {
                        String[] str = strDisplayedWeight.split("\\.", 2);
                        if (str.length == 2) {
                            String tempStr = str[1];
                            if (!StringUtils.isEmpty(tempStr)) {
                                int tempWeight = Integer.parseInt(tempStr);
                                if (tempWeight <= 0) {
                                    strDisplayedWeight = str[0];
                                }
                            }
                        }
                    }
                    StringBuilder weightText = new StringBuilder();
                    // The award form reads like "45.50g/300g". The other form fills the ckWeight
                    // string resource. Both need the activity, and an empty label is sent when it
                    // is gone.
                    if (startAward) {
                        int awardRate = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            weightText.append(strDisplayedWeight)
                                    .append("g/")
                                    .append(awardRate)
                                    .append("g");
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null) {
                            weightText.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), strDisplayedWeight));
                        }
                    }
                    // The view also gets the displayed weight cut to an int and the award weight,
                    // along with the label.
                    view.setWeightLabel(weightText, startAward, (int) displayedWeight, indexData.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    public void showRewardAd(String mFeedId, boolean showSkip, final boolean isNextExtraDraw) {
        // Without an activity, the feed loading dialog is closed and no ad is requested.
        if (activityRef == null || activityRef.get() == null) {
            dismissFeedLoading();
            return;
        }
        PopupBuilder builder = new PopupBuilder(activityRef.get());
        builder.setDismissible(showSkip);
        builder.setHeaderTitle(mFeedId);
        AdDisplayManager.loadVideoAd(activityRef.get(), showSkip, mFeedId, new VideoShowDataListener() {
            // Filled by onVideoShow before the result arrives. If it is still null, no encrypted
            // value is sent.
            public String ecpm;

            @Override
            public void onResponse(boolean result, String message) {
                // A skippable video uses ad type 5 and a non-skippable one type 4 for the counter
                // lookup. The ecpm is encrypted with QfqAESUtil before it leaves the device, and
                // only non-skippable views report it separately. The feed reward is always
                // requested with source 3.
                if (result) {
                    int showAdType = 4;
                    if (showSkip) {
                        showAdType = 5;
                    }
                    int rewardStyle = AdSelector.getAdCounter(showAdType);
                    String ecpmEnt = null;
                    if (ecpm != null) {
                        ecpmEnt = QfqAESUtil.encrypt(ecpm);
                    }
                    if (!showSkip) {
                        IdCardUtils.reportEcpm(message, rewardStyle, 4, ecpmEnt);
                    }
                    requestFeedReward(message, rewardStyle, showSkip ? showAdType : 4, ecpmEnt, 3);
                    // After a successful first-time ad, the MMKV flag is set to false so later
                    // type-3 rewards use the fixed placement, and the member flag is sent with the
                    // raw ecpm.
                    if (isNextExtraDraw) {
                        MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        RaiseChickApi.getInstance().setMemberFlag(message, ecpm);
                    }
                } else {
                    // A failed load closes the feed loading dialog and shows a retry message.
                    dismissFeedLoading();
                    ToastUtils.showShort("加载失败，请稍后重试");
                }
            }

            @Override
            public void onVideoShow(String s) {
                this.ecpm = s;
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }
    public void requestFeedReward(String sessionId, Integer reward, Integer rewardStyle, String ecpm, final int typeFrom) {
        // The loading dialog closes on both outcomes. Sources 1 to 4 map to statistic labels, and
        // any other source sends no statistic. A positive feed amount posts the tip dialog and
        // adds the feed to IndexMissionManager.
        RaiseChickApi.getInstance().requestTodayMissionAward(sessionId, reward, rewardStyle, ecpm, typeFrom, new ApiCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean data) {
                dismissFeedLoading();
                if (data != null) {
                    String resultMsg = "";
                    switch (typeFrom) {
                        case 1:
                            resultMsg = "每日领1次红包";
                            break;
                        case 2:
                            resultMsg = "每日领3次红包";
                            break;
                        case 3:
                            resultMsg = "看广告领取";
                            break;
                        case 4:
                            resultMsg = "免广告领取";
                            break;
                    }
                    if (!StringUtils.isEmpty(resultMsg)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", data.getFeed()).params("chicken_getfodder_source", resultMsg).send();
                    }
                }
                if (data != null && data.getFeed() > 0) {
                    view.postAction(() -> showFeedTip(data.getFeed()), true);
                    IndexMissionManager.getInstance().addFeed(data.getFeed(), true);
                }
            }

            @Override
            public void onError(String s) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s + "");
                }
            }
        });
    }

    public void showRedPacketTip() {
        // The colour ranges are fixed character offsets: 4 to 7 in the first text and 3 to 11 in
        // the second. Without an activity, the texts go to the view uncoloured.
        SpannableString colorTip1 = new SpannableString("有人@你群主：[红包]");
        if (activityRef != null && activityRef.get() != null) {
            colorTip1.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88)), 4, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        SpannableString colorTip2 = new SpannableString("群主：直接提现到支付宝");
        if (activityRef != null && activityRef.get() != null) {
            colorTip2.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538)), 3, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.setTipText(colorTip1, colorTip2);
    }

    private void openExtraRedPacket() {
        // Opened only from tryOpenExtraRedPacket, after it has confirmed that a type-1 reward
        // remains.
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void onFeedAction() {
        // The first call only checks whether the answer award is ready. Later calls reset the view
        // and try to restart the red-packet countdown, and startFeedCountDown's guards may still
        // refuse the restart.
        if (!firstRun) {
            firstRun = true;

            showAnswerAwardIfReady();
        } else {
            view.resetView();

            startFeedCountDown();
        }
    }

}
