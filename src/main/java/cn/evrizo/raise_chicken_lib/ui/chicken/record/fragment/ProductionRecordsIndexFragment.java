/*
 * Shows a paged list of production records and today's summary figures (alive count, feed used,
 * eggs, deaths), both read from ChickenRecordRepository on IO threads and drawn on the main
 * thread. The first resume seeds default data, then loads the summary and starts a pull-to-refresh
 * that loads page 1; later pages come from load-more and are appended. GameEvents from EventBus
 * drive partial updates: a new shack reloads the summary and the list, a record update reloads the
 * summary only for today's records and redraws one visible row, and an alive-count update patches
 * one row through the adapter. A later resume on a new calendar day also reloads the summary. One
 * loading dialog is shared by the initial seeding and by the adapter through its callback.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.GameEvent;
import cn.evrizo.z_common.base_abstract.BaseFragment;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ContextHint;
import annotation.NonNull2;

import zalsaro.db.ChickenRecordRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 鸡生产记录碎片
 */
public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Tag used by every Log.e call in the failure paths below.
     */
    private static final String LOG_TAG = "verify";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ProductRecordAdapter adapter;
    private LoadingDialogFragment loadingDialog;//加载框碎片
    /**
     * One-based page index: onRefresh sets it to 1, onLoadMore raises it before loading, and a
     * failed load of a page above 1 lowers it again so the next load-more asks for the same page.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * 上次的恢复时间
     */
    private long lastResumeTime = 0;

    private TextView totalAliveView;
    private TextView consumptionView;
    private TextView deadView;
    private TextView eggView;
    /**
     * Set on the first resume only and never cleared, so seeding and the first list load run once
     * per fragment instance, not on every return to the screen.
     */
    private boolean loaded=false;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    private TextView myShackView;
    private TextView addChickensView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    /**
     * 弹出鸡棚的对话框
     */
    private void showMyShackDialog() {
        MyShackDialogFragment fragment = new MyShackDialogFragment();
        // The dialog reports whether shacks changed; only then are the list and the summary
        // reloaded.
        fragment.setListener(new MyShackDialogFragment.ResultListener() {
            @Override
            public void onResult(boolean isChanged) {
                //如果需要刷新页面，则进行刷新
                if (isChanged) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    refreshStats();
                }
            }
        });
        // show() is skipped when the dialog is already added or the child FragmentManager is
        // destroyed, so a late click does not show it twice or on a dead manager.
        if (!fragment.isAdded() && !this.getChildFragmentManager().isDestroyed()) {
            fragment.show(this.getChildFragmentManager(),  "myShack");
        }
    }

    /**
     * 添加新的棚子
     */
    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A zero stamp marks the first resume, which only records the time. On later resumes the
        // summary reloads when the stamp is not today, e.g. resumed at 23:50 and again at 00:10
        // next day; the stamp is then moved to now, so it changes only when the day changes.
        if(lastResumeTime>0){
            //需要检测下数据
            if (!TimeUtils.isToday(lastResumeTime)) {
                //表示不是本天
                lastResumeTime = System.currentTimeMillis();
                loadVerifyIndex();
            }
        }else{
            lastResumeTime = System.currentTimeMillis();
        }
        // Runs after the day check, so later resumes may still reload the summary but never
        // reseed.
        if(loaded){
            return;
        }
        loaded=true;
        loadInitialData();
    }

    /**
     * 初始化数据
     */
    public void loadInitialData() {
        // Both onSuccess and onFail hide this dialog, so it closes whether or not seeding worked.
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                refreshStats();
                if(refreshLayout!=null){
                    // autoRefresh calls back into onRefresh, which resets to page 1 and runs
                    // loadRecords, so the list is filled only after seeding is done.
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Default data is created before any read, so the summary and the first page are
                // built from the seeded store.
                ChickenRecordRepository.getInstance().initDefaultData(getContext());
                return true;
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                //触发刷新
                if (refreshLayout != null) {
                    // The list is still loaded after a seeding failure; the summary is not
                    // reloaded in this path.
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    Log.e(LOG_TAG, t.getMessage() + "");
                    ToastUtils.showShort("" + t.getMessage());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Delegates to loadVerifyIndex; the dialog callback uses this name for the summary reload.
     */
    private void refreshStats() {
        this.loadVerifyIndex();

    }

    private void loadVerifyIndex() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
               return ChickenRecordRepository.getInstance().buildVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                // A null result leaves the previous figures on screen.
                if(result!=null){
                    //在棚子中存活的
                    totalAliveView.setText(""+result.getTotalAliveCount()+"只");
                    //今日消耗的
                    BigDecimal toDayFeedDecimal = new BigDecimal(result.getTodayConsumeFeed());
                    // Rounded half-up to two decimals, e.g. 3.456 is shown as 3.46 千克;
                    // toPlainString keeps the text out of exponent form.
                    consumptionView.setText(toDayFeedDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");

                    //今日鸡蛋
                    eggView.setText(result.getTodayEggCount()+"只");

                    //今日死亡
                    deadView.setText(""+result.getTodayDeadCount()+"只");
                }

            }

            @Override
            public void onFail(Throwable t) {
                if(t!=null) {
                    Log.e(LOG_TAG, t.getMessage() + "");
                }
                // The figures on screen are left unchanged when the summary cannot be built.
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 事件信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GameEvent e) {
        // Events with no type are ignored; type selects one of three branches below.
        if (e == null || StringUtils.isEmpty(e.type)) {
            return;
        }

        // A new shack changes both totals and records, so the summary and the list are both
        // reloaded.
        if (e.type.equals("ADD_NEW_CHICKEN_SHACK")) {
            this.loadVerifyIndex();
            //刷新数据
            if (this.refreshLayout != null) {
                this.refreshLayout.autoRefresh();
            }
        } else if (e.type.equals("UPDATE_RECORD_ITEM")) {
            // This check also rejects a null payload, so the later null check on bean cannot fail.
            if (!(e.payload instanceof RefreshFormBean)) {
                return;
            }
            RefreshFormBean bean = (RefreshFormBean) e.payload;

            //判断是否为今天，如果是则更新数据
            if (bean != null) {
                if (bean.getChickenBreedRecord() != null) {
                    if (bean.getChickenBreedRecord().getRecordTime() != null) {
                        // The summary covers today only, so edits to records of other days skip
                        // the reload.
                        if (TimeUtils.isToday(bean.getChickenBreedRecord().getRecordTime())) {
                            //刷新
                            this.loadVerifyIndex();
                        }
                    }
                }
            }
            //对于存活，我们需要刷新其 adapter就可以
            //1.找到 viewHolder
            //2.找到数据
            //3.更新一整个 record
            if (this.recyclerView == null) {
                return;
            }

            //找到 viewHolder，必须要可见
            if (bean.getItemPosition() == -1) {
                return;
            }
            if(this.recyclerView.getLayoutManager()==null){
                return;
            }
            // findViewByPosition returns null when the row is not currently laid out, so only
            // visible rows are redrawn in place.
            View view = this.recyclerView.getLayoutManager().findViewByPosition(bean.getItemPosition());
            if (view == null) {
                return;
            }
            RecyclerView.ViewHolder viewHolder = this.recyclerView.getChildViewHolder(view);
            if (viewHolder == null) {
                return;
            }
            // Only record rows are redrawn; the holder is updated at getRecordItemPosition with
            // the edited record.
            if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                //更新一个 item
                this.adapter.refreshRecord((ProductRecordAdapter.RecordViewHolder)viewHolder, bean.getRecordItemPosition(), bean.getChickenBreedRecord());
            }
        } else if(e.type.equals("UPDATE_FACTORY_ALIVE_COUNT")){
            //更新当前的 factory 存活数
            if (!(e.payload instanceof RefreshFormBean)) {
                return;
            }
            RefreshFormBean bean = (RefreshFormBean) e.payload;
            if (bean != null) {
                if (recyclerView == null) {
                    return;
                }
                //更新
                if(bean.getItemPosition()==-1){
                    return;
                }
                if(this.recyclerView.getLayoutManager()==null){
                    return;
                }
                // The alive count is patched through the adapter by list position, without looking
                // up a visible view.
                if(this.recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                    ProductRecordAdapter adapter = (ProductRecordAdapter) this.recyclerView.getAdapter();
                    adapter.updateSurvivalCount(bean.getItemPosition(), bean.getAliveCount());
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull @ContextHint RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1 so loadRecords replaces the items.
        page = 1;
        this.loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @ContextHint RefreshLayout refreshLayout) {
        // The page is raised before loading; onFail in loadRecords undoes this.
        page++;
        this.loadRecords();
    }

    /**
     * 初始化各个控件
     */
    public void initViews() {
        addChickensView=findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        totalAliveView=findViewById(R.id.tv_total_alive);
        consumptionView=findViewById(R.id.tv_consumption);
        eggView=findViewById(R.id.tv_egg);
        deadView=findViewById(R.id.tv_dead);


        //我的鸡棚
        myShackView=findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(this.myShackView, new QfqFunctionUtil.OnFunCall() {
            @Override
            public void onFunc() {
                ProductionRecordsIndexFragment.this.showMyShackDialog();
            }
        });

        QfqFunctionUtil.setClickEvent(this.addChickensView, new QfqFunctionUtil.OnFunCall() {
            @Override
            public void onFunc() {
                ProductionRecordsIndexFragment.this.openCreateShack();
            }
        });



        //设置下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter's callback opens and closes the fragment's own loading dialog, so rows and
        // initial seeding share one dialog.
        adapter = new ProductRecordAdapter(getContext());
        adapter.setLoadingCallback(new ProductRecordAdapter.LoadingCallback() {
            @Override
            public void showLoading() {
                ProductionRecordsIndexFragment.this.showLoadingDialog();
            }

            @Override
            public void hideLoading() {
                ProductionRecordsIndexFragment.this.dismissLoadingDialog();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers between records; dp2px turns 20dp into pixels for the current screen.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * 加载记录
     */
    public void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                // Reads the page field when the task runs, so it fetches the page set by onRefresh
                // or onLoadMore.
                return ChickenRecordRepository.getInstance().buildRecordItems(page, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // Both refresh and load-more animations end here, whichever gesture started the
                // load.
                stopRefreshing();

                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the list; any later page is added to the end.
                if (page == 1) {
                    //重置数据
                    adapter.replaceItems(result);
                } else {
                    adapter.appendItems(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // Page 1 is never lowered, so a failed refresh stays on page 1.
                if (page > 1) {
                    page--;
                }
                stopRefreshing();
                if (t != null) {
                    Log.e(LOG_TAG, t.getMessage() + "");
                }
                ToastUtils.showShort("查询失败");
            }
        });
    }

    public void stopRefreshing() {
        // Both finish calls are made because the caller may not know which gesture is running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog() {
        // Errors from creating or showing the dialog are printed instead of crashing the screen.
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !getFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载框
     */
    private void hideLoading() {
        this.dismissLoadingDialog();
    }

    /**
     * 关闭加载框
     */
    private void dismissLoadingDialog() {
        // dismiss() runs only when the dialog is added, so calling this with no dialog open does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
