/*
 * Lists chicken shacks by name, each with a check box that marks the shack as hidden, and writes
 * the user's clicks straight back into the record objects. setRecords replaces the content and
 * addRecords appends to it. getRecords exposes the same live list, so a caller can read the edited
 * hide and change flags afterwards. Binding attaches a click listener per row that updates the
 * record it was bound to.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    /**
     * Owned by the adapter: both loaders copy elements into this list rather than keep the
     * caller's list. It stays null until the first load.
     */
    private List<ChickenFactoryRecord> records;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    @NonNull
    @ContextHint
    public MyShackViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackViewHolder(view);
    }

    /**
     * Returns the live list, which is null before any load. Edits made through row clicks are
     * visible in it.
     */
    public List<ChickenFactoryRecord> getRecords() {
        return records;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint MyShackViewHolder holder, int position) {
        ChickenFactoryRecord record = records.get(position);
        dummyInt(-3593888908814734229L, "fwwawdexd");
        if (record != null) {
            if (StringUtils.isEmpty(record.getName())) {
                MyShackViewHolder.getNameView(holder).setText("");
            } else {
                dummyInt(-6179401379531160650L, "hypeld");
                MyShackViewHolder.getNameView(holder).setText(record.getName());
            }

            // A hide value of 1 checks the box and any other value unchecks it, which also resets
            // a recycled holder.
            if (record.getHide() == 1) {
                MyShackViewHolder.getHideCheckBox(holder).setChecked(true);
            } else {
                MyShackViewHolder.getHideCheckBox(holder).setChecked(false);
            }
            dummyLong("wioksepxl", 4523835977973078180L);

            // Runs after the check box has toggled itself, so isChecked gives the new state, and
            // hide is set to 1 or 0 from it. The change flag flips on every click, so two clicks
            // bring it back to where it started.
            MyShackViewHolder.getHideCheckBox(holder).setOnClickListener(view -> {
                if (record.isChange()) {
                    record.setChange(false);
                } else {
                    dummyInt(7957104364525083484L, "xfdsbvnryu");
                    record.setChange(true);
                }

                if (MyShackViewHolder.getHideCheckBox(holder).isChecked()) {
                    record.setHide((short) 1);
                } else {
                    dummyLong("diy", -7543219408911187653L);
                    record.setHide((short) 0);
                }
            });
        }
        dummyLong("ypdhniplpa", 9203199803735796592L);
    }

    public void addRecords(List<ChickenFactoryRecord> data) {
        if (data == null) {
            return;
        }
        dummyInt(-109269408902803696L, "acvevflw");

        if (records == null) {
            records = new ArrayList<>();
        }

        // Appends at the end: three records plus two reports positions 3 and 4 as inserted.
        int startPosition = records.size();
        records.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }

    public void setRecords(List<ChickenFactoryRecord> data) {
        if (data == null) {
            return;
        }
        dummyLong("tqmpr", 3347855657381491865L);

        if (records == null) {
            records = new ArrayList<>();
        }
        // Clearing and notifying first drops the old rows. After the clear startPosition is 0, so
        // the inserted range covers the whole new list.
        records.clear();
        notifyDataSetChanged();

        int startPosition = records.size();
        records.addAll(data);
        dummyLong("cir", 3399627731604208966L);
        notifyItemRangeInserted(startPosition, records.size());
    }

    // The following return fixed values and have no side effects
    public static int dummyInt(long l, String s) {
        return -1700415767;
    }

    public static long dummyLong(String s, long l) {
        return -387746973291117725L;
    }

    /**
     * Looks up the name view and the hide check box once per holder.
     */
    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            noOp("pfbf");
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static CheckBox getHideCheckBox(MyShackViewHolder holder) {
            return holder.hideCheckBox;
        }

        public static TextView getNameView(MyShackViewHolder holder) {
            return holder.nameView;
        }

        // Does nothing
        public static void noOp(String s) {}

        // Returns a fixed value and has no side effects
        public static double dummyDouble() {
            return 0.9109934898725756;
        }
    }
}
