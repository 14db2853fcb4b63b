/*
 * Base fragment for a user-center screen. Subclasses supply the layout, cached menu entries and
 * extra views, and this class fills a settings list, a small task panel fetched from the server, a
 * feed ad and an interaction (dialog) ad. onCreateView inflates the layout first, because the
 * local findViewById only searches that view. It then reads the ad settings, builds the list,
 * calls initViews, shows the ads and requests the tasks. Ad frequency is governed by the
 * feedAdEnabled and dialogAdPending flags, which showFeedAd clears and Handler callbacks set again
 * after the configured gaps.
 */
package app.client.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import host.client.module.R;
import jalrozo.framework.app.ui.holder.InfoViewHolder;
import jalrozo.framework.app.activity.PermissionActivity;
import jalrozo.framework.app.activity.SettingsActivity;
import sdk.platform.core.model.ActionItem;
import com.app.ad.manager.AdDisplayManager;

import app.share.FactoryDataService;

import app.util4.ProtocolNavigator;

import app.feed.UserCenterManager;
import app.feed.ImageLoader;
import app.feed.SettingEntry;
import app.feed.ApiUrls;

import app.analytics.WebBridgeHolder;
import app.analytics.WebAppSdk;
import app.analytics.WebBridge;

import app.ads6.SplashLoader;
import app.ads6.AdManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * Keys shared by the arguments and the saved state; the gap values are seconds in the
     * arguments but milliseconds in the saved state.
     */
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String INTERACTION_AD_CODE = "interationAdCode";
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";


    /**
     * Time of the previous tap on the version entry, and the length of the current run of taps,
     * each tap within 800 ms of the one before.
     */
    private long lastClickTime = 0L;
    private long clickCount = 0L;

    private View contentView;

    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private List<SettingEntry> items = new ArrayList<>();

    /**
     * Both gaps are milliseconds once resolved; a negative dialog gap means the interaction ad is
     * off.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * True while a feed ad may be loaded; cleared on each load and set again after feedAdGapTime.
     */
    private boolean feedAdEnabled = true;
    /**
     * True while an interaction ad may be requested; cleared when one is requested and set again
     * only after it errors or is dismissed and the dialog gap has passed.
     */
    private boolean dialogAdPending = true;

    /**
     * Runs the delayed re-enable callbacks for both ad flags.
     */
    private Handler handler = new Handler();

    public abstract int getContentLayoutId();

    /**
     * Saved state takes priority over the arguments; with neither, both gaps are one minute and
     * fixed ad codes are used. It must run after the flags are reset to true, since it may turn
     * dialogAdPending off.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
            // Saved values are already milliseconds, so only the off case needs handling here.
            if (dialogAdGapTime < 0) {
                dialogAdPending = false;
            }
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Missing or small values are raised to 60 seconds: 0 or 30 both become 60000 ms,
                // while 90 becomes 90000 ms.
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;                // 转换为 毫秒
                // The -1 default marks an absent key; an explicit -1 in the arguments has the same
                // effect and disables the dialog ad.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;            // 转换为 毫秒
                } else {
                    dialogAdPending = false;
                }
            } else {
                this.feedAdGapTime = 60 * 1000;
                this.dialogAdGapTime = 60 * 1000;
                this.feedAdCode = "usercenter_feed";
                this.interactionAdCode = "usercenter_interaction";
            }
        }
    }

    public abstract ArrayList<SettingEntry> loadCachedItems();

    public abstract void initViews();

    /**
     * Searches only the inflated layout, not the fragment's own view, and returns null until
     * onCreateView has inflated it.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first, because setupRecyclerView, initViews and showFeedAd all find views
        // through contentView.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Reset on every view creation so a recreated view starts with both ads allowed, before
        // the settings can turn the dialog ad off.
        feedAdEnabled = true;
        dialogAdPending = true;
        onCreateView(savedInstanceState);
        {    // init recyclerview
            setupRecyclerView();
        }

        initViews();
        // 加载广告
        showFeedAd();
        // Task tabs are requested only here, when the view is created; the request returns at once
        // if the web bridge is not ready.
        loadTaskTabs();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 删除全部广告事件
        if (handler != null) {
            // Drops the pending re-enable runnables. A flag already set false stays false on this
            // instance until the view is created again, which resets it.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void setupRecyclerView() {
        UserCenterManager manager = UserCenterManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads the items field on every call, so replacing the list and notifying is enough to
        // refresh.
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                SettingEntry item = items.get(position);
                holder.setInfoWithIcon(item.name, item.type);
                // The arrow shows only when the entry has no label; otherwise the label is shown
                // in its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.label) ? "" : item.label);
                // The filter sees the position captured at bind time and can consume the tap by
                // returning true, which skips all built-in routing.
                holder.itemView.setOnClickListener(v -> {
                    UserCenterManager.ItemFilter itemFilter = manager.getItemFilter();
                    if (itemFilter != null && itemFilter.accept(position, item)) {
                        return;
                    }
                    switch (item.value) {
                        case "person":
                            ProtocolNavigator.openPerson(getActivity());
                            break;
                        case "withdraw":
                        case "beanDetail": {
                            // 提现及金豆
                            ProtocolNavigator.openWithdraw(getActivity());
                            break;
                        }
                        case "permission": {
                            // 权限
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }
                        case "version": {
                            // 800ms 内连续点击 7 次触发
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                FactoryDataService.getApi().showShareDialog(getActivity(), true);
                            } else {
                                clickCount++;
                                // The count resets after the seventh tap, so an eighth quick tap
                                // counts from 1 again without showing the share dialog.
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    ProtocolNavigator.openVersionCheck(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                            break;
                        }
                        case "privacy": {
                            // 隐私
                            ProtocolNavigator.openPrivacy(getActivity());
                            break;
                        }
                        case "agreement": {
                            // 协议
                            ProtocolNavigator.openAgreement(getActivity());
                            break;
                        }
                        case "settings": {
                            // 设置
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        }
                        case "feedback": {
                            ProtocolNavigator.openFeedback(getActivity());
                            break;
                        }
                        default:
                            // Values not matched above go to the subclass hook.
                            onItemAction(item.value);
                            break;
                    }
                });
                // Called after the default binding so a subclass can overwrite the texts or click
                // listener set above.
                onBindItem(holder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View itemView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, viewGroup, false);
                return new InfoViewHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        // init data
        ArrayList<SettingEntry> list = loadCachedItems();
        if (list != null && !list.isEmpty()) {
            this.items = list;
            adapter.notifyDataSetChanged();
        } else {
            // 监听数据
            manager.getListLive().observe(getViewLifecycleOwner(), this::setItems);
        }
    }

    /**
     * Raw List from the observer; a null value keeps the current entries.
     */
    private void setItems(List items) {
        if (items == null) return;
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty hooks for subclasses: extra binding per row, and handling of menu values not routed
     * here.
     */
    public void onBindItem(InfoViewHolder holder, SettingEntry infoItem) {
    }

    public void onItemAction(String action) {
    }

    private void loadTaskTabs() {
        if (!WebBridgeHolder.getProvider().isReady()) return;
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // /v1/OtherTabs
        AdManager.getBannerAd().requestGet(ApiUrls.getNbUrl(), "v1/OtherTabs", params, new WebBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = null;
                    if (response != null) {
                        JSONObject data = response.optJSONObject("model");
                        jsonObject = data.optJSONObject("tabs");
                    }
                    if (jsonObject != null && jsonObject.has("usercenter")) {
                        ArrayList<ActionItem> list = QfqStringUtil.fromJson(jsonObject.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                        }.getType());
                        if (list != null && !list.isEmpty()) {
                            LinearLayout taskPanel = (LinearLayout) findViewById(R.id.taskPnl);
                            // Cleared before filling so a response replaces the panel contents
                            // instead of appending to them.
                            taskPanel.removeAllViews();

                            for (ActionItem item : list) {
                                // At most two entries are shown; skipped items do not count, so a
                                // later item can take a slot.
                                if (taskPanel.getChildCount() >= 2) {
                                    break;
                                }
                                int action = item.action;
                                // Action 4 entries are hidden when actionSetting names a package
                                // that is already installed.
                                if (action == 4) {
                                    // 检查app是否存在
                                    if (item.actionSetting != null && WebAppSdk.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                        continue;
                                    }
                                }
                                // Inflated without a parent, so the panel's default layout params
                                // apply when it is added.
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                TextView titleTv = view.findViewById(R.id.titleTv);
                                titleTv.setText(item.title);
                                TextView descTv = view.findViewById(R.id.descTv);
                                descTv.setText(item.desc);
                                TextView moreTv = view.findViewById(R.id.moreTv);
                                // Action 4 gets a download label; all other actions get a view
                                // label.
                                moreTv.setText(action == 4 ? "下载领取" : "立即查看");
                                ImageLoader.loadImage(getActivity(), item.icon, view.findViewById(R.id.imageIv));
                                view.setOnClickListener(v -> {
                                    // Entries without actionSetting do nothing on tap and send no
                                    // statistics.
                                    if (item.actionSetting == null) return;
                                    switch (action) {
                                        case 7:
                                            int source = 1;
                                            WebAppSdk.sendEvent(source, item.actionSetting.url, null, getActivity());
                                            break;
                                        case 6:
                                            ProtocolNavigator.openUrl(getActivity(), item.actionSetting.url, item.title);
                                            break;
                                        case 4: {
                                            WebAppSdk.report2(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                            break;
                                        }
                                    }
                                    // Sent for any action value that has actionSetting, including
                                    // values the switch does not handle.
                                    sendStatistics("usercenter_" + item.id, "");
                                });
                                taskPanel.addView(view);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Fire-and-forget report: an empty id sends nothing, and both the reply and any error are
     * ignored.
     */
    private void sendStatistics(String statisticsId, String eventName) {
        if (TextUtils.isEmpty(statisticsId)) return;
        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", statisticsId);
            object.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdManager.getBannerAd().requestGet(ApiUrls.getNbUrl(), "home/Recommend2Summary0602", object, new WebBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible the ads are retried; the flags limit the feed ad
        // to once per gap.
        if (visible) {
            showFeedAd();
        }
    }

    // 显示广告
    private void showFeedAd() {
        try {
            // Returns before the view exists, after the fragment is detached, when the layout has
            // no ad container, or while the web bridge is not ready.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null ||
                    !WebBridgeHolder.getProvider().isReady()) return;
            // 信息流
            if (feedAdEnabled) {
                FrameLayout flAdContainer = (FrameLayout) findViewById(R.id.advertIv);//容器
                flAdContainer.setVisibility(View.VISIBLE);
                AdDisplayManager.loadFeedAdInGroup(getActivity(), flAdContainer, feedAdCode, null);
                // Blocks further feed loads until feedAdGapTime passes; with the default 60000 ms,
                // returning to the screen 30 s later loads nothing new.
                disableFeedAdTemporarily();
            }
            // 对话框
            if (isVisible && dialogAdPending) {
                // isVisible comes from the base class. The flag is cleared before the request so a
                // second visibility change cannot start another dialog while this one is
                // outstanding.
                dialogAdPending = false;
                AdDisplayManager.loadInteractionAd(getActivity(), 2, interactionAdCode,
                        true, new SplashLoader.SplashCallback() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onError(int i, String s) {
                                // Error and dismissal both reschedule the dialog ad; showing or
                                // clicking it does not.
                                rescheduleDialogAd();
                            }

                            @Override
                            public void onDismiss() {
                                rescheduleDialogAd();
                            }

                            @Override
                            public void onAdClicked() {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disableFeedAdTemporarily() {
        this.feedAdEnabled = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void rescheduleDialogAd() {
        // A negative gap leaves the dialog ad off for the rest of this view. Otherwise it is
        // allowed again after the gap, for example 60000 ms after dismissal.
        int interval = dialogAdGapTime;
        if (interval < 0) {
            return;
        }
        dialogAdPending = false;
        handler.postDelayed(this::enableDialogAd, interval);
    }

    /**
     * Both enablers only set their flag; the next showFeedAd call, such as on becoming visible,
     * does the loading.
     */
    private void enableFeedAd() {
        this.feedAdEnabled = true;
    }

    private void enableDialogAd() {
        this.dialogAdPending = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored already in milliseconds. feedAdEnabled and dialogAdPending are not saved and
        // start at their defaults after restore, except that a negative dialog gap keeps the
        // interaction ad off.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }
}
