/*
 * Shows a list of remit steps in a RecyclerView, where each row holds an icon and a text line
 * driven by a RemitProcessBean's content and status code. setBeans replaces the list and redraws
 * everything. The full bind sets the text, the colour and the icon, and for status 1 it also
 * starts a rotation on the icon that loops forever. The payload bind refreshes rows partly: "更新进度"
 * redoes text, colour, icon and animation, while "更新内容" only resets the text. Colours and
 * animations are loaded through a weakly held Context passed in at construction.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    private int progressOffset = 0;


    /**
     * Held weakly so the adapter does not keep the Context alive; every colour and animation
     * lookup dereferences it through get().
     */
    private WeakReference<Context> contextRef;

    /**
     * A null list is ignored and the rows already shown stay in place; otherwise the adapter keeps
     * the caller's list object and rebinds every row.
     */
    public void setBeans(List<RemitProcessBean> beans) {
        if(beans == null){
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    private List<RemitProcessBean> beans;

    public RemitProcessAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setBeans has supplied a list, so no bind runs against a null
        // list.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Partial-bind path: RecyclerView delivers the payloads queued by notifyItemChanged(position,
     * payload), and an empty payload list falls back to the full two-argument bind below.
     */
    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean bean = beans.get(position);
            // RecyclerView can merge several payloads into one bind, so each is applied in turn;
            // non-String payloads and unrecognised strings are skipped.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新进度")) {
                        //刷新节点
                        //刷新文字
                        if(StringUtils.isEmpty(bean.getContent())){
                            // StringUtils.isEmpty treats null as empty, so null content clears the
                            // row's text.
                            RemitViewHolder.getContent(holder).setText("");
                        }else{
                            RemitViewHolder.getContent(holder).setText(bean.getContent());
                        }
                        // Only status 2 gets the dark text colour; 0, 1 and any other value get
                        // the light grey.
                        if (bean.getStatus() == 2) {
                            RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        } else {
                            RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }

                        //刷新icon
                        if (bean.getStatus() == 0) {
                            //待进
                            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_unselect);
                        } else if (bean.getStatus() == 1) {
                            //进行中
                            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.remit_loading);
                        } else if (bean.getStatus() == 2) {
                            //完成
                            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_select);
                        }
                        //icon动画
                        if (RemitViewHolder.getIcon(holder).getAnimation() != null) {
                            // The running animation is cancelled and detached first, so a row that
                            // is no longer status 1 stops spinning and a status 1 row never runs
                            // two rotations at once.
                            RemitViewHolder.getIcon(holder).getAnimation().cancel();
                            RemitViewHolder.getIcon(holder).clearAnimation();
                        }

                        if (bean.getStatus() == 1) {
                            //设置动画
                            Animation rotateAnim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            // This refresh spins one full turn every 500 ms; the full bind below
                            // uses 750 ms.
                            rotateAnim.setDuration(500);//设置动画持续时间
                            rotateAnim.setRepeatCount(Animation.INFINITE);
                            LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
                            rotateAnim.setInterpolator(lin);
                            RemitViewHolder.getIcon(holder).startAnimation(rotateAnim);
                        }

                    } else if (payload.equals("更新内容")) {
                        if(StringUtils.isEmpty(bean.getContent())){
                            RemitViewHolder.getContent(holder).setText("");
                        }else{
                            RemitViewHolder.getContent(holder).setText(bean.getContent());
                        }
                    }
                }
            }
        }
    }

    /**
     * Full bind for a new or recycled row; it runs only when getItemCount is above zero, so beans
     * is non-null here.
     */
    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position) {
        RemitProcessBean bean = beans.get(position);
        //刷新文字
        if(StringUtils.isEmpty(bean.getContent())){
            RemitViewHolder.getContent(holder).setText("");
        }else{
            RemitViewHolder.getContent(holder).setText(bean.getContent());
        }
        if (bean.getStatus() == 2) {
            RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        //刷新icon
        if (bean.getStatus() == 0) {
            //待进
            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_unselect);
        } else if (bean.getStatus() == 1) {
            //进行中
            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.remit_loading);
        } else if (bean.getStatus() == 2) {
            //完成
            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_select);
        }
        //icon动画
        if (RemitViewHolder.getIcon(holder).getAnimation() != null) {
            RemitViewHolder.getIcon(holder).getAnimation().cancel();
            RemitViewHolder.getIcon(holder).clearAnimation();
        }

        if (bean.getStatus() == 1) {
            //设置动画
            Animation rotateAnim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            // One turn every 750 ms, repeated without end; the linear interpolator keeps the speed
            // constant through each turn.
            rotateAnim.setDuration(750);//设置动画持续时间
            rotateAnim.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
            rotateAnim.setInterpolator(lin);
            RemitViewHolder.getIcon(holder).startAnimation(rotateAnim);
        }

    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    /**
     * Looks up the icon and text views once per inflated row, so binds don't search the view tree
     * again.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Static accessors through which the adapter reaches the holder's private views.
         */
        public static ImageView getIcon(RemitViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContent(RemitViewHolder holder) {
            return holder.content;
        }
    }
}
