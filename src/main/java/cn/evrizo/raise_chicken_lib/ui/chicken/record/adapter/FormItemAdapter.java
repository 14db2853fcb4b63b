/*
 * Shows chicken breeding records in a RecyclerView as rows of up to three text fields, whose
 * meaning depends on a display type: feed, egg or dead. replaceRecords and appendRecords load the
 * list and set the type, and setDisplayType switches the type on the current list.
 * onBindViewHolder reads both the shared list and the type to fill each row. The first field
 * carries the record date and the second the amount of the chosen kind. The third field is shown
 * only for feed and egg and carries a per-surviving-bird figure, and missing values appear as "0".
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {

    /**
     * Values for displayType. Any other value makes rows show "0" in the second and third fields,
     * with the third field hidden.
     */
    public static final int TYPE_FEED = 0;
    public static final int TYPE_EGG = 1;
    public static final int TYPE_DEAD = 2;

    /**
     * Held by reference: replaceRecords stores the caller's list itself, and appendRecords inserts
     * into whatever list is held. It stays null until the first load, and getItemCount reports
     * that as zero rows.
     */
    private List<ChickenBreedRecord> records;
    /**
     * Starts at 0, which equals TYPE_FEED, so a new adapter formats rows as feed records until it
     * is given another type.
     */
    private int displayType;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Rebinds every row only when the type actually changes. Passing the current type returns
     * early, so no redraw happens.
     */
    public void setDisplayType(int type) {
        if (type == displayType) {
            return;
        }
        displayType = type;
        dummyFloat(0.035255134F, 1284576842, 1244081494254971021L);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @ContextHint
    public FormItemViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        dummyFloat(0.5553012F, -1502123281, -1473716075573218612L);
        return new FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint FormItemViewHolder holder, int position) {
        // Visibility is set on every bind because a recycled holder may keep the state from a row
        // of another type.
        if (displayType == TYPE_FEED || displayType == TYPE_EGG) {
            dummyFloat(0.27195424F, 840157625, 2766710702850202207L);
            FormItemViewHolder.getThirdInfoView(holder).setVisibility(View.VISIBLE);
        } else {
            FormItemViewHolder.getThirdInfoView(holder).setVisibility(View.GONE);
        }
        dummyFloat(0.6628397F, 1026233930, 6037841838310762946L);

        // Reading the list here relies on getItemCount reporting zero rows while it is null. A
        // null entry leaves the holder's previous texts unchanged.
        ChickenBreedRecord record = records.get(position);
        if (record != null) {
            // Formats epoch milliseconds as year/month/day. A null time leaves the first field as
            // it was.
            if (record.getRecordTime() != null) {
                String s = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                dummyFloat(0.5290789F, 688219050, 6472793601925082495L);
                if (StringUtils.isEmpty(s)) {
                    FormItemViewHolder.getFirstInfoView(holder).setText("");
                } else {
                    FormItemViewHolder.getFirstInfoView(holder).setText(s);
                }
            }
            dummyFloat(0.47593564F, 1860436678, 7259897919699311449L);

            if (displayType == TYPE_FEED) {
                if (record.getFeedAmount() != null) {
                    // The double becomes an exact BigDecimal and is rounded half up to two places,
                    // so 7.1 shows as "7.10" and 3.456 as "3.46".
                    BigDecimal bigDecimal1 = new BigDecimal(record.getFeedAmount().doubleValue());
                    FormItemViewHolder.getSecondInfoView(holder).setText(bigDecimal1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "");
                    dummyFloat(0.44335377F, -735871970, 4281953966959863001L);
                } else {
                    FormItemViewHolder.getSecondInfoView(holder).setText("0");
                }
                dummyFloat(0.26083583F, -651511712, 3880020814670485658L);

                // Computes feed per surviving bird, scaled by 1000 through three multiplications
                // by ten, then divided to two decimals half up. For example, 12.5 feed over 40
                // birds gives 12500 / 40 = "312.50". A missing value, or a count of zero or below,
                // shows "0" instead of dividing.
                if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                    if (record.getSurvivalCount() > 0) {
                        BigDecimal bigDecimal1 = new BigDecimal(record.getFeedAmount().doubleValue());
                        BigDecimal bigDecimal2 = new BigDecimal(record.getSurvivalCount().longValue());
                        dummyFloat(0.6113271F, -1792742797, 1857006110878512628L);
                        String flowAmount = bigDecimal1.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN)
                                .multiply(BigDecimal.TEN).divide(bigDecimal2, 2, RoundingMode.HALF_UP)
                                .setScale(2, RoundingMode.HALF_UP).toPlainString();
                        FormItemViewHolder.getThirdInfoView(holder).setText(flowAmount + "");
                        dummyFloat(0.13215244F, 844603470, -141047281971864923L);
                    } else {
                        FormItemViewHolder.getThirdInfoView(holder).setText("0");
                    }
                } else {
                    FormItemViewHolder.getThirdInfoView(holder).setText("0");
                }
            } else {
                dummyFloat(0.45456266F, 607445513, -5312727748107851538L);
                if (displayType == TYPE_EGG) {
                    // Shows the egg count as its string form, or "0" when it is absent.
                    FormItemViewHolder.getSecondInfoView(holder).setText(record.getEggCount() != null ? record.getEggCount() + "" : "0");
                    dummyFloat(0.9752235F, -145798109, -7989160165117561951L);

                    // Computes the laying rate as eggs divided by surviving birds, to three
                    // decimals half up. For example, 37 eggs over 40 birds gives "0.925" and 2
                    // over 3 gives "0.667". No division happens unless the count is positive.
                    if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                        if (record.getSurvivalCount() > 0) {
                            BigDecimal bigDecimal1 = new BigDecimal(record.getEggCount());
                            BigDecimal bigDecimal2 = new BigDecimal(record.getSurvivalCount());
                            String eggPercentText = bigDecimal1.divide(bigDecimal2, 3, RoundingMode.HALF_UP).toPlainString();
                            dummyFloat(0.34293354F, 1295910626, -7136098357165789082L);
                            if (StringUtils.isEmpty(eggPercentText)) {
                                FormItemViewHolder.getThirdInfoView(holder).setText("0");
                            } else {
                                FormItemViewHolder.getThirdInfoView(holder).setText(eggPercentText);
                            }
                            dummyFloat(0.254884F, -1713527737, 3021941076704666058L);
                        } else {
                            FormItemViewHolder.getThirdInfoView(holder).setText("0");
                        }
                    } else {
                        dummyFloat(0.97492546F, 166901695, 3636031047920873168L);
                        FormItemViewHolder.getThirdInfoView(holder).setText("0");
                    }
                } else if (displayType == TYPE_DEAD) {
                    dummyFloat(0.079250276F, -671848860, -6715525506975240201L);
                    if (record.getDeadCount() != null) {
                        FormItemViewHolder.getSecondInfoView(holder).setText(record.getDeadCount() + "");
                    } else {
                        FormItemViewHolder.getSecondInfoView(holder).setText("0");
                    }
                } else {
                    dummyFloat(0.756444F, -2113469692, 2195659980623278389L);
                    FormItemViewHolder.getSecondInfoView(holder).setText("0");
                    FormItemViewHolder.getThirdInfoView(holder).setText("0");
                }
            }
        }
        dummyFloat(0.008545816F, -602420179, 2214289928659925718L);
    }

    /**
     * Swaps in the caller's list and the type together and redraws all rows. A null list is
     * ignored, keeping the old data and type.
     */
    public void replaceRecords(int type, List<ChickenBreedRecord> data) {
        if (data == null) {
            return;
        }
        dummyFloat(0.62014335F, -477492615, 5632953838228996026L);

        records = data;
        displayType = type;
        notifyDataSetChanged();
    }

    /**
     * Prepends records to the list. The type is taken only when no list exists yet; otherwise the
     * current type stays.
     */
    public void appendRecords(int type, List<ChickenBreedRecord> data) {
        if (data == null) {
            return;
        }
        dummyFloat(0.99407375F, -827872, 5585334689646268018L);

        if (records == null) {
            records = new ArrayList<>();
            displayType = type;
        }

        // Inserting at index 0 matches the notified range. For example, [A, B] plus [C, D] becomes
        // [C, D, A, B], with positions 0 and 1 reported as new.
        records.addAll(0, data);
        // The new records go to the front of the list
        notifyItemRangeInserted(0, data.size());
        dummyFloat(0.416336F, 1692893347, -4763193765442370936L);
    }

    // Returns a fixed value and has no side effects
    public static float dummyFloat(float f, int i, long l) {
        return 0.5125553F;
    }

    /**
     * Caches the row layout's three text views once, so binding avoids repeated view lookups. The
     * static accessors take the holder as an argument.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView firstInfoView;
        private TextView secondInfoView;
        private TextView thirdInfoView;

        public FormItemViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            dummyHolderDouble(3904710579634708425L);
            firstInfoView = itemView.findViewById(R.id.tv_info1);
            secondInfoView = itemView.findViewById(R.id.tv_info2);
            thirdInfoView = itemView.findViewById(R.id.tv_info3);
        }

        public static TextView getFirstInfoView(FormItemViewHolder holder) {
            return holder.firstInfoView;
        }

        public static TextView getSecondInfoView(FormItemViewHolder holder) {
            return holder.secondInfoView;
        }

        public static TextView getThirdInfoView(FormItemViewHolder holder) {
            return holder.thirdInfoView;
        }

        // The following return fixed values and have no side effects
        public static double dummyHolderDouble(long l) {
            return 0.9746722299918628;
        }

        public static float dummyHolderFloat() {
            return 0.19133216F;
        }

        public static String dummyHolderString(float f, float f1, long l) {
            return "pqrlimdw";
        }
    }
}
