/*
 * Builds the settings list in a RecyclerView from a fixed set of entries, adding a teenager-mode
 * row only when the device id reads "0". Taps on most rows dispatch by the entry's value to the
 * feedback, permission, privacy, agreement or teenager-mode pages. Two tap counters run
 * separately: seven quick taps on the logo open a test info screen, and seven on the version row
 * open a hidden page. A burst continues while each tap comes within 800 ms of the previous one.
 * The first tap of a burst on the version row also shows a share dialog.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.WebAppSdk;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.feed.SettingEntry;

import java.util.ArrayList;

import app.util4.ProtocolNavigator;

import app.share.FactoryDataService;

import router.ARouter;

import jalrozo.framework.app.ui.holder.InfoViewHolder;
import sdk.component.core.activity.TestInfoActivity;
import jalrozo.framework.app.activity.PermissionActivity;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {
    private ArrayList<SettingEntry> menuItems; //设置按钮
    /**
     * Counts taps in the current logo burst and records when the last one came; a gap over 800 ms
     * starts a new burst.
     */
    private int logoTapCount;
    private long lastLogoClickTime;
    /**
     * The same burst counting for the version row, kept separate from the logo's.
     */
    private long lastItemClickTime;
    private int clickCount;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // Fully qualified because the imported R belongs to the common module, while this layout
        // belongs to the app module.
        return vch.qfq.raise_chickens.R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initMenuItems();
        ImageView iconImageView = findViewById(R.id.iv_logo);
        // The logo shows the app's launcher mipmap, looked up by name.
        iconImageView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        iconImageView.setOnClickListener(v -> onLogoClicked(v));
    }


    private void onLogoClicked(View iconImageView) {
        // For example, taps 300 ms apart count from 1 to 7, and the seventh resets the count to 0
        // and opens the test info screen; a pause over 800 ms restarts at 1. The first tap always
        // starts at 1 because lastLogoClickTime begins at 0.
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            logoTapCount = 1;
        } else {
            logoTapCount++;
            if (logoTapCount == 7) {
                logoTapCount = 0;
                TestInfoActivity.start(getActivity());
            }
        }
        lastLogoClickTime = System.currentTimeMillis();
    }

    private void initMenuItems() {
        //菜单列表
        menuItems = new ArrayList<>();
        menuItems.add(new SettingEntry("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        menuItems.add(new SettingEntry("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        menuItems.add(new SettingEntry("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new SettingEntry("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new SettingEntry("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        //青少年添加
        String deviceId = WebAppSdk.getDeviceId();
        // Added only when the device id reads exactly "0", the same condition the main screen
        // checks before applying its limits.
        if (!StringUtils.isEmpty(deviceId) && deviceId.equals("0")) {
            menuItems.add(new SettingEntry("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                // The adapter reads menuItems directly, so the list must be filled before the
                // adapter is set, as it is here.
                return menuItems.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                SettingEntry item = menuItems.get(position);
                holder.setInfoWithIcon(item.name, item.type);
                // The arrow shows only for entries without a label; the version entry shows its
                // "V" label as text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.label) ? "" : item.label);
                if ("version".equals(item.value)) {
                    holder.itemView.setOnClickListener(v -> {
                        // The first tap of a burst opens the share dialog. Seven taps, each within
                        // 800 ms of the last, open the hidden page and reset the count.
                        if (System.currentTimeMillis() - lastItemClickTime > 800) {
                            clickCount = 1;
                            FactoryDataService.getApi().showShareDialog(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                ProtocolNavigator.openHiddenPage(getActivity());
                            }
                        }
                        lastItemClickTime = System.currentTimeMillis();
                    });
                } else {
                    // All other rows dispatch by the entry's value; a value with no matching case
                    // does nothing.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onMenuItemClicked(item);
                    });
                }
            }

            private void onMenuItemClicked(SettingEntry item) {
                switch (item.value) {
                    case "feedback":
                        ProtocolNavigator.openFeedback(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        ProtocolNavigator.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement":
                        ProtocolNavigator.openUserAgreement(getActivity());
                        break;
                    case "teenagers_mode":
                        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                        // Status is 1 when a teenager password is stored (mode on) and 0
                        // otherwise. It is read at tap time, so it matches the current state.
                        int status = (!StringUtils.isEmpty(password)) ? 1 : 0;
                        //跳转青少年模式开启状态页面
                        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", status).navigation();
                        break;
                }
            }
        });
    }
}
