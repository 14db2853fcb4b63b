/*
 * Drives a chicken-raising screen that shows a coin balance, a weight progress bar, a feed badge,
 * an eating animation, a mission list and red-packet entry points, acting as the ChickView that a
 * ChickenFeedController presenter calls back into. onCreateView registers for events, creates the
 * presenter once per fragment, finds the views, wires the clicks and asks the presenter for the
 * red-packet tip. The first onResume after each view creation binds the presenter's observers to
 * the view lifecycle, and onDestroyView removes them and clears that flag so the next view binds
 * again. Chicken-area changes are made by editing cloned ConstraintSets and applying them to their
 * layouts. Animation runnables go into the inherited pending-task queue and run only while
 * canRunPendingTask allows.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.login.SdkLoginManager;

import app.share.UrlRequestBuilder;

import app.util4.AdUtils;

import app.feed.UserCenterManager;

import api.AdSdk;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.mission.ChickenFeedController;
import app.mission.ChickView;
import app.mission.IndexMissionManager;
import app.rewardconfig.AdConfigManager;
import app.rewardconfig.LoginWayConfig;

import app.events.GameEvent;


import router.Router;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements ChickView {
    private static final String TAG = "RaiseChickFragment";

    /**
     * Lives as long as the fragment, so a recreated view reuses the same presenter instead of
     * building a new one.
     */
    private ChickenFeedController presenter;
    /**
     * Built lazily in refreshView and reused on every later eating animation.
     */
    private Animator.AnimatorListener eatAnimationListener;

    private ConstraintLayout newParentLayout;
    /**
     * Snapshots cloned in initViews; each setter edits them and calls applyTo, and edits pile up
     * on the same set, so a later applyTo also re-applies every earlier change.
     */
    private ConstraintSet parentConstraints;
    private ConstraintLayout withdrawLayout;
    private TextView moneyText;
    private TextView withdrawText;
    private MarqueeTextView accountBalanceText;
    private TextView withdrawText2;
    private ConstraintLayout chickenLayout;
    private ConstraintSet chickenConstraints, withdrawConstraints;
    private LottieAnimationView chickenMoveLottie;
    private LottieAnimationView chickenEatLottie;
    private ConstraintLayout alipayRedPacketLayout;
    private ConstraintLayout wechatRedPacketLayout;
    private TextView alipayContentText;
    private TextView wechatContentText;
    private TextView currentWeightText;
    private TextView feedMarkText;
    private TextView chickenTitleText;
    private ProgressBar weightProgressBar;
    private CustomRoundImageView progressShadowImage;
    private Group progressGroup;

    private RecyclerView contentRecycler;
    private IndexMissionNewAdapter missionAdapter;

    private QfqFloatPacketView floatPacketView;
    /**
     * Stays true until setIndexData runs while the fragment is visible, and only that call of
     * setIndexData triggers presenter.onDataReady.
     */
    private boolean pendingInitialLoad = true;

  public static RaiseChickFragment newInstance() {
    Bundle args = new Bundle();
    RaiseChickFragment fragment = new RaiseChickFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
        // onCreateView can run again for a new view while the fragment is still registered, and
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (presenter == null) {
            presenter = new ChickenFeedController(this, getActivity());
        }

        initViews();
        bindListeners();
        // Runs after initViews and bindListeners because the presenter answers through the view
        // setters, which need the views found.
        presenter.showRedPacketTip();

    }

  @Override
  public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps events arriving for the whole life
        // of the fragment, including when no view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

  @Override
  public void onDestroyView() {
        try {
            // These observers are bound with the view lifecycle owner in detachPresenter; any
            // exception while removing them is printed and teardown continues.
            UserCenterManager.getInstance().getDataLive().removeObservers(getViewLifecycleOwner());
            IndexMissionManager.getInstance().readyState.removeObservers(getViewLifecycleOwner());
            IndexMissionManager.getInstance().finishedState.removeObservers(getViewLifecycleOwner());
            IndexMissionManager.getInstance().freezeState.removeObservers(getViewLifecycleOwner());
            IndexMissionManager.getInstance().activeState.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
      // Reset so the first resume of the next created view binds the observers and caches the feed
      // ad again.
      hasResumedOnce = false;
      super.onDestroyView();
    }

  @Override
  public void onFragmentVisible(boolean isFirstResume) {
      super.onFragmentVisible(isFirstResume);
      String message="onFragmentVisible--->"+isFirstResume;
        // The first visible resume tells the presenter data is ready; setIndexData can also do
        // this through pendingInitialLoad when data arrives while visible.
        if (isFirstResume && isAdded()) {
            if (presenter != null) {
                presenter.onDataReady();
            }
        }

    }

    private boolean hasResumedOnce = false;

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the view is created opens the native feed and binds the
        // presenter's observers. Later resumes of the same view do nothing here.
        if (hasResumedOnce) {
            return;
        }
        hasResumedOnce = true;
        showNativeFeed();
    }

    @Override
    public boolean isToolbarPaddingEnabled() {
        return false;
    }

    @Override
    public boolean canRunPendingTask() {
        // Pending tasks only run while visible and while the chicken is not being fed
        if (visible && pendingTasks.size() > 0) {
            if (presenter == null || !presenter.feeding) {
                return true;
            }
        }

        // Every refusal also resets the inherited loadState to 0.
        loadState = 0;
        return false;
    }

    @Override
    public void postAction(final Runnable animRunnable, boolean isPriority) {
        // Priority runnables jump ahead of anything already queued.
        if (isPriority) {
            addPendingTaskAtFront(animRunnable);
        } else {
            addPendingTask(animRunnable);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent event) {
        // Events with a null or empty type are ignored.
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("WITHDRAW_SUCCESS")) {
            // Index data is reloaded after a withdrawal only once the presenter reports its first
            // load as done.
            if (presenter != null && presenter.dataLoaded) {
                presenter.loadIndexData();
            }
        }
    }


    private void showNativeFeed() {
      // Binds the presenter observers and reloads configs first, then caches a native feed ad
      // under the task red-packet placement key.
      detachPresenter();
      AdUtils.cacheFeedAd(getActivity(), "chicken_taskredpacket_nativefeed");
    }

    private void detachPresenter() {
        if (presenter != null) {
            // Binding to the view lifecycle owner matches the removeObservers calls in
            // onDestroyView; the coin is reset and the ad and login-way configs reload right
            // after.
            presenter.observeData(getViewLifecycleOwner());
            presenter.resetCoin();
            AdConfigManager.getInstance().loadConfig();
            LoginWayConfig.getInstance().loadLoginWay();
        }
    }

    private void initViews() {
        newParentLayout = findViewById(R.id.cl_new_parent);
        withdrawLayout = findViewById(R.id.cl_withdraw);

        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        accountBalanceText = findViewById(R.id.tv_account_balance);
        // A TextView marquee only scrolls while the view has focus or is selected, hence the focus
        // request.
        accountBalanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        accountBalanceText.requestFocus();
        withdrawText2 = findViewById(R.id.tv_withdraw2);

        chickenLayout = findViewById(R.id.cl_chicken);

        chickenMoveLottie = findViewById(R.id.lottie_chicken_move);
        chickenEatLottie = findViewById(R.id.lottie_chicken_eat);
        chickenTitleText = findViewById(R.id.tv_chicken_title);
        weightProgressBar = findViewById(R.id.pb_chicken_weight);
        progressShadowImage = findViewById(R.id.pb_iv_shadow);
        currentWeightText = findViewById(R.id.tv_current_weight);

        progressGroup = findViewById(R.id.group_pb);

        feedMarkText = findViewById(R.id.tv_feed_mark);

        wechatRedPacketLayout = findViewById(R.id.cl_wechat_rp);
        wechatContentText = findViewById(R.id.tv_wechat_content);

        alipayRedPacketLayout = findViewById(R.id.cl_alipay_rp);
        alipayContentText = findViewById(R.id.tv_alipay_content);

        floatPacketView = (QfqFloatPacketView) findViewById(R.id.qfq_float_packet_view);

        contentRecycler = findViewById(R.id.rv_content);

        // Cloned after all views are found and before any setter changes them, so each set starts
        // from the XML layout.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(newParentLayout);

        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(chickenLayout);
        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(withdrawLayout);

        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        // Missions are laid out vertically with a 13 dp gap between items.
        contentRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayout.VERTICAL, false));
        contentRecycler.setAdapter(missionAdapter);

        try {
            ((SimpleItemAnimator) contentRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (floatPacketView != null) {
        floatPacketView.bindLifecycle(getViewLifecycleOwner());
      }
    }

    private void bindListeners() {
        floatPacketView.setListener(new QfqFloatPacketView.PacketClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketFeed();
                }
            }
        });

        // The first withdraw label opens the presenter's dialog, the second opens the withdraw web
        // page.
        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(withdrawText2, this::openWithdrawPage);

        QfqFunctionUtil.setClickEvent(chickenLayout, this::onChickenClick);

        QfqFunctionUtil.setClickEvent(alipayRedPacketLayout, this::openCityWelfare);
        QfqFunctionUtil.setClickEvent(wechatRedPacketLayout, this::openRedPacketGroup);

    }

    private void onWithdrawClick() {
        if (presenter != null) {
            presenter.showWithDrawDialog(false);
        }


    }

    private void openWithdrawPage() {
        UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
        // Test mode selects the test URL resource, otherwise the normal one; the page opens
        // without a title bar.
        String withdrawUrl = SdkLoginManager.getInstance().getConfig().isTestMode() ? getResources().getString(R.string.with_draw_web_url_test) : getResources().getString(R.string.with_draw_web_url_normal);
        openWebPage(requestBuilder.setUrl(withdrawUrl).setHasTitleBar(false));
    }

    private void onChickenClick() {
        if (presenter != null) {
            // The loading dialog is shown before missions load; true here differs from the false
            // passed after index data arrives.
            presenter.showLoadingDialog();
            presenter.loadMissionData(true);
        }
    }

    private void openCityWelfare() {
        UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
        String webUrl;
        if (SdkLoginManager.getInstance().getConfig().isTestMode()) {
            webUrl = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test);
        } else {
            webUrl = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal);
        }
        openWebPage(requestBuilder.setUrl(webUrl).setHasTitleBar(false));
    }

    private void openRedPacketGroup() {
        // The web config, with refresh turned off, is turned into a string and passed to the
        // routed page with the chosen URL.
        UrlRequestBuilder webViewConfig = new UrlRequestBuilder();
        webViewConfig.setHasRefresh(false);
        String config = webViewConfig.toString();
        String redPacketGroupUrl = SdkLoginManager.getInstance().getConfig().isTestMode() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal);
        Router.getInstance().build("/red_packet_group_module/rp/web").withString("ext_webView_from_url", redPacketGroupUrl).withString("ext_webView_pageconfig", config).navigation();
    }

    private void openWebPage(UrlRequestBuilder requestBuilder) {
        // With no share service or no builder the page silently does not open.
        if (AdSdk.getShareService() != null && requestBuilder != null) {
            AdSdk.getShareService().initShareSdk(getContext(), requestBuilder);
        }
    }


    @Override
    public void setWeightText(CharSequence text, boolean showProgress, boolean needRefreshProgress) {
        // A null text keeps the previous amount on screen.
        if (text != null) {
            moneyText.setText(text);
        }
        if (showProgress) {
            chickenConstraints.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(progressGroup.getId(), View.GONE);
        }
        // The withdraw set is applied as well, so both layouts reflect their current sets.
        chickenConstraints.applyTo(chickenLayout);
        withdrawConstraints.applyTo(withdrawLayout);
    }

    @Override
    public void setWeightLabel(CharSequence text, boolean showProgress, int progress, int total) {
        if (showProgress) {
            // Max is set before progress because ProgressBar clamps progress to the current max.
            weightProgressBar.setMax(total);
            if (text != null) {
                currentWeightText.setText(text);
            }
            weightProgressBar.setProgress(progress);
            // Example: progress 30 of 100 on a 300 px bar, minus 30 px for 10 dp at 3x density,
            // gives 60 px; an unmeasured bar yields a negative width and the shadow is left
            // unchanged.
            int shadowWidth = progress * weightProgressBar.getMeasuredWidth() / weightProgressBar.getMax() - SizeUtils.dp2px(10);
            if (shadowWidth > 0) {
                chickenConstraints.constrainWidth(progressShadowImage.getId(), shadowWidth);
                progressShadowImage.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(chickenLayout);
            }

            if (chickenTitleText != null) {
                chickenTitleText.setText("养鸡赚100元");
            }

            if (currentWeightText != null && text != null) {
                currentWeightText.setText(text);
            }

        } else {
            // Without progress the text replaces the title rather than the weight label.
            if (text != null) {
                chickenTitleText.setText(text);
            }
        }
    }

    @Override
    public void setFeedCount(int feedCount) {
        // Example: 3 shows "3"; 0 or a negative count clears the badge and hides it as INVISIBLE,
        // which keeps its layout space.
        if (feedCount > 0) {
            feedMarkText.setText(feedCount + "");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.VISIBLE);
        } else {
            feedMarkText.setText("");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }

        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void refreshView() {
        // Swaps the walking animation for the eating one and plays it; when it ends the walking
        // one returns and the feed-success dialog opens.
        chickenConstraints.setVisibility(chickenEatLottie.getId(), View.VISIBLE);

        if (eatAnimationListener == null) {
            eatAnimationListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility is restored and applied before the presenter shows the dialog.
                    if (chickenMoveLottie != null) {
                        chickenConstraints.setVisibility(chickenMoveLottie.getId(), View.VISIBLE);
                    }
                    chickenConstraints.setVisibility(chickenEatLottie.getId(), View.INVISIBLE);

                    chickenConstraints.applyTo(chickenLayout);

                    presenter.showFeedSuccessDialog();
                }
            };
        }

        // Cancelling first stops any running play so the check below starts a new one.
        chickenEatLottie.cancelAnimation();
        chickenEatLottie.addAnimatorListener(eatAnimationListener);
        if (!chickenEatLottie.isAnimating()) {
            chickenEatLottie.playAnimation();
        }

        chickenConstraints.setVisibility(chickenMoveLottie.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void resetView() {
        // While hidden nothing is scheduled, and queued tasks wait.
        if (visible) {
            schedulePendingTask();
        }
    }

    @Override
    public void setCoin(int balance) {
        if (accountBalanceText != null) {
            accountBalanceText.setText(balance + "");
        }
    }

    @Override
    public void refreshItem(int position, String payload) {
        // An empty payload rebinds the whole item, otherwise the payload is passed on for a
        // partial bind; any exception is printed and ignored.
        try {
            if (missionAdapter != null) {
                if (StringUtils.isEmpty(payload)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, payload);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIndexData(IndexData indexData) {
        // A null result leaves the stored data and the list unchanged, yet mission data is still
        // requested below.
        if (indexData != null) {
            IndexMissionManager.getInstance().setIndexData(indexData);
            String message = "indexData--->" + indexData.toString();
            missionAdapter.setMissions(indexData.getIndexMissionDataList());
        }
        if (presenter != null) {
            presenter.loadMissionData(false);
        }
        // Example: data arriving before the screen is visible leaves the flag set, so
        // onFragmentVisible handles the first ready call instead.
        if (pendingInitialLoad && visible && presenter != null) {
            pendingInitialLoad = false;
            presenter.onDataReady();
        }
    }

    @Override
    public void setTipText(CharSequence wechatContent, CharSequence alipayContent) {
        // Null or empty content keeps each label's previous text.
        if (wechatContentText != null && !StringUtils.isEmpty(wechatContent)) {
            wechatContentText.setText(wechatContent);
        }
        if (alipayContentText != null && !StringUtils.isEmpty(alipayContent)) {
            alipayContentText.setText(alipayContent);
        }
    }

}
