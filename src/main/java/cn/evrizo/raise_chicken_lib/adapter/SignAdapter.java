/*
 * A horizontal row of daily check-in cells, each one fifth of the screen wide, with a claim button
 * on today's cell while it is still unchecked. setData supplies the beans and today's 1-based day,
 * and a full bind styles each cell as checked or unchecked. Attach and detach start or stop a
 * pulsing animation on that button. Tapping it calls the check-in API. On success the bean is
 * marked, the cell gets a partial rebind through a string payload, a feed tip dialog opens, feed
 * is added, a statistics event is sent and the listener is notified.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mission.IndexMissionManager;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    private List<MissionBean.CheckinBean.ListBean> items;
    private Context context;
    /**
     * One-based day number; the cell at index todayPosition - 1 is treated as today.
     */
    private int todayPosition;
    /**
     * Created lazily on the first successful check-in and reused afterwards, so isAdded can stop a
     * second copy from showing.
     */
    private FeedTipDialogFragment feedTipDialog;
    private FragmentManager fragmentManager;
    private SignListener listener;
    private int itemWidth;

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Subtracts four 12dp gaps and another 20dp from the screen width, then splits the rest
        // over five cells with integer division. For example, at 1080 px and 3x density: (1080 -
        // 4*36 - 60) / 5 = 175 px.
        this.itemWidth = (ScreenUtils.getScreenWidth()
                - SizeUtils.dp2px(12) * 4
                - SizeUtils.dp2px(20)) / 5;
    }

    public void release() {
    }

    @NonNull
    @ContextHint
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent is
        // passed only so the layout params get resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint SignViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // A non-empty payload list skips the full bind, so width, texts for other states and the
        // click handler stay as they are. Only the check-in refresh string changes anything here;
        // any other payload leaves the cell untouched.
        if (payloads != null && payloads.size() > 0) {
            if (items != null) {
                MissionBean.CheckinBean.ListBean bean = items.get(position);
                for (Object payload : payloads) {
                    if (payload instanceof String && ((String) payload).equals("刷新签到信息")) {
                        holder.tvSignStatus.setVisibility(View.VISIBLE);
                        holder.tvGetFeed.setVisibility(View.INVISIBLE);
                        // This applies the same checked-in look as the full bind. Position 0 is
                        // shown as day 1 through the R.string.day format.
                        holder.tvDay.setText(String.format(context.getResources().getString(R.string.day), (position + 1)));
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.tvDay.setAlpha(1);
                        holder.tvSignStatus.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.tvSignStatus.setTextSize(16);
                        holder.tvSignStatus.setText(context.getResources().getString(R.string.has_brought));
                        holder.ivSigned.setVisibility(View.VISIBLE);
                        holder.ivFeedIcon.setAlpha(0.6F);
                    }
                }
            }
        } else {
            // With no payloads, the base adapter falls through to the two-argument
            // onBindViewHolder below for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Caches the cell's views once per holder so that binding does no repeated lookups.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private ImageView ivFeedIcon;
        private ImageView ivSigned;
        private TextView tvDay;
        private TextView tvSignStatus, tvGetFeed;

        public SignViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivFeedIcon = itemView.findViewById(R.id.iv_feed_icon);
            ivSigned = itemView.findViewById(R.id.iv_signed);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvSignStatus = itemView.findViewById(R.id.tv_sign_status);
            tvGetFeed = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    /**
     * todayPosition is updated even when list is null. In that case the old items are kept and no
     * refresh is issued, so the cells show the new day only after some later rebind.
     */
    public void setData(int todayPosition, List<MissionBean.CheckinBean.ListBean> list) {
        this.todayPosition = todayPosition;
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint SignViewHolder holder, int position) {
        // The width is reapplied on every full bind. The cast relies on the parent being a
        // RecyclerView, which supplies RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        if (items != null) {
            MissionBean.CheckinBean.ListBean bean = items.get(position);
            if (bean != null) {
                //当天对应的签到项
                if (position == todayPosition - 1) {
                    holder.tvDay.setText(String.format(context.getResources().getString(R.string.day), (position + 1)));
                    // Today is already checked: the status text is shown and the claim button
                    // becomes invisible, matching the payload refresh.
                    if (bean.isIscheckin()) {
                        holder.ivSigned.setVisibility(View.VISIBLE);
                        holder.ivFeedIcon.setAlpha(0.6F);
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.tvDay.setText(String.format(context.getResources().getString(R.string.day), (position + 1)));
                        holder.tvDay.setAlpha(1);
                        holder.tvSignStatus.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.tvSignStatus.setTextSize(16);
                        holder.tvSignStatus.setText(context.getResources().getString(R.string.has_brought));
                        holder.tvSignStatus.setVisibility(View.VISIBLE);
                        holder.tvGetFeed.setVisibility(View.INVISIBLE);
                    } else {
                        // Today is not checked yet: the status is hidden (GONE) and the claim
                        // button shows the feed amount. The full-opacity icon marks this cell as
                        // claimable.
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.tvDay.setAlpha(0.7F);
                        holder.tvSignStatus.setVisibility(View.GONE);
                        holder.tvGetFeed.setVisibility(View.VISIBLE);
                        holder.tvGetFeed.setText(String.format(context.getResources().getString(R.string.getNumberPart), bean.getFeed()));
                        holder.ivSigned.setVisibility(View.GONE);
                        holder.ivFeedIcon.setAlpha(1F);
                    }
                } else {
                    // For other days the claim button is INVISIBLE rather than GONE, so it keeps
                    // its space and every cell lines up. The status text then shows either
                    // "brought" or the feed count at a larger size.
                    holder.tvGetFeed.setVisibility(View.INVISIBLE);
                    holder.tvSignStatus.setVisibility(View.VISIBLE);
                    holder.tvDay.setText(String.format(context.getResources().getString(R.string.day), (position + 1)));
                    if (bean.isIscheckin()) {
                        holder.ivSigned.setVisibility(View.VISIBLE);
                        holder.ivFeedIcon.setAlpha(0.6F);
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.tvDay.setAlpha(1);
                        holder.tvSignStatus.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.tvSignStatus.setTextSize(16);
                        holder.tvSignStatus.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.ivSigned.setVisibility(View.GONE);
                        holder.ivFeedIcon.setAlpha(1F);
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.tvDay.setAlpha(0.7F);
                        holder.tvSignStatus.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.tvSignStatus.setTextSize(18);
                        holder.tvSignStatus.setText(String.format(context.getResources().getString(R.string.feedCount), bean.getFeed()));
                    }
                }
                // The lambda captures this bind's holder and bean, so a click checks in the bean
                // that was bound most recently to this holder.
                QfqFunctionUtil.setClickEvent(holder.tvGetFeed, () -> onSignClick(holder, bean));
            }
        }
    }

    /**
     * Cancels first so a running animation stops at once, then clears and detaches it. A null view
     * is ignored.
     */
    public void clearViewAnimation(View view) {
        if (view == null) return;
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @ContextHint SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) return;
        // Only today's unchecked cell pulses. Every other holder is cleared, because a recycled
        // holder may still carry the animation from an earlier position.
        if (holder.getAdapterPosition() == todayPosition - 1) {
            MissionBean.CheckinBean.ListBean bean = items.get(holder.getAdapterPosition());
            if (bean == null) return;
            if (!bean.isIscheckin()) {
                playSignAnimation(holder);
            } else {
                clearViewAnimation(holder.tvGetFeed);
            }
        } else {
            clearViewAnimation(holder.tvGetFeed);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @ContextHint SignViewHolder holder) {
        // Clearing on detach stops an off-screen cell from animating endlessly.
        super.onViewDetachedFromWindow(holder);
        if (holder == null) return;
        clearViewAnimation(holder.tvGetFeed);
    }

    public void playSignAnimation(SignViewHolder bindingView) {
        if (bindingView.tvGetFeed == null) {
            return;
        }
        // Clearing before starting keeps repeated attaches from stacking animations on the same
        // view.
        clearViewAnimation(bindingView.tvGetFeed);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // REVERSE with INFINITE makes the loaded scale animation play forward and back until
        // clearViewAnimation cancels it.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        bindingView.tvGetFeed.startAnimation(animation);
    }

    /**
     * The host receives onFinished after each successful check-in.
     */
    public interface SignListener {
        void onSigned(Rect pos, boolean animEnd);

        void onFinished();
    }

    public void setListener(SignListener l) {
        this.listener = l;
    }

    private void onSignClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean bindBean) {
        RaiseChickApi.getInstance().checkIn(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                bindBean.setIscheckin(true);
                // The position is looked up from the bean instead of the holder, because the
                // holder may have been rebound by the time the callback arrives. indexOf returns
                // -1, the same value as NO_POSITION, when the bean is no longer in the list.
                int signedPosition = items != null ? items.indexOf(bindBean) : RecyclerView.NO_POSITION;
                if (signedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(signedPosition, "刷新签到信息");
                }
                // Stops the pulse on the captured holder at once, without waiting for the payload
                // rebind.
                clearViewAnimation(holder.tvGetFeed);
                //显示feed奖励动画
                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }
                // Skips showing when the dialog is already added or the fragment manager is null
                // or destroyed, since showing it then would fail.
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", bindBean.getFeed());
                }
                //更新成功获取的饲料数量
                IndexMissionManager.getInstance().addFeed(bindBean.getFeed(), true);
                // Records the amount gained and the source, with check-in as the source.
                QfqStatistics.create("chickenGetFodder").
                        params("chicken_getfodder_number", bindBean.getFeed()).
                        params("chicken_getfodder_source", "签到").
                        send();
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the bean stays unchecked, so the button remains available to retry.
                // Only a non-empty message is shown.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("" + message);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero cells until setData receives a non-null list.
        return items == null ? 0 : items.size();
    }
}
