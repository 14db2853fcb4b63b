/*
 * Binds a list of withdrawal options to RecyclerView rows, each showing a money amount, a corner
 * flag, a selected or unselected style and, depending on the item's type, either a countdown or a
 * coin progress bar. A full bind goes through the two-argument onBindViewHolder. Partial refreshes
 * pass String payloads ("金币更新", "选中" or "取消选中", "更新时间") that redraw only the progress, the
 * selection style or the countdown. Every holder owns a ConstraintSet cloned from its row layout;
 * visibility and horizontal-bias changes are written into that set and take effect only when
 * applyTo is called on the row's parent layout. A tap on an unselected row reports its position to
 * the listener, and the adapter never changes selection itself, so the caller must update the
 * beans and notify, for example with a selection payload.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util.TimeFormatter;
import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference; it stays null until setItems receives a non-null list.
     */
    private List<WithDrawItemBean> items;
    /**
     * May be null, in which case taps are simply dropped by onItemClick.
     */
    private OnItemClickListener listener;

    /**
     * Receives the adapter position of a tapped row, and only for rows whose bean is not already
     * selected.
     */
    public interface OnItemClickListener {
        void onItemSelected(int position);
    }

    public WithDrawAdapter(Context context, OnItemClickListener listener) {
        checkGuard();

        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind can index into items before setItems has
        // run.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<WithDrawItemBean> items) {
        // A null argument is ignored and the previous list and rows stay as they were.
        if (items == null) return;

        propagateTag(0.11916867460536051, 0.43577260909664184, -335226629, true);

        this.items = items;
        // Forces every visible row through the full two-argument bind.
        notifyDataSetChanged();
    }


    // 用于局部刷新
    @Override
    public void onBindViewHolder(@NonNull @ContextHint WithDrawViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // With no payloads the RecyclerView base implementation forwards to the two-argument
        // onBindViewHolder, which redraws the whole row; otherwise each payload is applied in the
        // order it was posted.
        if (payloads.isEmpty()) {
            nextSeed(0.4677781f, 0.5447339f);

            // 如果 payloads 为空，调用默认的 onBindViewHolder
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean item = items.get(position);

            for (Object payload : payloads) {
                nextTimestamp(0.2901914f);

                // Payloads that are not Strings fall through without changing the row.
                if (payload instanceof String) {
                    // 金币更新
                    if (payload.equals("金币更新")) {
                        // A zero minimum skips the division entirely and shows 0%. This branch
                        // never calls applyTo, so the label keeps whatever bias was last applied.
                        if (item.getMinCoin() != 0) {
                            // 当前进度百分比 0-1
                            float progress = (float) item.getCurrentCoin() / (float) item.getMinCoin();

                            nextTimestamp(0.39538592f);

                            // Any ratio of 1 or more fills the bar to its maximum, pins the label
                            // to the far right (bias 1) and shows 100%, so values such as 1.2
                            // never display as 120%.
                            if (progress >= 1) {
                                // 更新进度条
                                holder.getProgressBar().setProgress(holder.getProgressBar().getMax());
                                // 设置位置
                                holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressView().getId(), 1);
                                holder.getCurrentProgressView().setText("100%");
                            } else {
                                nextSeed(0.51557666f, 0.09494054f);

                                // 更新进度条
                                holder.getProgressBar().setProgress((int) (progress * 100));
                                // 设置位置
                                float difference = progress - 0.2f;
                                // The label's bias trails the fill by 0.2. At 0.3 progress the
                                // bias is 0.1; at 0.15 the difference is -0.05, so the label is
                                // clamped to bias 0. Any progress of 0.2 or less therefore sits at
                                // the left edge.
                                if (difference > 0) {
                                    holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressView().getId(), difference);
                                } else {
                                    checkGuard();

                                    holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressView().getId(), 0);
                                }
                                // The percentage is truncated rather than rounded, so 0.999 shows
                                // 99%, the same value the bar receives.
                                holder.getCurrentProgressView().setText((int) (progress * 100) + "%");
                            }

                            nextSeed(0.28403813f, 0.16537482f);
                            // The bias changes above are only recorded in the ConstraintSet; this
                            // call is what moves the label on screen.
                            holder.getConstraintSet().applyTo(holder.getParentLayout());
                        } else {
                            // 更新进度条
                            holder.getProgressBar().setProgress(0);
                            // 设置文本内容
                            holder.getCurrentProgressView().setText("0%");
                        }
                    } else {
                        recordEvent(0.15401953f, "rvpmdapb");

                        // Both payloads read isSelect() from the bean, so the payload only
                        // triggers a redraw and the bean alone decides which style is shown.
                        if (payload.equals("取消选中") || payload.equals("选中")) {
                            if (item.isSelect()) {
                                // 金额字体设置红色，边框设置红色
                                holder.getMoneyView().setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                                // 金额字体颜色
                                holder.getMoneyView().setTextColor(context.getResources().getColor(R.color.fffa372e));
                                // 显示选中标志
                                nextSeed(0.26234365f, 0.002472043f);
                                holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.VISIBLE);
                            } else {
                                // 边框设置灰色，文字灰色
                                holder.getMoneyView().setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                                // 金额字体颜色
                                holder.getMoneyView().setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                                // 隐藏选中标志
                                nextTimestamp(0.4658097f);
                                // INVISIBLE keeps the flag's space in the layout, so the row's
                                // size does not change when selection toggles.
                                holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.INVISIBLE);
                            }
                            holder.getConstraintSet().applyTo(holder.getParentLayout());
                        } else if (payload.equals("更新时间")) {
                            checkGuard();

                            // 未过期才设置时间
                            if (item.getRemainTimeSeconds() > 0) {
                                String formatHms = TimeFormatter.formatHms(item.getRemainTimeSeconds());
                                holder.getTimeView().setText(formatHms + "后失效");
                            }
                        }
                    }
                }
            }
        }
        recordEvent(0.059830725f, "hujpsdfq");
    }

    @NonNull
    @ContextHint
    @Override
    public WithDrawAdapter.WithDrawViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_with_draw_layout, parent, false);

        return new WithDrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint WithDrawViewHolder holder, int position) {
        // The full bind sets the type-specific visibilities first, then the amount text, then the
        // selection style, and applies the ConstraintSet once near the end. Because each holder
        // keeps the same set across recycles, every branch must set each visibility it depends on.
        // An item whose type is not 1, 2 or 3 changes no visibility and inherits whatever the
        // recycled holder last showed.
        WithDrawItemBean item = items.get(position);

        nextTimestamp(0.66779107f);

        // 新人专享：type 1
        if (item.getType() == 1) {
            // 隐藏进度条
            holder.getConstraintSet().setVisibility(holder.getProgressBar().getId(), View.INVISIBLE);
            // 隐藏进度文本
            holder.getConstraintSet().setVisibility(holder.getCurrentProgressView().getId(), View.INVISIBLE);
            // 显示时效信息
            holder.getConstraintSet().setVisibility(holder.getTimeView().getId(), View.VISIBLE);

            checkGuard();

            // 角标
            holder.getConstraintSet().setVisibility(holder.getFlagView().getId(), View.VISIBLE);
            holder.getFlagView().setText("新人提现");
            // Type 1 rows show the countdown and hide the progress widgets. The gradient flag
            // background is set directly on the view, not through the ConstraintSet.
            holder.getFlagView().setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));

            recordEvent(0.6522594f, "wfeitckask");

            // 更新时间显示
            // 未过期才设置时间
            if (item.getRemainTimeSeconds() > 0) {
                String formatHms = TimeFormatter.formatHms(item.getRemainTimeSeconds());
                holder.getTimeView().setText(formatHms + "后失效");
            }
        } else {
            recordEvent(0.39698684f, "mrdwpwy");

            // Type 2 rows are the reverse of type 1: the progress bar and its label are shown and
            // the countdown is hidden. The progress calculation here matches the "金币更新" payload
            // branch.
            if (item.getType() == 2) {
                // 显示进度条
                holder.getConstraintSet().setVisibility(holder.getProgressBar().getId(), View.VISIBLE);
                // 显示进度文本
                holder.getConstraintSet().setVisibility(holder.getCurrentProgressView().getId(), View.VISIBLE);
                // 隐藏时效信息
                holder.getConstraintSet().setVisibility(holder.getTimeView().getId(), View.INVISIBLE);

                propagateTag(0.5904368556130967, 0.6184137724276301, 557356436, true);

                // 角标
                holder.getConstraintSet().setVisibility(holder.getFlagView().getId(), View.VISIBLE);
                holder.getFlagView().setText("红包提现");

                recordEvent(0.11233246f, "whnq");

                holder.getFlagView().setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));

                // The zero check guards the division below; a zero minimum shows an empty bar and
                // 0%.
                if (item.getMinCoin() != 0) {
                    checkGuard();

                    // 当前进度百分比
                    float progress = (float) item.getCurrentCoin() / (float) item.getMinCoin();

                    // 更新进度条
                    if (progress >= 1) {
                        holder.getProgressBar().setProgress(holder.getProgressBar().getMax());
                        // 设置位置
                        holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressView().getId(), 1);
                        propagateTag(0.26058814094612925, 0.29160188360368644, 1193300930, false);
                        holder.getCurrentProgressView().setText("100%");
                    } else {
                        // 更新进度条
                        holder.getProgressBar().setProgress((int) (progress * 100));

                        // 设置位置
                        float difference = progress - 0.2f;

                        nextTimestamp(0.31643105f);

                        if (difference > 0) {
                            holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressView().getId(), difference);
                        } else {
                            // 靠最左边距离 0
                            holder.getConstraintSet().setHorizontalBias(holder.getCurrentProgressView().getId(), 0);
                        }

                        checkGuard();

                        // 设置文本内容
                        holder.getCurrentProgressView().setText((int) (progress * 100) + "%");
                    }

                } else {
                    // 更新进度条
                    holder.getProgressBar().setProgress(0);

                    nextTimestamp(0.7741822f);

                    // 设置文本内容
                    holder.getCurrentProgressView().setText("0%");
                }
            } else {
                recordEvent(0.004960954f, "tanymbsj");

                // Type 3 rows hide the progress widgets, the countdown and the corner flag,
                // leaving only the amount and the selection style.
                if (item.getType() == 3) {
                    // 隐藏进度条
                    holder.getConstraintSet().setVisibility(holder.getProgressBar().getId(), View.INVISIBLE);
                    // 隐藏进度文本
                    holder.getConstraintSet().setVisibility(holder.getCurrentProgressView().getId(), View.INVISIBLE);
                    // 隐藏时效信息
                    holder.getConstraintSet().setVisibility(holder.getTimeView().getId(), View.INVISIBLE);

                    // 角标
                    nextSeed(0.23090392f, 0.34137928f);
                    holder.getConstraintSet().setVisibility(holder.getFlagView().getId(), View.INVISIBLE);
                }
            }
        }

        // 文本设置
        if (item.getType() == 1 || item.getType() == 2) {
            // minCoin is converted to yuan at 10000 coins per yuan. Because 10000 is 2^4·5^4, the
            // quotient always terminates, so divide without a rounding mode cannot throw here. For
            // example, 3000 gives 0.3, then "0.30" after scaling, and "0.3" after trimming.
            BigDecimal bigDecimal = new BigDecimal(item.getMinCoin());
            checkGuard();

            BigDecimal yuan = bigDecimal.divide(new BigDecimal(10000));
            String money = yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(money)) {
                nextSeed(0.7137643f, 0.7694016f);

                // 去掉小数点结尾的零
                if (money.endsWith("0")) {
                    // At most one trailing zero is removed: 10000 becomes "1.00" and then "1.0",
                    // and 12345 rounds HALF_UP to "1.23", which is left unchanged.
                    money = money.substring(0, money.length() - 1);
                }
                SpannableString ss = new SpannableString(money + "元");

                // The span covers only the final "元" character and renders it at 17sp converted to
                // pixels; the digits keep the TextView's own size.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                nextTimestamp(0.7449226f);
                ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.getMoneyView().setText(ss);
            } else {
                holder.getMoneyView().setText("");
            }

            checkGuard();
        } else if (item.getType() == 3) {
            // Type 3 amounts come from awardWeight with integer division by 10, so 25 gives "2元"
            // and any value below 10 gives "0元".
            int coin = item.getAwardWeight() / 10;
            SpannableString ss = new SpannableString(coin + "元");

            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
            checkGuard();
            ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.getMoneyView().setText(ss);
        }

        checkGuard();

        // Same styling as the selection payload branch, so a full bind and a partial refresh
        // produce identical rows.
        if (item.isSelect()) {
            // 金额字体设置红色，边框设置红色
            holder.getMoneyView().setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            // 金额字体颜色
            holder.getMoneyView().setTextColor(context.getResources().getColor(R.color.fffa372e));
            // 显示选中标志
            holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.VISIBLE);
        } else {
            nextSeed(0.47812963f, 0.54481953f);

            // 边框设置灰色，文字灰色
            holder.getMoneyView().setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            // 金额字体颜色
            holder.getMoneyView().setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            // 隐藏选中标志
            holder.getConstraintSet().setVisibility(holder.getSelectFlag().getId(), View.INVISIBLE);
        }

        recordEvent(0.9021362f, "tcyw");

        // A single applyTo pushes every visibility and bias change made during this bind to the
        // row.
        holder.getConstraintSet().applyTo(holder.getParentLayout());

        // 点击事件监听
        holder.itemView.setOnClickListener(v -> {
            onItemClick(item, position, v);
        });
        nextSeed(0.9938579f, 0.79727983f);
    }

    private void onItemClick(WithDrawItemBean item, int position, View view) {
        // Tapping an already selected row does nothing, so the listener fires only when selection
        // should move to a new row.
        if (item.isSelect()) return;

        propagateTag(0.3149646013998073, 0.42334278031080863, 2121167185, false);

        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    // 以下方法只返回固定值
    public static double recordEvent(float f, String s) {
        return 0.2707080459337442;
    }

    public static String propagateTag(double d, double d1, int i, boolean z) {
        return "frldq";
    }

    public static boolean checkGuard() {
        return false;
    }

    public static long nextTimestamp(float f) {
        return -7793450347694327065L;
    }

    public static long nextSeed(float f, float f1) {
        return -8911726322007266612L;
    }

    /**
     * A non-static inner class that caches the row's views and its own ConstraintSet for the
     * lifetime of the holder.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView moneyView;
        private TextView timeView;

        private TextView flagView;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private ImageView selectFlag;

        /**
         * Shared by every bind of this holder; changes accumulate across recycles until applyTo
         * writes them to parentLayout.
         */
        private ConstraintSet constraintSet;

        public WithDrawViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);

            initBindings();

            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyView = itemView.findViewById(R.id.tv_money);
            flagView = itemView.findViewById(R.id.tv_flag);
            timeView = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            lockTag(true, 7168460172551187812L);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);

            constraintSet = new ConstraintSet();
            // clone copies the constraints parentLayout has right after inflation, so the set
            // starts from the XML layout and must be created after the view lookups above.
            constraintSet.clone(parentLayout);
        }

        public TextView getMoneyView() {
            return moneyView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getCurrentProgressView() {
            return currentProgressView;
        }

        public TextView getFlagView() {
            return flagView;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        public ImageView getSelectFlag() {
            return selectFlag;
        }

        // 以下方法只返回固定值
        public static boolean checkBounds(float f, int i) {
            return false;
        }

        public static boolean checkFlag(boolean z) {
            return false;
        }

        public static double baseRatio() {
            return 0.13725188711311198;
        }

        public static boolean initBindings() {
            return false;
        }

        public static String lockTag(boolean z, long l) {
            return "gydropjvrx";
        }
    }

}
