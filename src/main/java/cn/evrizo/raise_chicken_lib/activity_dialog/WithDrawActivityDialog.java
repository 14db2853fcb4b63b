/*
 * Shows a withdrawal dialog screen whose options are loaded from the server into a two-column
 * grid. Loading the list builds up to three option kinds, selects one by priority, and then sets
 * which of two pulsing action buttons is shown: the WeChat withdraw button or the balance button
 * that fetches more coins. A withdraw needs a WeChat login first and may need a rewarded video
 * first. It then calls one of two withdraw endpoints and opens the success screen. A one-second
 * timer counts down a time-limited option and reloads the list when that time runs out, while a
 * coin-balance observer keeps the balance-based option and its button current.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.client.core.base.activity.BaseActivity;
import app.events.GameEvent;
import bus.EventBus;

import app.ads.ValueUtils;
import app.ads.VideoShowDataListener;
import app.constants2.AdConfig2;
import app.feed.UserCenterManager;
import app.mission.IndexMissionManager;
import app.rewardconfig.AdConfigManager;
import app.rewardconfig.LoginWayConfig;
import app.rewardconfig.RewardAdLauncher;
import app.util.IdCardUtils;
import app.util4.ToastUtils2;
import app.wechat.LoginStateHolder;
import app.wechat.WeChatApi;
import ad.select.AdSelector;
import api.AdSdk;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import annotations.NonNull2;

import sdk.platform.core.model.BaseResponse;
import sdk.platform.core.model.HomeInfo;
import app.client.core.login.SdkLoginManager;
import com.app.ad.manager.AdDisplayManager;
import com.sdk.core.widget.NativeAdView;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;
    private ImageView closeIcon;
    private TextView moneyText;
    private TextView withdrawRuleText;
    private RecyclerView recyclerView;
    private LinearLayout balanceLayout;
    private LinearLayout wechatWithdrawLayout;
    private ImageView balanceTipsIcon;
    private LottieAnimationView fingerAnimation;
    private NativeAdView nativeFeedAd;
    private TextView emptyText;
    private TextView unitText;
    /**
     * Cloned from contentLayout in initViews and reapplied whole on each change, so every
     * visibility set on it accumulates and stays in effect until changed again.
     */
    private ConstraintSet constraintSet;
    private WithDrawAdapter adapter;
    /**
     * Rebuilt in place on each successful list load; the adapter and the countdown both read this
     * same list instance.
     */
    private List<WithDrawItemBean> itemList;
    /**
     * Index into itemList of the selected option, or -1 after a load in which nothing was
     * selected.
     */
    private int selectedIndex;
    /**
     * 0 when nothing is selected yet during a load; otherwise the type (1, 2 or 3) of the option
     * that won the selection.
     */
    private int listType;
    /**
     * Last coin balance seen, used by observeCoin to ignore updates that do not change the
     * balance.
     */
    private int currentCoin;
    /**
     * Progress value from the list response, compared with an award item's awardWeight to decide
     * whether that item can be withdrawn.
     */
    private double weight;
    private CountDownTimer countDownTimer;
    /**
     * Stops startCountdown from starting a second timer while one is ticking.
     */
    private boolean timerRunning;
    private CoinLoadDialogFragment coinLoadFragment;
    private WithDrawRuleDialogFragment ruleFragment;
    private WithdrawFailDialogFragment withdrawFailFragment;
    /**
     * Remaining count of the type-1 index mission, read once by loadMissionRemain; it stays 0 when
     * no such mission is found.
     */
    private int remainCount;
    /**
     * Passed in by the caller and forwarded to the success screen; when true, closing here resets
     * the mission's active state.
     */
    private boolean isUpdateDrawTimer;
    /**
     * Set once a countdown expires, so the reload that follows skips the time-limited type 1
     * option.
     */
    private boolean awardChecked;
    /**
     * True while a coin-load reward request is pending, so repeated taps on the balance button do
     * not start a second request.
     */
    private boolean coinLoadRequested = false;
    private boolean withdrawRequesting = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_with_draw;
    }

    /**
     * Setup order matters: the views and constraintSet must exist before initRecyclerView, because
     * it starts the list load whose callback uses them.
     */
    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            isUpdateDrawTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer",false);
        }
        initViews();
        bindClickListeners();
        initRecyclerView();
        // If the type-one mission is already done, the shared active flag is raised when this
        // screen opens.
        if (IndexMissionManager.getInstance().isTypeOneDone()) {
            IndexMissionManager.getInstance().activeState.setValue(true);
        }
        try {
            // Only a user who is not logged in gets the login observer, which continues the
            // withdraw once the WeChat bind reports success.
            if (!LoginStateHolder.getInstance().isLoggedIn()) {
                observeWechatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        withdrawRuleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceTipsIcon = findViewById(R.id.iv_balance_tips);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so later applyTo calls change only the
        // visibilities set on this copy.
        constraintSet.clone(contentLayout);
        // The native ad view starts loading as soon as the views are bound, independent of the
        // list request.
        nativeFeedAd.loadAd();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(withdrawRuleText,
                () -> showRuleDialog());
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout,
                () -> onWechatWithdrawClick());
        QfqFunctionUtil.setClickEvent(balanceLayout,
                () -> requestCoinLoad());
    }

    /**
     * The first close ever only records the flag in MMKV and finishes. Later closes show a
     * full-screen ad first when the config enables it, and the activity finishes from the ad
     * callback.
     */
    private void onCloseClicked() {
        if (MMKV.defaultMMKV()
                .decodeBool("isFirst", true)) {
            MMKV.defaultMMKV().encode("isFirst", false);
            clearMissionTimerFlag();
            finish();
        } else {
            if (AdConfigManager.getInstance()
                    .isAfterWithdrawWindowClosed()) {
                showPopupAd("chicken_wdpopup_fullscreen");
            } else {
                clearMissionTimerFlag();
                finish();
            }
        }
    }

    /**
     * A logged-in user withdraws directly or after a rewarded video, depending on the config.
     * Otherwise a WeChat login starts, and the bind observer resumes the withdraw when it
     * succeeds.
     */
    private void onWechatWithdrawClick() {
        if (LoginStateHolder.getInstance().isLoggedIn()) {
            if (AdConfigManager.getInstance()
                    .isWithdrawNow()) {
                withdrawWithRewardAd();
            } else {
                withdrawSelected();
            }
        } else {
            startWechatLogin();
        }
    }

    private void showRuleDialog() {
        // One rule dialog instance is reused; the isAdded check keeps a double tap from adding it
        // twice.
        if (ruleFragment == null) {
            ruleFragment = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleFragment.isAdded()) {
            ruleFragment.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * With no remaining mission count, a toast is shown and no loading dialog or ad request is
     * made.
     */
    private void requestCoinLoad() {
        if (remainCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        showCoinLoading();
    }

    /**
     * Shows the loading dialog, then asks for an extra reward; the dialog is dismissed in the
     * callback whether the request succeeded or not.
     */
    private void showCoinLoading() {
        if (coinLoadFragment == null) {
            coinLoadFragment = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadFragment.isAdded()) {
            coinLoadFragment.show(getSupportFragmentManager(), "coinLoading");
        }
        if (!coinLoadRequested) {
            coinLoadRequested = true;
            RewardAdLauncher.getInstance().loadExtraReward(this, new AdConfig2() {
                @Override
                public void onResult(boolean success) {
                    // Cleared before the dismiss so a later tap can start a new request even if
                    // the dialog is already gone.
                    coinLoadRequested = false;
                    if (coinLoadFragment != null) {
                        coinLoadFragment.dismiss();
                    }
                }
            });
        }
    }

    /**
     * The bounds check covers the case of no selection (selectedIndex -1) and a list not yet
     * loaded; in either case nothing is sent.
     */
    private void withdrawSelected() {
        if (itemList == null || selectedIndex < 0 || selectedIndex >= itemList.size()) {
            return;
        }
        WithDrawItemBean item = itemList.get(selectedIndex);
        // The time-limited option goes to the addWithdraw endpoint; every other type uses withdraw
        // with the item's coin amount and flag (type 3 always carries "chickdraw").
        if (item.getType() == 1) {
            withdrawByVideoAd(item.getMinCoin());
        } else {
            withdrawByCoinTask(item.getMinCoin(), item.getFlag());
        }
    }

    private void withdrawByVideoAd(int minCoin) {
        RaiseChickApi.getInstance().addWithdraw(1, 1, 1, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // After a successful type 1 withdraw, the reportRewardEcpm flag is stored in MMKV
                // before the success screen opens.
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                showWithdrawSuccess(minCoin);
            }

            @Override
            public void onError(String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    // Only an error text equal to the withdraw_fail_tip string opens the failure
                    // dialog. Any other non-empty text becomes a toast, and an empty message shows
                    // nothing.
                    if (errMsg.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        if (withdrawFailFragment == null) {
                            withdrawFailFragment = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailFragment.isAdded()) {
                            withdrawFailFragment.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errMsg);
                    }
                }
            }
        });
    }

    private void withdrawByCoinTask(int minCoin, String flag) {
        RaiseChickApi.getInstance().withdraw(minCoin, flag, 1, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                showWithdrawSuccess(minCoin);
            }

            @Override
            public void onError(String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    // Same error routing as the video-ad withdraw: the known failure text opens
                    // the reused failure dialog, and other text is toasted.
                    if (errMsg.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        if (withdrawFailFragment == null) {
                            withdrawFailFragment = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailFragment.isAdded()) {
                            withdrawFailFragment.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errMsg);
                    }
                }
            }
        });
    }

    /**
     * Signals success on three paths: it raises the shared loading flag, posts a withdraw event
     * carrying the coin amount, and opens the success screen before finishing.
     */
    private void showWithdrawSuccess(int minCoin) {
        IndexMissionManager.getInstance().loadingState.setValue(true);
        EventBus.getInstance().post(new GameEvent(GameEvent.ACTION_WITHDRAW_SUCCESS, minCoin));
        // Coins become money at 10000 per unit, with two decimals rounded half up; for example
        // 3000 coins gives 0.30 and 12345 gives 1.23.
        String moneyText = new BigDecimal(minCoin).divide(new BigDecimal(10000), 2,
                RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(WithDrawActivityDialog.this,
                WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", moneyText);
        // The timer flag is handed to the success screen instead of being cleared here, because
        // finish() on this path skips clearMissionTimerFlag.
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateDrawTimer);
        startActivity(intent);
        finish();
    }

    /**
     * The loading dialog stays up while the rewarded video loads, and it is dismissed in
     * onResponse before the result is handled.
     */
    private void withdrawWithRewardAd() {
        if (coinLoadFragment == null) {
            coinLoadFragment = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadFragment.isAdded()) {
            coinLoadFragment.show(getSupportFragmentManager(), "coinLoading");
        }
        AdDisplayManager.loadRewardedVideoByCode(this, "chicken_wdrightnow_reward", new VideoShowDataListener() {
            public String pendingToken;

            @Override
            public void onVideoShow(String showUrl) {

            }

            @Override
            public void onVideoSkip() {
                ValueUtils.attachListener(this);
            }

            @Override
            public void onResponse(boolean success, String pecpm) {
                if (coinLoadFragment != null && coinLoadFragment.isAdded()) {
                    coinLoadFragment.dismiss();
                }
                // On success the ecpm is reported with the counter for slot 4 and the encrypted
                // token, or a null token when pendingToken is null. Only then is the withdraw of
                // the selected option sent.
                if (success) {
                    int showCount = AdSelector.getAdCounter(4);
                    String encodeToken = null;
                    if (pendingToken != null) {
                        encodeToken = QfqAESUtil.encrypt(pendingToken);
                    }
                    IdCardUtils.reportEcpm(pecpm, showCount, 4, encodeToken);
                    // An exception from the withdraw call is caught here so it does not escape the
                    // ad SDK callback.
                    try {
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }
        });
    }

    /**
     * Both early returns set the login state to false and send a wechatLogin statistic that says
     * why the bind was cancelled.
     */
    private void startWechatLogin() {
        Context context = getApplicationContext();
        String appId = SdkLoginManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showToast(context, "请联系客服绑定微信APPId");
            LoginStateHolder.getInstance().setLoginState(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }
        // A null from ensureApi is treated as WeChat being unavailable.
        if (WeChatApi.ensureApi(context, appId) == null) {
            LoginStateHolder.getInstance().setLoginState(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }
        String loginType = LoginWayConfig.getInstance().getLoginWay();
        // The source is "xcx" only when the configured login way is exactly "xcx"; null, empty or
        // any other value gives "wechat".
        String source =
                StringUtils.isEmpty(loginType) || !loginType.equals("xcx") ?
                        "wechat" : "xcx";
        // Without a login service, nothing happens and no state is changed.
        if (AdSdk.getLoginService() != null) {
            AdSdk.getLoginService().loginByCode(this, source, (success, loginInfo) -> handleWechatResult(success, loginInfo));
        }
    }

    /**
     * The login info text is always toasted. A failure also resets the login state, while a
     * success is picked up by the observer set in observeWechatBind.
     */
    private void handleWechatResult(boolean success, String loginInfo) {
        ToastUtils2.showToast(this, loginInfo);
        if (!success) {
            LoginStateHolder.getInstance().setLoginState(false);
        }
    }

    private void loadWithdrawList() {
        RaiseChickApi.getInstance().loadWithdrawList(new ApiCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                // The selection state is reset before the rebuild, so an option left selected by
                // an earlier load cannot survive.
                listType = 0;
                selectedIndex = -1;
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                itemList.clear();
                boolean hasCountdown = false;
                if (data != null) {
                    // Item types: 1 from perwithdraw (may count down), 2 from the first list entry
                    // with remaining quota, 3 from the award weight; the first one added is selected
                    if (!awardChecked && data.getAdditional() != null) {
                        // The time-limited option is added only while it still has quota; its
                        // countdown seconds and flag come from its own nested additional block,
                        // when present.
                        if (data.getAdditional().getPerwithdraw() != null && data.getAdditional()
                                .getPerwithdraw().getRemain() > 0) {
                            listType = 1;
                            WithDrawItemBean headerItem = new WithDrawItemBean();
                            headerItem.setType(1);
                            headerItem.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                            if (data.getAdditional().getPerwithdraw().getAdditional() != null) {
                                headerItem.setRemainTimeSeconds(data.getAdditional().getPerwithdraw()
                                        .getAdditional().getEndseconds());
                                headerItem.setFlag(data.getAdditional().getPerwithdraw()
                                        .getAdditional().getFlag());
                            }
                            headerItem.setSelect(true);
                            itemList.add(headerItem);
                            // Always true here, since setSelect(true) was just called; type 1
                            // therefore takes index 0 when it exists.
                            if (headerItem.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }
                            if (headerItem.getRemainTimeSeconds() > 0) {
                                hasCountdown = true;
                            }
                        }
                    }
                    int minCoinFromList = 0;
                    String minCoinFlag = null;
                    if (data.getList() != null) {
                        // Only the first entry with remaining quota is used; later entries are
                        // ignored even if they also have quota.
                        for (WithDrawListBean.ListBean listBean : data.getList()) {
                            if (listBean.getRemain() > 0) {
                                minCoinFromList = listBean.getCoin();
                                if (listBean.getAdditional() != null) {
                                    minCoinFlag = listBean.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                    }
                    // The balance option needs both a positive coin amount and a non-empty flag.
                    // For example, an entry with coin 3000 and no additional block is dropped.
                    if (minCoinFromList > 0 && !StringUtils.isEmpty(minCoinFlag)) {
                        WithDrawItemBean inputItem = new WithDrawItemBean();
                        inputItem.setMinCoin(minCoinFromList);
                        // The balance is taken from UserCenterManager only when this option is
                        // built, and observeCoin later compares against it.
                        currentCoin = UserCenterManager.getInstance().getCoin();
                        inputItem.setCurrentCoin(currentCoin);
                        inputItem.setFlag(minCoinFlag);
                        inputItem.setType(2);
                        // Selected only when no type 1 option won. With perwithdraw remain 0 and a
                        // list entry of 3000 coins, this option becomes index 0 and is selected.
                        if (listType != 1) {
                            inputItem.setSelect(true);
                            listType = 2;
                        }

                        itemList.add(inputItem);
                        if (inputItem.isSelect()) {
                            selectedIndex = itemList.size() - 1;
                        }
                    }
                    if (data.getAdditional() != null) {
                        // weight is stored whenever additional is present, even when isaward is
                        // false, so updateButtonVisibility can still compare against it.
                        weight = data.getAdditional().getWeight();
                        if (data.getAdditional().isIsaward()) {
                            int awardWeight = data.getAdditional().getAwardweight();
                            WithDrawItemBean awardItem = new WithDrawItemBean();
                            awardItem.setMinCoin(data.getAdditional().getCoin());
                            awardItem.setAwardWeight(awardWeight);
                            awardItem.setFlag("chickdraw");
                            awardItem.setType(3);
                            // The award option is selected only when neither of the other types
                            // was added with selection.
                            if (listType != 1 && listType != 2) {
                                awardItem.setSelect(true);
                                listType = 3;
                            }
                            itemList.add(awardItem);
                            if (awardItem.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }
                            // The shown amount is the smaller of weight and awardweight divided by
                            // ten. For example, weight 37 and awardweight 25 give "2.50", and
                            // weight 12 with awardweight 25 gives "1.20".
                            if (weight > 0) {
                                String moneyValue;
                                if (weight > data.getAdditional().getAwardweight()) {
                                    moneyValue = new BigDecimal(data.getAdditional().getAwardweight())
                                            .divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    moneyValue = new BigDecimal(weight).divide(BigDecimal.TEN)
                                            .setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(moneyValue)) {
                                    moneyText.setText("" + moneyValue);
                                }
                            } else {
                                moneyText.setText("0.00");
                            }
                        } else {
                            // When no award is available, the amount reads as already withdrawn
                            // and the unit label is hidden through the shared constraint set.
                            moneyText.setText("已提现");
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), ConstraintSet.INVISIBLE);
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.setItems(itemList);
                    }
                    // Button visibility is set only when something was selected; otherwise the
                    // buttons keep their last state.
                    if (selectedIndex != -1) {
                        updateButtonVisibility(selectedIndex);
                    }
                    // Started only when the type 1 option has seconds left; startCountdown itself
                    // ignores the call while a timer is already running.
                    if (hasCountdown) {
                        startCountdown();
                    }
                    // The coin observer is registered after each successful load.
                    observeCoin();
                    // The empty-state text is shown only when the rebuilt list has no options, and
                    // the same applyTo also commits any earlier visibility changes.
                    if (itemList != null && itemList.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(),
                                ConstraintSet.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(),
                                ConstraintSet.VISIBLE);
                    }
                    constraintSet.applyTo(contentLayout);
                }
            }

            // On error, the list and buttons keep whatever the previous load left.
            @Override
            public void onError(String errMsg) {
            }
        });
    }

    /**
     * Ticks every second for every option that still has seconds. When one reaches zero, it stops
     * the timer, sets awardChecked and reloads, so the next list leaves out the expired option.
     */
    private void startCountdown() {
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A Long.MAX_VALUE duration makes the timer tick until cancelled; it is stopped when an
        // option expires or in onDestroy.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        WithDrawItemBean item = itemList.get(i);
                        if (item.getRemainTimeSeconds() > 0) {
                            // Example: with 3 seconds left, the ticks give 2 and then 1, each
                            // redrawn through the "更新时间" payload, and the next tick reaches 0 and
                            // starts the reload.
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                // Cancelling before loadWithdrawList and clearing timerRunning
                                // lets the reload start a fresh timer if the new data again has a
                                // countdown.
                                countDownTimer.cancel();
                                timerRunning = false;
                                awardChecked = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeCoin() {
        UserCenterManager.getInstance().observeData(this, new Observer<BaseResponse<HomeInfo>>() {
            @Override
            public void onChanged(BaseResponse<HomeInfo> indexInfoBaseResponse) {
                try {
                    if (indexInfoBaseResponse != null && indexInfoBaseResponse.ext != null) {
                        // Only type 2 items depend on the live coin balance. They are compared
                        // against the last coin seen.
                        if (indexInfoBaseResponse.ext.getCoin() != currentCoin) {
                            // The stored balance is updated first, so the same value arriving
                            // again is ignored.
                            currentCoin = indexInfoBaseResponse.ext.getCoin();
                            if (itemList != null) {
                                for (int i = 0; i < itemList.size(); i++) {
                                    WithDrawItemBean item = itemList.get(i);
                                    // Each balance option gets the new coin value and is redrawn
                                    // with the "金币更新" payload.
                                    if (item.getType() == 2) {
                                        item.setCurrentCoin(indexInfoBaseResponse.ext.getCoin());
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, "金币更新");
                                        }
                                    }

                                }
                                // The buttons are recomputed only for a valid selection, since a
                                // balance change can make the selected balance option affordable
                                // or not.
                                if (selectedIndex >= 0 && selectedIndex < itemList.size()) {
                                    updateButtonVisibility(selectedIndex);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the first mission of type 1 in the cached index data; with no data or no such mission,
     * remainCount keeps its value.
     */
    private void loadMissionRemain() {
        IndexData indexData = IndexMissionManager.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList()
                .isEmpty()) {
            for (IndexMissionData data : indexData.getIndexMissionDataList()) {
                if (data.getType() == 1) {
                    remainCount = data.getRemain();
                    break;
                }
            }
        }
    }

    private void initRecyclerView() {
        // Two columns with 12dp spacing from MGridDecoration, matching the span count of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView
                .addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        adapter =
                new WithDrawAdapter(WithDrawActivityDialog.this,
                        new WithDrawAdapter.OnItemClickListener() {
                            @Override
                            public void onItemSelected(int position) {
                                if (itemList != null) {
                                    itemList.get(selectedIndex).setSelect(false);
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(selectedIndex,
                                                "取消选中");
                                    }
                                    itemList.get(position).setSelect(true);
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(position, "选中");
                                    }
                                    selectedIndex = position;
                                    updateButtonVisibility(selectedIndex);
                                }
                            }
                        });
        recyclerView.setAdapter(adapter);
        // The mission count is read before the list request so requestCoinLoad has it once the
        // balance button appears.
        loadMissionRemain();
        loadWithdrawList();
    }

    /**
     * The parameter shadows the field of the same name. Callers pass the current selection, and
     * the final applyTo commits the changes even for a type that none of the branches handles.
     */
    private void updateButtonVisibility(int selectedIndex) {
        if (itemList != null) {
            WithDrawItemBean target = itemList.get(selectedIndex);
            // The time-limited option can always be withdrawn, so only the WeChat button is shown.
            if (target.getType() == 1) {
                constraintSet.setVisibility(wechatWithdrawLayout.getId(),
                        ConstraintSet.VISIBLE);
                constraintSet.setVisibility(balanceTipsIcon.getId(),
                        ConstraintSet.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(),
                        ConstraintSet.INVISIBLE);

                playButtonAnimation(true);
            } else {
                if (target.getType() == 2) {
                    // Example: 2500 coins against a minimum of 3000 hides the WeChat button and
                    // shows the balance button with its tip icon; at 3000 or more, the WeChat
                    // button shows.
                    if (target.getCurrentCoin() >= target.getMinCoin()) {
                        constraintSet.setVisibility(wechatWithdrawLayout.getId(),
                                ConstraintSet.VISIBLE);
                        constraintSet.setVisibility(balanceTipsIcon.getId(),
                                ConstraintSet.INVISIBLE);
                        constraintSet.setVisibility(balanceLayout.getId(),
                                ConstraintSet.INVISIBLE);

                        playButtonAnimation(true);
                    } else {
                        constraintSet.setVisibility(wechatWithdrawLayout.getId(),
                                ConstraintSet.INVISIBLE);
                        constraintSet.setVisibility(balanceTipsIcon.getId(),
                                ConstraintSet.VISIBLE);
                        constraintSet.setVisibility(balanceLayout.getId(),
                                ConstraintSet.VISIBLE);

                        playButtonAnimation(false);
                    }
                } else {
                    if (target.getType() == 3) {
                        // The award option can be withdrawn once weight reaches its awardWeight;
                        // below that, the balance button is offered instead.
                        if (weight >= target.getAwardWeight()) {
                            constraintSet.setVisibility(wechatWithdrawLayout.getId(),
                                    ConstraintSet.VISIBLE);
                            constraintSet.setVisibility(balanceTipsIcon.getId(),
                                    ConstraintSet.INVISIBLE);
                            constraintSet.setVisibility(
                                    balanceLayout.getId(), ConstraintSet.INVISIBLE);

                            playButtonAnimation(true);
                        } else {
                            constraintSet.setVisibility(wechatWithdrawLayout.getId(),
                                    ConstraintSet.INVISIBLE);

                            constraintSet.setVisibility(balanceTipsIcon.getId(),
                                    ConstraintSet.VISIBLE);
                            constraintSet.setVisibility(balanceLayout.getId(),
                                    ConstraintSet.VISIBLE);

                            playButtonAnimation(false);
                        }
                    }
                }
            }
        }

        constraintSet.applyTo(contentLayout);
    }

    /**
     * Loads a fresh scale animation each call: 500ms per pass, reversing forever. Only the visible
     * button pulses, and the other's animation is cleared.
     */
    private void playButtonAnimation(boolean isShow) {
        android.view.animation.Animation animation =
                android.view.animation.AnimationUtils.loadAnimation(this,
                        R.anim.scale_10_to_12);
        animation.setRepeatCount(android.view.animation.Animation.INFINITE);
        animation.setRepeatMode(android.view.animation.Animation.REVERSE);
        animation.setDuration(500);
        if (isShow) {
            balanceLayout.clearAnimation();
            // A button that is already animating keeps its running animation, so repeated
            // visibility updates do not restart the pulse.
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(animation);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(animation);
            }
        }
    }

    /**
     * Closing resets the shared active flag only when the caller asked for the timer update.
     */
    private void clearMissionTimerFlag() {
        if (isUpdateDrawTimer) {
            IndexMissionManager.getInstance().activeState.setValue(false);
        }
    }

    private void observeWechatBind() {
        // A true login state continues the withdraw of the current selection; false or null does
        // nothing.
        LoginStateHolder.getInstance().observeLoginState(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String msg = "微信绑定回调--->" + aBoolean;
                if (aBoolean != null && aBoolean) {
                    withdrawSelected();
                }
            }
        });
    }

    /**
     * An empty ad code closes at once. Otherwise the close waits for the full-screen video, and
     * withdrawRequesting stops a second tap from requesting another ad.
     */
    private void showPopupAd(String adCode) {
        if (StringUtils.isEmpty(adCode)) {
            clearMissionTimerFlag();
            finish();
            return;
        }
        if (withdrawRequesting) {
            return;
        }
        withdrawRequesting = true;
        AdDisplayManager.loadFullScreenVideoByCode(this, adCode, new VideoShowDataListener() {
            @Override
            public void onVideoShow(String showUrl) {

            }

            @Override
            public void onVideoSkip() {
                ValueUtils.attachListener(this);
            }

            // The screen closes whatever the ad result, so a failed ad never leaves the user
            // unable to close.
            @Override
            public void onResponse(boolean b, String s) {
                clearMissionTimerFlag();
                finish();
            }
        });
    }

    /**
     * Cancelling the timer here stops a later tick from calling loadWithdrawList on a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            // Observers are removed for this owner, and the button pulse animations are stopped.
            UserCenterManager.getInstance().getDataLive().removeObservers(this);
            LoginStateHolder.getInstance().clearObservers(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }
        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed; the dialog is left through the close icon
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back dispatch that reaches this method does not finish the activity either.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 0 as an ARGB colour int is fully transparent.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Encodes with UTF-8. If that encoding is reported unsupported, it falls back to the overload
     * that uses the platform default.
     */
    public String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(value);
        }
    }
}
