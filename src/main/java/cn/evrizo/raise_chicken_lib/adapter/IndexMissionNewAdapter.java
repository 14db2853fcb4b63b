/*
 * Shows a list of mission rows on a RecyclerView, each with an icon, a description, an optional
 * progress bar and a status button whose text, background and click action depend on the mission's
 * type and status. setMissions supplies the list and triggers a full rebind. The two-argument
 * onBindViewHolder draws the whole row and wires the click. The payload overload repaints only the
 * status button when the payload string "更新时间" arrives. Each view holder keeps its own
 * ConstraintSet, cloned from the row layout once, which every full bind edits and then applies.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import annotation.ContextHint;
import app.util.TimeFormatter;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {

    private static final String TAG = "IndexMissionNewAdapter";
    /**
     * Used to start the dialog activities and to look up colors and drawables, so it must be able
     * to launch activities.
     */
    private Context context;
    /**
     * Held by reference as passed to setMissions and read by position in every bind; null until
     * the first setMissions call.
     */
    private List<IndexMissionData> missions;


    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Chooses the action from the mission captured at bind time. Status 3 shows a rest toast.
     * Status 1 opens the extra-red-packet dialog for type 1 or the answer-award dialog for type 2.
     * Status 2 shows the remaining freeze time with a "can claim after" suffix. Status 4 opens the
     * withdraw dialog. Any other status, or status 1 with another type, does nothing.
     */
    private void onMissionClicked(IndexMissionData data) {
        if(data.getStatus() == 3){
            ToastUtils.showShort("休息一下吧，明天可继续领");

        }else{
            if(data.getStatus() == 1){
                if(data.getType() == 1){
                    Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                    context.startActivity(intent);
                }else if(data.getType() == 2){
                    Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                    context.startActivity(intent);
                }
            }else{
                if(data.getStatus() == 2){
                    ToastUtils.showShort(TimeFormatter.formatDuration(data.getFreezeseconds()) +"后可领");
                }else if(data.getStatus() == 4){
                    Intent intent = new Intent(context, WithDrawActivityDialog.class);
                    context.startActivity(intent);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setMissions is
        // called.
        return missions == null ? 0 : missions.size();
    }

    /**
     * Replaces the whole list and rebinds every row; there is no diffing.
     */
    public void setMissions(List<IndexMissionData> missions) {
        this.missions = missions;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint final IndexMissionNewViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise each payload is checked, and only the
        // "更新时间" string is handled; other payload objects are ignored without a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 执行局部刷新
            for(Object object : payloads){
                if(object  instanceof String){
                    if(object.equals("更新时间")){
                        // Repeats the status block of the full bind so the freeze countdown can
                        // refresh without redrawing the icon, text or progress. Combinations not
                        // listed here keep the button's current text and background.
                        IndexMissionData data = missions.get(position);
                        if(data.getStatus() == 1){
                            if(data.getType() == 1){
                                holder.statusView.setText("去提现");
                            }else if(data.getType() == 2){
                                holder.statusView.setText("去领钱");
                            }
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
                        }else if(data.getStatus() == 2){
                            if(data.getType() == 2){
                                String time = TimeFormatter.formatDuration(data.getFreezeseconds());
                                holder.statusView.setText(time + "\n后可领");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                            }
                        }else if(data.getStatus() == 3){
                            holder.statusView.setText("已完成");
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                        }else if(data.getStatus() == 4){
                            if(data.getType() == 1){
                                holder.statusView.setText("立即提现");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
                            }
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @ContextHint
    @Override
    public IndexMissionNewAdapter.IndexMissionNewViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row use the parent's layout
        // params without being added to it twice.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionNewViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint IndexMissionNewViewHolder holder, int position) {
        IndexMissionData missionData = missions.get(position);
        holder.iconView.setImageResource(missionData.getIconRes());
        // Type 1 rows show the progress group; type 2 rows hide it and show fixed answer-reward
        // text.
        if (missionData.getType() == 1){
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
            // Scales the current-to-total progress quotient by 100 and casts it to int; for
            // example, a quotient of 0.25 gives 25.
            int currentPercent = (int)((missionData.getCurrentProgress()/missionData.getTotalProgress())*100.0f);
            holder.contentView.setText("满100%必可提现");
            // At 100 percent or more the bar is filled to its maximum, and the shown percentage is
            // capped at 100.
            if(currentPercent >= 100){
                holder.progressBar.setProgress(holder.progressBar.getMax());
                currentPercent = 100;
                boolean isChickData = missionData.isChickData();
                // 获取可提现数值
                if(!isChickData){
                    // Divides the total by 10000 to two decimals, rounding half up, and then drops
                    // one trailing zero. For example, a total of 30000 gives 3.00 and then "3.0",
                    // and 5000 gives 0.50 and then "0.5".
                    BigDecimal bigDecimal = new BigDecimal(missionData.getTotalProgress());
                    BigDecimal result = bigDecimal.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
                    String num = result.toPlainString();
                    if(!StringUtils.isEmpty(num) && num.endsWith("0")){
                        num = num.substring(0, num.length() -1);
                    }
                    String content = "可提现" + num + "元";
                    SpannableString spannableString = new SpannableString(content);
                    if(!StringUtils.isEmpty(num)){
                        // The three-character prefix "可提现" puts the number at index 3, so the span
                        // runs from 3 to 3 plus the number's length; for "3.0" that is 3 to 6.
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, num.length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.contentView.setText(spannableString);
                }
            }else{
                holder.progressBar.setProgress(currentPercent);
            }
            holder.percentView.setText(currentPercent + "%");
            // Places the percent label along the bar by shifting the fraction left by 0.2 and
            // clamping it to 0 to 0.8. For example, 60 percent gives 0.4, 10 percent gives 0, and
            // 100 percent gives 0.8.
            float percent = currentPercent/100.0f;
            percent = percent - 0.2f;
            percent = Math.max(percent, 0);
            percent = Math.min(percent, 0.80f);
            holder.constraintSet.setHorizontalBias(holder.percentView.getId(), percent);
        }else if(missionData.getType() == 2){
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
            String content = "答题领10元";
            SpannableString spannableString = new SpannableString(content);
            // Indices 3 to 5 cover the two characters "10" in the fixed string.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(spannableString);
        }
        // The visibility and bias edits above only change the holder's ConstraintSet; nothing on
        // screen changes until it is applied to the row layout here.
        holder.constraintSet.applyTo(holder.itemLayout);

        // Sets the button's text and background by status and type. Status 2 is drawn only for
        // type 2, and status 4 only for type 1; other pairs keep what the recycled view already
        // shows.
        if(missionData.getStatus() == 1){
            if(missionData.getType() == 1){
                holder.statusView.setText("去提现");
            }else if(missionData.getType() == 2){
                holder.statusView.setText("去领钱");
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
        }else if(missionData.getStatus() == 2){
            if(missionData.getType() == 2){
                String time = TimeFormatter.formatDuration(missionData.getFreezeseconds());
                holder.statusView.setText(time + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        }else if(missionData.getStatus() == 3){
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        }else if(missionData.getStatus() == 4){
            if(missionData.getType() == 1){
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }

        // The lambda captures this bind's mission object, so a click acts on the data as it was at
        // the last full bind, not on a later payload-only refresh.
        QfqFunctionUtil.setClickEvent(holder.statusView, () ->{
            onMissionClicked(missionData);

        });
    }

    /**
     * Looks up every child view once and caches it, so binds avoid repeated findViewById calls.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView contentView;
        public ProgressBar progressBar;
        public TextView percentView;
        public ImageView redPacketIcon;
        public Group progressGroup;
        public TextView statusView;
        public ConstraintLayout itemLayout;
        /**
         * Owned by this holder, so bias and visibility edits made for one row never touch another
         * row.
         */
        public ConstraintSet constraintSet;

        public IndexMissionNewViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            constraintSet = new ConstraintSet();
            // Cloning copies the row's constraints as they are right after inflation. Later binds
            // change this copy, and applyTo writes those changes back to the layout.
            constraintSet.clone(itemLayout);
        }
    }
}
