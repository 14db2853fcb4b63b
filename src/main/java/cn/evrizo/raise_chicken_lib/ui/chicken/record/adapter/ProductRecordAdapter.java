/*
 * Binds a RecyclerView of per-shack production cards, each with a title, a live-bird count, three
 * tabs and a nested list of ChickenBreedRecord rows drawn by FormItemAdapter. Callers fill the
 * outer list through replaceItems, appendItems or addItem, and every full bind rebuilds the inner
 * adapter from the bean while restoring its saved tab. The record button finds today's entry in
 * the bean's list or fetches it on an IO thread, then opens CreateChickenShackRecordActivity with
 * the card position and the entry's list index. Afterwards callers patch the card with
 * refreshRecord, and updateSurvivalCount redraws only the count text through a payload bind. An
 * optional LoadingCallback is shown before each lookup and hidden on success or failure.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import zalsaro.db.ChickenRecordRepository;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Outer adapter. Each item's inner list is assumed to be ordered newest recordTime first, and
 * refreshRecord keeps that order and caps new insertions at ten rows.
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    /**
     * Stays null until replaceItems, appendItems or addItem first runs, and getItemCount reports 0
     * until then.
     */
    private List<RecordItemBean> records;
    private Context context;
    /**
     * Optional. Every use is null-checked, so a lookup without a callback simply shows no loading
     * state.
     */
    private LoadingCallback loadingCallback;

    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint ProductRecordAdapter.RecordViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder. A non-empty list takes the partial path below and leaves everything
        // else on the card untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean bean = records.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String text = (String) payloads.get(i);
                    // Matches the literal that updateSurvivalCount sends, so only the count text
                    // is redrawn. Payloads of any other type or text are ignored.
                    if (!StringUtils.isEmpty(text) && text.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + bean.getSurvivalCount()));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public @ContextHint ProductRecordAdapter.RecordViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint ProductRecordAdapter.RecordViewHolder holder, final int position) {
        // Index and bean come from the same records list that getItemCount sizes.
        final RecordItemBean bean = records.get(position);
        if (bean == null) {
            return;
        }
        // Factory id 1 gets special titling. Only when its name equals the reference_template
        // string is the name shown, with a prompt appended. In every other case for that id the
        // title is filled with an empty string.
        if (bean.getFactoryId() == 1) {
            if (!StringUtils.isEmpty(bean.getName()) && bean.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), bean.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), bean.getName() + ""));
        }

        // This is the same formatting the payload path uses, so a partial bind and a full bind
        // give identical text.
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + bean.getSurvivalCount()));

        // The listener is attached before the check() calls below, so a programmatic check runs
        // onTabChanged, which stores the tab in the bean and applies its style. RadioGroup.check
        // does nothing when the id is already checked, so a recycled holder on the same tab keeps
        // the style it already has.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onTabChanged(bean, holder, group, checkedId);
        });
        // Replaces any earlier listener with a no-op, so the line group's checks inside
        // applyTabStyle trigger no further work.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {});

        // Restores the tab saved in the bean: 1 maps to the second button, 2 to the third, and
        // anything else, including 0, to the first.
        switch (bean.getTabPosition()) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
        }


        // The empty view and the inner list are mutually exclusive. A null or empty record list
        // shows the empty view.
        if (bean.getRecordList() != null && bean.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }
        // A recycled holder's RecyclerView may already carry a divider, so one is added only when
        // none exists; otherwise dividers would stack on every rebind.
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new inner adapter is built on every bind and seeded with the bean's tab and list, so a
        // recycled holder never shows the previous bean's rows. Because of this order, the
        // onTabChanged call above may update the old adapter, but this one replaces it.
        FormItemAdapter adapter = new FormItemAdapter();
        adapter.replaceRecords(bean.getTabPosition(), bean.getRecordList());
        holder.contentList.setAdapter(adapter);

        // The holder's position at click time is sent as itemPosition.
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> {
            // holder.getAdapterPosition() can be RecyclerView.NO_POSITION if the click arrives
            // while the item is being removed; that value is passed on unchanged.
            openTodayRecord(bean, holder.getAdapterPosition());
        });
    }
    /**
     * Shared between openTodayRecord calls and reset at the start of each one. Holds the index of
     * today's entry in the bean's list, or -1 when there is none.
     */
    private int recordIndex;
    /**
     * Today's entry found in the bean's in-memory list, or null. It is read only on the
     * synchronous branch.
     */
    private ChickenBreedRecord currentRecord;
    /**
     * Resolves today's record for a card and opens the edit screen. The in-memory list is tried
     * first so that an entry already shown can be edited without a database trip. If the list has
     * none, the repository is queried off the main thread.
     */
    private void openTodayRecord(RecordItemBean factory, final int position) {
        if (loadingCallback != null) {
            loadingCallback.showLoading();
        }
        // Both sides of the comparison use the same yyyy/MM/dd pattern, so two times match when
        // they fall on the same calendar day in the default time zone, whatever the hour.
        String todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");

        currentRecord = null;
        recordIndex = -1;
        // Takes the first matching entry. Because the list is newest first, that is the latest
        // entry for today when several exist.
        if (factory.getRecordList() != null) {
            for (int i = 0; i < factory.getRecordList().size(); i++) {
                ChickenBreedRecord item = factory.getRecordList().get(i);
                if (item != null && item.getRecordTime() != null) {
                    String timeStr = TimeUtils.millis2String(item.getRecordTime(), "yyyy/MM/dd");
                    if (todayStr.equals(timeStr)) {
                        currentRecord = item;
                        recordIndex = i;
                        break;
                    }
                }
            }
        }
        // No match in memory. The activity is sent recordItemPosition -1, which is the same value
        // refreshRecord takes to mean a new record.
        if (recordIndex == -1) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    // Parsing the formatted day string back to millis gives the start of today,
                    // and that is the key passed to the lookup.
                    return ChickenRecordRepository.getInstance().findBreedRecordForDay(factory.getFactoryId(), TimeUtils.string2Millis(todayStr, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    // Runs on the main thread through ThreadUtils, so the loading state can be
                    // cleared and the activity started here. The result may be null when no record
                    // exists for today.
                    if (loadingCallback != null) {
                        loadingCallback.hideLoading();
                    }
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId",factory.getFactoryId());
                    intent.putExtra("factoryName",factory.getName());
                    intent.putExtra("data",result);
                    intent.putExtra("itemPosition",position);
                    intent.putExtra("recordItemPosition",-1);
                    context.startActivity(intent);
                }

                @Override
                public void onCancel() {}

                @Override
                public void onFail(Throwable t) {
                    // On a failed query a toast is shown, the loading state is cleared, and no
                    // screen is opened.
                    ToastUtils.showShort("查询出错");
                    if (loadingCallback != null) {
                        loadingCallback.hideLoading();
                    }
                }
            });
        } else {
            // The entry is already known, so the screen opens at once with its list index.
            // refreshRecord later uses that index to replace or remove the row.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId",factory.getFactoryId());
            intent.putExtra("factoryName",factory.getName());
            intent.putExtra("data", currentRecord);
            intent.putExtra("itemPosition",position);
            intent.putExtra("recordItemPosition",recordIndex);
            context.startActivity(intent);
            if (loadingCallback != null) {
                loadingCallback.hideLoading();
            }
        }
    }

    /**
     * Lets the host show a blocking indicator while openTodayRecord or refreshRecord wait on the
     * repository. showLoading is followed by hideLoading on success or failure.
     */
    public interface LoadingCallback {
        void showLoading();
        void hideLoading();
    }
    public void setLoadingCallback(LoadingCallback loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    /**
     * Maps the checked button to tab 0, 1 or 2, stores it in the bean so later rebinds can restore
     * it, restyles the card, and switches the inner adapter's columns. An unknown id leaves the
     * bean unchanged, but the inner adapter still gets the stored tab.
     */
    private void onTabChanged(final RecordItemBean bean,final RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            bean.setTabPosition(0);
            applyTabStyle(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            bean.setTabPosition(1);
            applyTabStyle(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            bean.setTabPosition(2);
            applyTabStyle(holder, 2);
        }
        // The cast is guarded because the list may hold no adapter yet, which is the case on a
        // holder's first bind.
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter)holder.contentList.getAdapter()).setDisplayType(bean.getTabPosition());
        }
    }

    /**
     * Despite the parameter name, this takes a tab index from 0 to 2, not a view id. Any other
     * value changes nothing. It selects the matching indicator line, the card background with
     * left, centre or right corners, and the header captions.
     */
    public void applyTabStyle(RecordViewHolder holder,int checkedId) {
        if (checkedId == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (checkedId == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (checkedId == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            // Tab 2 shows a single total column, so the third caption is hidden. Tabs 0 and 1 make
            // it visible again because a recycled holder may still have it hidden.
            holder.row3Text.setVisibility(View.GONE);
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }






    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView can lay out before any data arrives.
        return records == null ? 0 : records.size();
    }

    /**
     * Inner (non-static) class, so the adapter's methods such as applyTabStyle and refreshRecord
     * can reach its private view fields directly.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        /**
         * Each view is looked up once per holder, and binds reuse the references.
         */
        public RecordViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            recordText = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);
            row3Text = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * The position must be valid in records, since get() has no bounds check here. The payload
     * makes RecyclerView take the partial bind, which updates only the count line and keeps the
     * tabs and inner list as they are.
     */
    public void updateSurvivalCount(int adapterPosition, long survivalCount) {
        if (records != null) {
            records.get(adapterPosition).setSurvivalCount(survivalCount);
            notifyItemChanged(adapterPosition,"更新存栏量");
        }
    }

    /**
     * Clears and notifies before the null check, so a null argument leaves an empty list.
     */
    public void replaceItems(List<RecordItemBean> orders) {
        if (records == null) {
            records = new ArrayList<>();
        }
        records.clear();
        notifyDataSetChanged();
        if (orders == null) {
            return;
        }
        // startIndex is always 0 here because the list was just cleared, so the inserted range
        // equals the full new size. For example, 3 orders give the range 0 to 3.
        int startIndex = records.size();
        records.addAll(orders);
        notifyItemRangeInserted(startIndex, records.size());
    }

    /**
     * The range starts at the old size and counts only the new items. For example, 5 existing
     * items plus 3 new ones notify positions 5 to 7.
     */
    public void appendItems(List<RecordItemBean> orders) {
        if (orders == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        int startIndex = records.size();
        records.addAll(orders);
        notifyItemRangeInserted(startIndex, orders.size());
    }
    /**
     * New cards go on top, at index 0, and shift every existing card down by one.
     */
    public void addItem(RecordItemBean bean) {
        if (bean == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(0,bean);
        notifyItemInserted(0);
    }

    /**
     * Applies the outcome of the edit screen to one card's inner list without a full rebind.
     * position is the record's index in that list, or -1 for a new record. A hide value of 1 marks
     * a deleted record. The card's bean is found through holder.getAdapterPosition(), so the
     * holder must still be bound.
     */
    public void refreshRecord(final RecordViewHolder holder, int position, ChickenBreedRecord record) {
        if (holder == null || record == null) {
            return;
        }
        // Any record that is not deleted means the card now has rows to show.
        if (record.getHide() == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        if (records != null) {
            // Creates and attaches the list when the bean has none, so the insert paths below can
            // add to it.
            List<ChickenBreedRecord> list = records.get(holder.getAdapterPosition()).getRecordList();
            if (list == null) {
                list = new ArrayList<>();
                records.get(holder.getAdapterPosition()).setRecordList(list);
            }
            if (position != -1) {
                //编辑一条已经存在的记录
                if (record.getHide() == 1) {
                    //已被删除
                    if (holder.contentList.getAdapter() != null) {
                        // The row is removed from the data, the inner adapter is notified at the
                        // same index, and the empty view returns when no rows are left.
                        list.remove(position);
                        holder.contentList.getAdapter().notifyItemRemoved(position);
                        if (list.isEmpty()) {
                            holder.contentList.setVisibility(View.GONE);
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    /////////检查是否应该点击查看更多
                    if (list.size() != 9) {
                        // Only a drop from ten to nine rows triggers a refill. Any other size
                        // after the deletion stops here.
                        return;
                    }
                    final RecordItemBean bean = records.get(holder.getAdapterPosition());
                    if (bean == null) {
                        return;
                    }
                    if (loadingCallback != null) {
                        loadingCallback.showLoading();
                    }
                    // Reloads all of the factory's records off the main thread so the freed tenth
                    // slot can be filled.
                    ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                        @Override
                        public List<ChickenBreedRecord> doInBackground() throws Throwable {
                            return ChickenRecordRepository.getInstance().listBreedRecords(bean.getFactoryId());
                        }

                        @Override
                        public void onSuccess(List<ChickenBreedRecord> result) {
                            if (loadingCallback != null) {
                                loadingCallback.hideLoading();
                            }
                            if (result != null) {
                                // The refill is appended only when the database holds more records
                                // than the card shows. The last element of the query result is the
                                // one taken.
                                if (bean.getRecordList().size() < result.size()) {
                                    //补上查询结果中的最后一条记录
                                    List<ChickenBreedRecord> breedRecordList = bean.getRecordList();
                                    breedRecordList.add(result.get(result.size() - 1));
                                    int currentPosition = holder.getAdapterPosition();
                                    // The holder may have been recycled to another card while the
                                    // query ran. The inner adapter is notified only if it still
                                    // shows the same bean.
                                    if (currentPosition != RecyclerView.NO_POSITION && records.get(currentPosition) == bean) {
                                        holder.contentList.getAdapter().notifyItemInserted(breedRecordList.size() - 1);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancel() {}

                        @Override
                        public void onFail(Throwable t) {
                            if (loadingCallback != null) {
                                loadingCallback.hideLoading();
                            }
                        }
                    });
                } else {
                    // An edit replaces the row at its index and is redrawn in place, and the list
                    // order is left as it was.
                    if (position >= 0 && holder.contentList.getAdapter() != null) {
                        records.get(holder.getAdapterPosition()).getRecordList().set(position, record);
                        holder.contentList.getAdapter().notifyItemChanged(position);
                    }
                }
            } else {
                ////新增一条记录
                if (record.getHide() == 1) {
                    // A new record that comes back already deleted changes nothing.
                    return;
                }
                // The first and last rows give the newest and oldest times, which decide between
                // inserting at the top, in the middle, at the end, or not at all.
                int size = list.size();
                if (size > 0) {
                    Long v1Time = list.get(0).getRecordTime();
                    Long v2Time = list.get(size - 1).getRecordTime();
                    // A list of ten or more is treated as full, so every insertion here also drops
                    // the last (oldest) row.
                    if (size >= 10) {
                        // A newer record than the top row goes in front, and the oldest row is
                        // pushed out.
                        if (record.getRecordTime() > v1Time) {
                            if (holder.contentList.getAdapter() != null) {
                                list.remove(size - 1);
                                holder.contentList.getAdapter().notifyItemRemoved(size - 1);
                                list.add(0, record);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else                          if (record.getRecordTime() <= v2Time) {
                            // A record no newer than the oldest row would fall off a full list at
                            // once, so it is dropped.
                            return;
                        } else {
                            // Finds the first row strictly older than the new record. For example,
                            // with times 100 down to 10 in steps of 10, a new time of 55 stops at
                            // index 5 (time 50): it is inserted there, and index 10 (time 10) is
                            // removed.
                            int searchIndex = -1;
                            for (int j = 0; j < list.size(); j++) {
                                ChickenBreedRecord item = list.get(j);
                                if (record.getRecordTime() > item.getRecordTime()) {
                                    searchIndex = j;
                                    break;
                                }
                            }

                            if (searchIndex != -1) {
                                /////同时移除和插入
                                if (holder.contentList.getAdapter() != null) {
                                    // Inserting before removing keeps the notifications consistent
                                    // with the list at each step; the removed index is computed
                                    // after the insertion.
                                    list.add(searchIndex, record);
                                    holder.contentList.getAdapter().notifyItemInserted(searchIndex);
                                    int removeIndex = list.size() - 1;
                                    list.remove(removeIndex);
                                    holder.contentList.getAdapter().notifyItemRemoved(removeIndex);
                                }
                            }

                        }
                    } else {
                        //不足10条记录时的添加
                        if (record.getRecordTime() > v1Time) {
                            // A list with fewer than ten rows only grows. A record newer than the
                            // top row goes in front.
                            if (holder.contentList.getAdapter() != null) {
                                list.add(0, record);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else {
                            /////尝试找到合适的插入位置
                            if (record.getRecordTime() > v2Time) {
                                // A middle insertion uses a scan for the first strictly older row.
                                // With times 50, 40, 30 and a new time of 35, the scan stops at
                                // index 2, giving 50, 40, 35, 30. A record equal in time to a row
                                // is placed after that row.
                                int index = -1;
                                //找到合适的插入位置
                                for (int i = 0; i < list.size(); i++) {
                                    ChickenBreedRecord item = list.get(i);
                                    if (record.getRecordTime() > item.getRecordTime()) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index != -1 && holder.contentList.getAdapter() != null) {
                                    list.add(index, record);
                                    holder.contentList.getAdapter().notifyItemInserted(index);
                                }
                            } else {
                                /////直接放在最后
                                if (holder.contentList.getAdapter() != null) {
                                    // A record no newer than the oldest row, for example 20
                                    // against 50, 40, 30, is appended at the end.
                                    list.add(record);
                                    holder.contentList.getAdapter().notifyItemInserted(list.size() - 1);
                                }
                            }
                        }
                    }
                } else {
                    // For a card that had no rows, the inner adapter is reloaded in full with the
                    // single record and the card's current tab, instead of receiving one insert
                    // notification.
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        list.add(0, record);
                        ((FormItemAdapter)holder.contentList.getAdapter()).replaceRecords(records.get(holder.getAdapterPosition()).getTabPosition(), list);
                    }
                }
            }
        }
    }

}
