/*
 * Shows a list of permission entries, each with a title and description, taken from a static list
 * that setItems fills before the screen opens. onCreate builds the page and sets up the
 * RecyclerView only when that list has entries; otherwise it changes no view visibility. The
 * adapter reads the same static list each time it binds or counts, so replacing the list later is
 * not signalled to it. Tapping a row opens the system app-details settings page for this app.
 */
package jalrozo.framework.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.analytics.WebAppSdk;
import app.splash.ui.OrientationFixActivity;
import jalrozo.framework.app.AppResources;
import sdk.platform.core.model.PermissionItem;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Shared by the activity and its adapter; it is static so it carries the data from setItems
     * into onCreate, and nothing here ever clears it.
     */
    private static List<PermissionItem> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebAppSdk.submitAction(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClicked);
        // A null or empty list skips setup, leaving rv_list and layout_blank as the layout defines
        // them.
        if (items != null && !items.isEmpty()) {
            initRecyclerView();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initRecyclerView() {
        RecyclerView rv_list = findViewById(AppResources.id.rv_list);
        rv_list.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_list.setAdapter(new PermissionAdapter());
    }

    /**
     * Must run before the activity is created to take effect in onCreate; a later call is not
     * announced to a live adapter.
     */
    public static void setItems(List<PermissionItem> items) {
        PermissionActivity.items = items;
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private, so only the enclosing activity builds it.
         */
        private PermissionAdapter() {
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; passing parent still
            // applies its layout params.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            PermissionItem item = items.get(position);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            // 点击条目跳转到本应用的系统设置详情页
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The true flag adds FLAG_ACTIVITY_NEW_TASK; any exception, such as no
                    // activity resolving the intent, ends in a short toast instead of a crash.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never reached with null
            // items.
            return items == null ? 0 : items.size();
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }
    }
}
