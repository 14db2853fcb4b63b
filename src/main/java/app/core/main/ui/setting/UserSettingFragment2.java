/*
 * Shows the user settings screen as a list of five fixed entries, built by loadItems and bound by
 * an inline RecyclerView adapter. Tapping an entry passes its value to openSettingPage, which
 * opens the permission screen or a protocol page. The version entry instead reacts to a run of
 * taps, and so does the logo, which opens a test info screen. setupRecycler fills items before it
 * sets the adapter, so the adapter never reads a null list.
 */
package app.core.main.ui.setting;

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

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import cn.evrizo.z_common.base_abstract.BaseFragment;
import app.core.main.R;

import jalrozo.framework.app.ui.holder.InfoViewHolder;
import jalrozo.framework.app.activity.PermissionActivity;
import sdk.component.core.activity.TestInfoActivity;

import app.share.FactoryDataService;

import app.util4.ProtocolNavigator;

import app.feed.SettingEntry;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment2 extends BaseFragment {


    public static UserSettingFragment2 newInstance() {

        Bundle args = new Bundle();

        UserSettingFragment2 fragment = new UserSettingFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built fresh by loadItems; each entry's value is the click key, compared against version and
     * the openSettingPage cases.
     */
    public ArrayList<SettingEntry> items;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }


    private void setupRecycler() {
        // Filled first because the adapter reads items for both its count and binding.
        loadItems();


        RecyclerView v = findViewById(R.id.recyclerView);
        v.setLayoutManager(new LinearLayoutManager(getActivity()));
        v.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_usercenter_setting_item,
                        parent,
                        false
                ));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                SettingEntry entry = items.get(position);
                holder.setInfoWithIcon(entry.name, entry.type);
                //更多标签
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(entry.label) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(entry.label) ? "" : entry.label);
                if ("version".equals(entry.value)) {
                    // ClickUtils' multi-click listener fires onTriggerClick after seven taps, each
                    // within 800 ms of the last; onBeforeTriggerClick sees each earlier tap with
                    // its count, and the first tap opens the share dialog.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            if (triggerCount == 1) {
                                FactoryDataService.getApi().showShareDialog(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            ProtocolNavigator.showVersionInfo(getActivity());
                        }
                    });
                } else {
                    // Every other row goes to openSettingPage with its value.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(entry));
                }
            }

            private void onItemClick(SettingEntry entry) {
                openSettingPage(entry.value);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecycler();
        ImageView iv = findViewById(R.id.iv_logo);
        // The logo is looked up by name as the launcher icon mipmap.
        iv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Uses the same seven-tap gesture as the version row, but does nothing on the earlier
        // taps.
        iv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
            }
        });
    }

    /**
     * Returns true when the value matches one of four known pages, which is then opened, and false
     * otherwise, including for version. A null value throws, since a switch on a String
     * dereferences it.
     */
    public boolean openSettingPage(String type) {
        switch (type) {
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
            case "privacy":
                ProtocolNavigator.openPrivacy(getActivity());
                return true;
            case "feedback":
                ProtocolNavigator.openFeedback(getActivity());
                return true;
            case "agreement":
                ProtocolNavigator.openAgreement(getActivity());
                return true;
        }
        return false;
    }

    public void loadItems() {
        // Replaced, not appended, so a second call does not duplicate rows.
        items = new ArrayList<>();

        items.add(new SettingEntry("联系客服", "feedback", R.drawable.user_coin_feedback, ""));

        // The label reads as V followed by the app's version name.
        items.add(new SettingEntry("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new SettingEntry("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new SettingEntry("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingEntry("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }
}
