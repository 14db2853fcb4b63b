/*
 * Shows the user's shack records in a centered dialog, loading them ten per page from
 * ChickenRecordRepository on an IO thread. onViewCreated calls initViews, which binds the views
 * and adapter and loads page 1. Pull-to-refresh resets the page and load-more advances it; both
 * reuse loadRecords and the shared page field. The confirm button runs submitChanges, which
 * collects records flagged as changed and, if there are any, saves them in the background before
 * notifying the ResultListener and dismissing.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import annotation.NotNullHint;
import annotation.NullableHint;

import zalsaro.db.ChickenRecordRepository;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 我的鸡舍
 */
public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private TextView confirmView;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * Holds every record loaded so far across pages; submitChanges scans its list to find the
     * edited ones.
     */
    private MyShackAdapter adapter;
    /**
     * 页码，从1开始
     */
    private int page = 1;
    /**
     * 每页数据条数
     */
    private final int pageSize = 10;
    /**
     * 发生改变的数据集合
     */
    private List<ChickenFactoryRecord> changedRecords;
    /**
     * Optional; it is only called, with true, after a successful save, so a dismiss with no
     * changes reports nothing.
     */
    private ResultListener listener;


    @Override
    public void onCreate(@Nullable @NullableHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽高，居中显示,以及背景色
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {//获取对话框当前的参数值
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Leaves 60dp of total horizontal margin, 30dp per side when centered; for example
                // a 1080px-wide screen at density 3 gives 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth()- SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Replaces the window background with a transparent drawable so only the inflated
                // layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullHint View view, @Nullable @NullableHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run here because initViews looks up children of the inflated view and starts the
        // first load.
        initViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        confirmView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //将设配器绑定到Recyclerview上
        recyclerView.setAdapter(adapter = new MyShackAdapter());

        // 刷新配置
        refreshLayout.setEnableLoadMore(false);
        // Load-more stays off until a page 1 load returns a full page and enables it in onSuccess.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // 加载我的鸡舍数据
        loadRecords();

        //确定按钮
        QfqFunctionUtil.setClickEvent(confirmView, new Runnable() {
            @Override
            public void run() {
                submitChanges();
            }
        });
    }

    /**
     * 提交更改，当有数据更改时就更新数据库
     */
    private void submitChanges() {
        // The list is created lazily and reused, so it is cleared on every confirm to avoid
        // counting records from an earlier press twice.
        if (changedRecords == null) {
            changedRecords = new ArrayList<>();
        }
        changedRecords.clear();

        if (adapter != null) {
            for (ChickenFactoryRecord record : adapter.getRecords()) {
                if (record.isChange()) {
                    changedRecords.add(record);
                }
            }

            // With nothing changed, the dialog closes without touching the database or calling the
            // listener.
            if (changedRecords != null && changedRecords.size() > 0) {
                // 子线程更新数据库
                saveRecords();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * 保存记录
     */
    private void saveRecords() {
        // Snapshot for the background thread, so a later confirm clearing changedRecords cannot
        // alter the list being saved.
        final List<ChickenFactoryRecord> recordsToSave = new ArrayList<>(changedRecords);
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // 保存设置到数据库
                if (changedRecords != null) {
                    for (ChickenFactoryRecord record : recordsToSave) {
                        // Each changed record is written by its own updateFactory call.
                        ChickenRecordRepository.getInstance().updateFactory(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    listener.onResult(true);
                }
                // Runs only after every update succeeded; the listener is told first, then the
                // dialog closes.
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // The dialog stays open on failure, so the user can press confirm again and resend
                // the still-flagged records.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * 分页加载鸡舍记录数据
     */
    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // Reads page when the task runs, so onLoadMore and onRefresh must update page
                // before calling loadRecords.
                return ChickenRecordRepository.getInstance().queryFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    // Both are finished because this task serves both the refresh and the
                    // load-more gestures.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // 重置更改标记
                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // Fresh records start unflagged, so only edits made after loading count as
                        // changes.
                        record.setChange(false);
                    }
                }
                // Enabled after a successful load only while a full page came back, reversing the
                // false set in initViews.
                refreshLayout.setEnableLoadMore(result != null && result.size() >= pageSize);
                // Page 1 replaces the adapter's data and toggles the empty view; later pages only
                // append. For example, with 23 records, pages 1 and 2 return 10 each and keep
                // load-more on, and page 3 returns 3, which turns it off.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.setRecords(result);
                        }
                        //显示数据
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        //显示空列表
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (result != null && adapter != null) {
                        adapter.addRecords(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
                if (page > 1) {
                    // Undoes the increment from onLoadMore, so after page 2 fails page returns to
                    // 1 and the next load-more asks for page 2 again.
                    page--;
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void onLoadMore(@NonNull @NotNullHint RefreshLayout refreshLayout) {
        // Advances before loading; onFail steps back if this page cannot be fetched.
        page++;
        loadRecords();
    }

    @Override
    public void onRefresh(@NonNull @NotNullHint RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess replace the adapter's records instead of appending.
        page = 1;
        loadRecords();
    }


    public interface ResultListener {
        /**
         * The only caller passes true, after changed records were saved.
         */
        void onResult(boolean isChange);
    }


}
