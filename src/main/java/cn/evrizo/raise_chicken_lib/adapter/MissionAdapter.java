/*
 * Drives a RecyclerView list of daily feed missions, binding each MissionBean.DaymissionlistBean
 * to a row whose title, tips, progress bar, counter, ad icon and action button depend on the
 * mission's type and status. A button click branches by status and type into an ad-free award
 * request, a rewarded video ad that then requests the award, a toast, or a listener callback.
 * requestFeed is the only caller of requestTodayMissionAward; on a successful result it mutates
 * the bean at the clicked position, shows a feed tip dialog, and triggers a partial rebind through
 * the "更新按钮背景" payload handled by the three-argument onBindViewHolder. The loading flag, the
 * reused dialog fragments and firstLoad are adapter state shared across these calls, and no rows
 * appear until setMissions supplies a list.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.app.ad.manager.AdDisplayManager;
import app.ads.VideoShowDataListener;
import adloader.AdManager;

import ad.select.AdSelector;

import api.AdSdk;

import annotation.ContextHint;

import app.dialog.PopupBuilder;

import bus.EventBus;

import app.events.GameEvent;

import app.mission.IndexMissionManager;

import app.rewardconfig.FeedConfigManager;

import app.util.IdCardUtils;

import app.util.TimeFormatter;

import provider.ConfigProvider;

import selsavel.api.ApiCallback;

import selsavel.api.RaiseChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Rows start their button blink under one rule: types 1, 2 and 5 blink at status 2, and types 3, 4
 * and 6 blink when status is not 3 and no freeze time remains. That rule is repeated in the touch
 * listener, the payload bind and onViewAttachedToWindow, so a change to it needs all three updated
 * together.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Holds the list given to setMissions by reference; requestFeed and the payload bind read and
     * mutate its elements by position, and getItemCount treats null as empty.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Created on the first award with a positive feed amount and reused afterwards; the isAdded
     * check stops a second show while it is still attached.
     */
    private FeedTipDialogFragment feedTipDialog;
    /**
     * Created on first use by showLoadingDialog and dismissed in the ad's onResponse callback.
     */
    private FeedLoadingDialogFragment feedLoadingDialog;
    private MissionListener listener;
    /**
     * Set when a type 3 mission is clicked while the guide is enabled, handed to the tip dialog as
     * its last-guide flag on the next successful award, then cleared.
     */
    private boolean firstLoad = false;
    /**
     * Blocks a second ad request while one is in flight; set in showRewardAd and cleared in the
     * ad's onResponse callback.
     */
    private boolean loading = false;
    /**
     * When true, clicks on finished or frozen missions post a LAST_GUIDE_END event, and the value
     * is forwarded to the feed tip dialog.
     */
    private boolean guideEnabled = false;

    /**
     * Reports the "chicken_getfoddernow_reward" tag through ConfigProvider when the adapter is
     * built; the same string is the title requestReward uses for type 3 missions outside the
     * first-time path.
     */
    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        ConfigProvider.report(activity, "chicken_getfoddernow_reward");
    }

    /**
     * Caches the child views of R.layout.mission_item so binding does no repeated lookups.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView awardCountView;
        private TextView btnContentView;
        private TextView tipsView;
        private LinearLayout btnLayout;
        private TextView countView;
        private ProgressBar progressBar;
        private ImageView feedIconView;
        private TextView currentProgressView;
        private ImageView adIconView;
        private Group progressGroup;
        private ConstraintLayout parentLayout;

        public MissionViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            btnLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            btnContentView = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }

    public void setListener(MissionListener listener) {
        this.listener = listener;
    }

    public void setGuideEnabled(boolean enabled) {
        this.guideEnabled = enabled;
    }

    @Override
    public int getItemCount() {
        // The list is null until setMissions supplies one, so no row binds before then.
        return missions == null ? 0 : missions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint MissionViewHolder holder, int position) {
        MissionBean.DaymissionlistBean bean = missions.get(position);
        if (bean == null) return;
        // Visibility is reset on each bind because a recycled row may have been hidden by the else
        // branch below for another type.
        holder.countView.setVisibility(View.VISIBLE);
        // 处理数量文本（特殊任务类型）
        if (bean.getType() == 3) {
            // Types 3 and 4 show a count of one through the feed_count_unit format, while types 5
            // and 6 use the award count from their data.
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (bean.getType() == 4) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (bean.getType() == 5 || bean.getType() == 6) {
            // 处理值为空的情况
            if (bean.getData() != null) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), bean.getData().getAwardcount()));
            }
        } else {
            // INVISIBLE keeps the counter's layout space, unlike GONE, so the row layout does not
            // shift between types.
            holder.countView.setVisibility(View.INVISIBLE);
        }
        // 处理广告图标
        if (bean.getType() == 3 || bean.getType() == 6) {
            // For types 3 and 6 the ad marker shows only while the mission is claimable: it is
            // hidden when status is 3 or a freeze countdown is running.
            if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else if (bean.getType() == 5) {
            // Type 5 shows the ad marker only in status 2, which matches the click handler sending
            // type 5 status 2 through requestReward.
            if (bean.getStatus() == 2) {
                holder.adIconView.setVisibility(View.VISIBLE);
            } else {
                holder.adIconView.setVisibility(View.GONE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }
        // Rewrites the model's own title for type 5 in status 2 or 3, so the change persists into
        // later binds, including the payload bind; it must come before the title binding below to
        // take effect on this pass. E.g. awardcount 3 gives "可领" + 3 + "份".
        if (bean.getType() == 5 && ((bean.getStatus() == 2) || bean.getStatus() == 3) && bean.getData() != null) {
            bean.setTitle("可领" + bean.getData().getAwardcount() + "份");
        }
        // bind icon
        if (bean.getResIcon() != 0) {
            // A zero id means no icon resource, so the image is left untouched.
            holder.iconView.setImageResource(bean.getResIcon());
        }
        //bind title
        if (!StringUtils.isEmpty(bean.getTitle())) {
            // Empty titles are written as "" so a recycled row does not keep the previous
            // mission's text; the tips below follow the same pattern.
            holder.titleView.setText(bean.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // bind tips
        if (!StringUtils.isEmpty(bean.getTips())) {
            holder.tipsView.setText(bean.getTips());
        } else {
            holder.tipsView.setText("");
        }
        // process progress bar
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        // The margin is reset to 5dp on every bind before the posted measurement below, so a
        // recycled row does not keep another mission's offset, and rows whose computed offset is
        // too small stay at this value.
        params.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(params);
        // Types 2 and 5 show the progress group in place of the tips text; all other types hide
        // the progress group and show tips.
        if (bean.getType() == 2 || bean.getType() == 5) {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (bean.getData() != null) {
                // Max and progress come straight from totalcount and compeletcount, so the bar
                // fills by the raw ratio.
                holder.progressBar.setMax(bean.getData().getTotalcount());
                holder.progressBar.setProgress(bean.getData().getCompeletcount());
                // 计算进度数值（0-100）
                if (bean.getData().getTotalcount() != 0) {
                    // The percentage is compeletcount / totalcount rounded half-up to two
                    // decimals, then multiplied by 100 and rounded to an integer string. E.g. 1 of
                    // 3 gives 0.33, then 33.00, shown as "33%"; 2 of 3 gives 0.67 and "67%". The
                    // zero check above avoids the ArithmeticException BigDecimal throws on
                    // division by zero.
                    String completionRate = new BigDecimal(bean.getData().getCompeletcount()).
                            divide(new BigDecimal(bean.getData().getTotalcount()), 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(completionRate + "%");
                    // 强制在ProgressBar布局完成后更新百分比位置
                    holder.progressBar.post(() -> {
                        int pbWidth = holder.progressBar.getWidth();
                        holder.currentProgressView.post(() -> {
                            int progressTextWidth = holder.currentProgressView.getWidth();
                            // Aims the label's right edge at the filled end of the bar. E.g. bar
                            // width 600px, 33% and label width 60px give 600*33/100-60 = 138; the
                            // shift applies only if that still exceeds 5dp, and 5dp is then
                            // subtracted, so with 5dp = 15px the left margin becomes 123.
                            int transX = pbWidth * Integer.parseInt(completionRate) / 100 - progressTextWidth;
                            if (transX - SizeUtils.dp2px(5) > 0) {
                                transX = transX - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                params1.leftMargin = transX;
                                holder.currentProgressView.setLayoutParams(params1);
                            }
                        });
                    });
                }
                // 处理奖励数量
                if (bean.getData().getAwardcount() <= 0)
                    holder.awardCountView.setText("x10");
                else {
                    // A non-positive awardcount falls back to the label "x10"; otherwise the label
                    // is "x" followed by the count, e.g. "x4".
                    holder.awardCountView.setText("x" + bean.getData().getAwardcount());
                }
            }
            // Only type 2 keeps the award label; type 5 clears the label that was set above.
            if (bean.getType() != 2)
                holder.awardCountView.setText("");
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }
        // Type 6 replaces the tips with a text that starts "倒计时结束可立领" and ends with the award
        // count and "份". It also sets the model's button text, and both steps come before the
        // button binding below reads it.
        if (bean.getType() == 6) {
            if (bean.getData() != null) {
                int awardCount = bean.getData().getAwardcount();
                String contentStr = "倒计时结束可立领" + awardCount + "份";
                SpannableString spannableString = new SpannableString(contentStr);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                // The prefix is eight characters long, so the colour span covers exactly the
                // digits of the count: awardCount 12 spans indexes 8 to 10.
                spannableString.setSpan(foregroundColorSpan, 8, 8 + String.valueOf(awardCount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tipsView.setText(spannableString);
                if (bean.getStatus() != 3 && bean.getFreezeseconds() > 0) {
                    // While the mission is frozen and not finished, the title becomes the
                    // formatted remaining duration plus the award count, overriding the title
                    // bound above.
                    holder.titleView.setText(TimeFormatter.formatDuration(bean.getFreezeseconds()) + "后可领" + bean.getData().getAwardcount() + "份");
                }
                if (bean.getStatus() == 3) {
                    // Writing the text into the bean means the payload bind and later full binds
                    // show the same button text.
                    bean.setButton("今日已领完");
                } else {
                    bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                }
            }
        }
        // btn样式处理
        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
            if (bean.getStatus() == 1) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (bean.getStatus() == 2) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (bean.getStatus() == 3) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
            if (bean.getFreezeseconds() > 0) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                if (bean.getStatus() == 3) {
                    holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                } else {
                    holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                }
            }
        }
        // 初始化btnContentView字号加粗
        holder.btnContentView.setTextSize(17);
        // Size 17 bold is restored on each bind because a frozen row switches to size 15 regular
        // below and the view may be reused.
        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
        // bind button text
        if (!StringUtils.isEmpty(bean.getButton())) {
            holder.btnContentView.setText(bean.getButton() + "");
        } else {
            holder.btnContentView.setText("");
        }
        // A running freeze overrides any button text with the countdown from
        // TimeFormatter.formatCountdown, in a smaller regular font.
        if (bean.getFreezeseconds() > 0) {
            // 设置btnContentView字号和取消加粗
            holder.btnContentView.setTextSize(15);
            holder.btnContentView.setTypeface(Typeface.DEFAULT);
            holder.btnContentView.setText("" + TimeFormatter.formatCountdown(bean.getFreezeseconds()));
        }
        // Gives press feedback: ACTION_DOWN stops the blink and scales the button to 80%, and UP
        // or CANCEL restores full scale and restarts the blink if the mission still qualifies.
        // Returning false leaves the event unconsumed, so the click handler set next still
        // receives the tap.
        holder.btnLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        resetView(holder.btnLayout);
                        holder.btnLayout.setScaleX(0.8f);
                        holder.btnLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // 恢复原有动画
                        if (bean != null) {
                            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                                if (bean.getStatus() == 2) {
                                    startBlinkAnimation(holder);
                                }
                            } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                                if (bean.getStatus() != 3) {
                                    if (bean.getFreezeseconds() <= 0) {
                                        startBlinkAnimation(holder);
                                    }
                                }
                            }
                        }
                        holder.btnLayout.setScaleX(1.0f);
                        holder.btnLayout.setScaleY(1.0f);
                        break;
                }
                return false;
            }
        });
        // A finished mission (status 3) only shows a toast, a frozen one toasts the countdown with
        // line breaks removed, and only otherwise does the type choose an action. Both blocked
        // paths post LAST_GUIDE_END when the guide is enabled. The position captured at bind time
        // is the one passed on to requestFeed.
        QfqFunctionUtil.setClickEvent(holder.btnLayout, () -> {
            if (bean.getStatus() == 3) {
                ToastUtils.showShort("今日已领完");
                if (guideEnabled) {
                    EventBus.getInstance().post(new GameEvent("LAST_GUIDE_END", null));
                }
            } else if (bean.getFreezeseconds() > 0) {
                if (guideEnabled) {
                    EventBus.getInstance().post(new GameEvent("LAST_GUIDE_END", null));
                }
                String str = TimeFormatter.formatCountdown(bean.getFreezeseconds());
                if (!StringUtils.isEmpty(str)) {
                    ToastUtils.showShort(str.replaceAll("\n", ""));
                }
            } else {
                switch (bean.getType()) {
                    case 1:
                    case 2:
                        // For types 1 and 2, status 1 hands control to the listener's
                        // onMissionOpen, and status 2 claims the award without an ad.
                        if (bean.getStatus() == 1) {
                            if (listener != null) {
                                listener.onMissionOpen();
                            }
                        } else if (bean.getStatus() == 2) {
                            requestFeedSimple(position, bean, holder);
                        }
                        break;
                    case 3:
                        if (guideEnabled) {
                            firstLoad = true;
                        }
                        // The MMKV flag defaults to true and is set to false in showRewardAd after
                        // the first successful ad on this path, so the page tag and reward setting
                        // from FeedConfigManager apply only until that happens. If the page tag is
                        // empty, the normal reward path below is used instead.
                        boolean isFirst = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                        if (isFirst) {
                            String pageTag = FeedConfigManager.getInstance().getPageTag();
                            boolean rewardEnabled = FeedConfigManager.getInstance().rewardEnabled;
                            if (!StringUtils.isEmpty(FeedConfigManager.getInstance().getPageTag())) {
                                showRewardAd(position, bean, holder, pageTag, true, rewardEnabled);
                                // This break leaves the switch, skipping the requestReward call
                                // below.
                                break;
                            }
                        }
                        requestReward(position, bean, holder, "chicken_getfoddernow_reward");
                        break;
                    case 4:
                        requestFeedSimple(position, bean, holder);
                        break;
                    case 5:
                        if (bean.getStatus() == 2) {
                            // Type 5 in status 2 and type 6 go through a rewarded ad, each under
                            // its own title tag.
                            requestReward(position, bean, holder, "chicken_getfodderafter_reward");
                        } else if (bean.getStatus() == 1) {
                            if (bean.getData() != null) {
                                // E.g. totalcount 10 and compeletcount 7 toasts that 3 more
                                // portions are needed; no toast is shown when nothing remains.
                                int remainingCount = bean.getData().getTotalcount() - bean.getData().getCompeletcount();
                                if (remainingCount > 0) {
                                    ToastUtils.showShort("再喂" + remainingCount + "份即可领取哦");
                                }
                            }
                        }
                        break;
                    case 6:
                        requestReward(position, bean, holder, "chicken_getfoddertime_reward");
                        break;
                }
            }
        });
    }


    /**
     * 只刷新指定view position
     *
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextHint MissionViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // Handles partial updates. For the "更新按钮背景" marker posted by requestFeed, non-empty
        // payloads rebind only the ad icon, button, blink, title and tips, and leave the progress
        // views and counter untouched. Other payloads are ignored, and an empty list falls back to
        // a full bind through the superclass.
        if (payloads != null && payloads.size() > 0) {
            final MissionBean.DaymissionlistBean bean = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    if (payload.equals("更新按钮背景")) {
                        // A null bean returns from the whole method, skipping any remaining
                        // payloads.
                        if (bean == null) return;
                        if (bean.getType() == 3 || bean.getType() == 6) {
                            if (bean.getStatus() == 3 || bean.getFreezeseconds() > 0) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getType() == 5) {
                            if (bean.getStatus() == 2) {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            } else {
                                holder.adIconView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }
                        // btn样式处理
                        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                            if (bean.getStatus() == 1) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (bean.getStatus() == 2) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (bean.getStatus() == 3) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                            if (bean.getFreezeseconds() > 0) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                if (bean.getStatus() == 3) {
                                    holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                } else {
                                    holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                                }
                            }
                        }
                        // A row that is already on screen gets no new attach callback, so the
                        // blink is started or stopped here as well.
                        if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                            if (bean.getStatus() == 2) {
                                startBlinkAnimation(holder);
                            } else {
                                resetView(holder.btnLayout);
                            }
                        } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                            if (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0) {
                                startBlinkAnimation(holder);
                            } else {
                                resetView(holder.btnLayout);
                            }
                        } else {
                            resetView(holder.btnLayout);
                        }
                        // bind title
                        if (!StringUtils.isEmpty(bean.getTitle())) {
                            holder.titleView.setText(bean.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }
                        // bind tips
                        if (!StringUtils.isEmpty(bean.getTips())) {
                            holder.tipsView.setText(bean.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }
                        // This block repeats the type 6 logic of the full bind, so the rewritten
                        // tips, title and button text survive a partial update.
                        if (bean.getType() == 6) {
                            if (bean.getData() != null) {
                                int awardCount = bean.getData().getAwardcount();
                                String contentStr = "倒计时结束可立领" + awardCount + "份";
                                SpannableString spannableString = new SpannableString(contentStr);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                                spannableString.setSpan(foregroundColorSpan, 8, 8 + String.valueOf(awardCount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tipsView.setText(spannableString);
                                if (bean.getStatus() != 3 && bean.getFreezeseconds() > 0) {
                                    holder.titleView.setText(TimeFormatter.formatDuration(bean.getFreezeseconds()) + "后可领" + bean.getData().getAwardcount() + "份");
                                }
                                if (bean.getStatus() == 3) {
                                    bean.setButton("今日已领完");
                                } else {
                                    bean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                                }
                            }
                        }
                        // 初始化btnContentView字号加粗
                        holder.btnContentView.setTextSize(17);
                        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
                        // bind button text
                        if (!StringUtils.isEmpty(bean.getButton())) {
                            holder.btnContentView.setText(bean.getButton() + "");
                        } else {
                            holder.btnContentView.setText("");
                        }
                        if (bean.getFreezeseconds() > 0) {
                            // 设置btnContentView字号和取消加粗
                            holder.btnContentView.setTextSize(15);
                            holder.btnContentView.setTypeface(Typeface.DEFAULT);
                            holder.btnContentView.setText(TimeFormatter.formatCountdown(bean.getFreezeseconds()) + "");
                        }
                    }
                }
            }
        } else {
            // The default implementation forwards to the two-argument onBindViewHolder, which
            // gives a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 开始按钮缩放动画
     *
     * @param holder
     */
    public void startBlinkAnimation(MissionViewHolder holder) {
        if (holder.btnLayout == null) return;
        // Stopping any running animation first keeps repeated calls from stacking animations on
        // the button.
        resetView(holder.btnLayout);
        // R.anim.scale_12_to_10 plays forward and back with no end until resetView cancels it.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.btnLayout.startAnimation(animation);
    }

    /**
     * 停止按钮动画
     *
     * @param view
     */
    public void resetView(View view) {
        // Cancels, clears and detaches the view's animation; scale values set directly by the
        // touch listener are not changed here.
        if (view == null) return;
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * 刷新数据
     *
     * @param missions
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        // A null list is ignored and the previous list stays in place; a non-null list is stored
        // by reference and triggers a full rebind of every row.
        if (missions != null) {
            this.missions = missions;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @ContextHint MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition can return NO_POSITION (-1), or the list may still be null, so lookup
        // failures are caught and printed instead of escaping the attach callback.
        try {
            MissionBean.DaymissionlistBean bean = missions.get(holder.getAdapterPosition());
            if (bean != null) {
                // Attaching restarts the blink because onViewDetachedFromWindow clears it when a
                // row leaves the window.
                if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 5) {
                    if (bean.getStatus() == 2) {
                        startBlinkAnimation(holder);
                    } else {
                        resetView(holder.btnLayout);
                    }
                } else if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 6) {
                    if (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0) {
                        startBlinkAnimation(holder);
                    } else {
                        resetView(holder.btnLayout);
                    }
                } else {
                    resetView(holder.btnLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @ContextHint MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the blink when the row leaves the window, so a recycled row starts without an
        // animation.
        resetView(holder.btnLayout);
    }

    @Override
    @NonNull
    @ContextHint
    public MissionViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView adds the item view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(itemView);
    }

    /**
     * 免广告喂鸡接口请求
     *
     * @param bean
     * @param holder
     */
    public void requestFeedSimple(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder) {
        // Claims the award with every ad-related argument null; clicks on types 1 and 2 in status
        // 2 and on type 4 use this path.
        requestFeed(position, bean, holder, null, null, null, null);
    }

    /**
     * 请求广告奖励
     *
     * @param bean
     * @param holder
     * @param title
     */
    private void requestReward(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String title) {
        // Uses the title as the ad's header and tag with no first-time flag and rewardEnabled
        // false, so the response path reports ecpm and requests awardType 4.
        showRewardAd(position, bean, holder, title, false, false);
    }

    /**
     * 显示广告奖励
     *
     * @param bean
     * @param holder
     * @param title
     * @param isSetFirst
     */
    private void showRewardAd(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String title, boolean isSetFirst, boolean rewardEnabled) {
        // These checks run before any state changes. An empty title or a request already loading
        // returns silently, and a missing splash ad service only shows a toast; after that,
        // loading is set and the loading dialog is shown.
        if (StringUtils.isEmpty(title)) return;
        if (loading) return;
        if (AdSdk.getSplashAdService() == null) {
            ToastUtils.showShort("加载失败，请稍后重试");
            return;
        }
        loading = true;
        // 显示加载对话框
        showLoadingDialog();
        if (AdSdk.getSplashAdService() != null) {
            PopupBuilder builder = new PopupBuilder(activity);
            builder.setHeaderTitle(title);
            builder.setDismissible(rewardEnabled);
            // The anonymous listener keeps videoUrl, which onVideoShow fills in; if that has not
            // happened before onResponse, no encrypted URL is sent.
            AdDisplayManager.loadVideoAd(activity, rewardEnabled, title, new VideoShowDataListener() {
                String videoUrl;

                @Override
                public void onResponse(boolean success, String posId) {
                    // The dialog is dismissed and loading cleared before the result is checked, so
                    // a failed ad also unblocks the next click.
                    if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
                        // 关闭加载对话框
                        feedLoadingDialog.dismiss();
                    }
                    loading = false;
                    if (success) {
                        // The counter key is 5 when rewardEnabled is true and 4 otherwise,
                        // matching the awardType sent with the award request; only the false
                        // branch reports ecpm through IdCardUtils before requesting.
                        int showCount = AdSelector.getAdCounter(rewardEnabled ? 5 : 4);
                        int awardType = 5;
                        String urlEncrypt = null;
                        if (videoUrl != null) {
                            urlEncrypt = QfqAESUtil.encrypt(videoUrl);
                        }
                        // 播放广告成功后请求新的接口
                        if (rewardEnabled) {
                            requestFeed(position, bean, holder, posId, showCount, awardType, urlEncrypt);
                        } else {
                            awardType = 4;
                            // 上报ecpm
                            IdCardUtils.reportEcpm(posId, showCount, awardType, urlEncrypt);
                            requestFeed(position, bean, holder, posId, showCount, awardType, urlEncrypt);
                        }
                        // Runs only on the first-time type 3 path: it records the member flag with
                        // the ad position and video URL, then stores false under the MMKV key so
                        // later type 3 clicks use requestReward.
                        if (isSetFirst) {
                            RaiseChickApi.getInstance().setMemberFlag(posId, videoUrl);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String videoSource) {
                    videoUrl = videoSource;
                }

                @Override
                public void onVideoSkip() {
                    // Skip and bar-click events are forwarded to AdManager with this listener as
                    // the argument.
                    AdManager.notifyVideoSkip(this);
                }

                public void onAdVideoBarClick() {
                    AdManager.notifyVideoBarClick(this);
                }
            });
        }
    }

    /**
     * One dialog instance is created lazily and reused; it is shown under the tag "loading" only
     * when it is not already added and the fragment manager exists and is not destroyed.
     */
    public void showLoadingDialog() {
        if (feedLoadingDialog == null) {
            feedLoadingDialog = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
            feedLoadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * 请求喂养接口
     *
     * @param bean
     */
    public void requestFeed(int position, MissionBean.DaymissionlistBean bean, MissionViewHolder holder, String posId, Integer showCount, Integer awardType, String videoUrl) {
        // Sends bean.getType() with the ad details, which are all null for ad-free claims. On
        // success it resets the button animation and logs a chickenGetFodder statistic with the
        // feed amount and a per-type source label; types outside 1 to 6 get an empty label and no
        // event. Local state is updated only when data.isResult() is true, but onRefresh is called
        // either way.
        RaiseChickApi.getInstance().requestTodayMissionAward(posId, showCount, awardType, videoUrl, bean.getType(), new ApiCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean data) {
                if (holder != null) {
                    // 重置按钮动画
                    resetView(holder.btnLayout);
                }
                if (data != null) {
                    String str = "";
                    switch (bean.getType()) {
                        case 1:
                            str = "每日领1次红包";
                            break;
                        case 2:
                            str = "每日领3次红包";
                            break;
                        case 3:
                            str = "看广告领取";
                            break;
                        case 4:
                            str = "免广告领取";
                            break;
                        case 5:
                            str = "再喂n份领m份";
                            break;
                        case 6:
                            str = "a时段后可领b份";
                            break;
                    }
                    if (!StringUtils.isEmpty(str)) {
                        // 埋点
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", data.getFeed()).params("chicken_getfodder_source", str).send();
                    }
                }
                if (data != null && data.isResult()) {
                    // The tip dialog is shown only for a positive feed amount and receives the
                    // guide flags first; firstLoad is cleared here so the last-guide flag applies
                    // to one award only.
                    if (data.getFeed() > 0 && fragmentManager != null) {
                        if (feedTipDialog == null) feedTipDialog = new FeedTipDialogFragment();
                        feedTipDialog.setGuideEnabled(guideEnabled);
                        feedTipDialog.setLastGuide(firstLoad);
                        firstLoad = false;
                        if (!feedTipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                            feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", data.getFeed());
                        }
                    }
                    // 同步饲料数量
                    boolean updateToday = (bean.getType() != 1 && bean.getType() != 2);
                    IndexMissionManager.getInstance().addFeed(data.getFeed(), updateToday);
                    // 更新本地状态
                    MissionBean.DaymissionlistBean bean = missions.get(position);
                    bean.setStatus(data.getStatus());
                    if (bean.getStatus() == 3) {
                        // 今日已领完，重置倒计时
                        bean.setFreezeseconds(0);
                    } else {
                        // 非今日已领完，更新倒计时
                        bean.setFreezeseconds(data.getFreezeseconds());
                    }
                    // 更新按钮文案
                    if (bean.getStatus() == 3) {
                        // Finished and claimable missions get new button text and a payload
                        // rebind; a frozen mission clears its button text and calls
                        // onCountdownStart without a payload rebind of the row.
                        bean.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        if (bean.getFreezeseconds() > 0) {
                            bean.setButton("");
                            if (listener != null) {
                                listener.onCountdownStart();
                            }
                        } else {
                            bean.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                // 刷新列表
                if (listener != null) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Concatenating an empty string turns a null message into "null" instead of
                // passing null to the toast.
                ToastUtils.showShort(msg + "");
            }
        });
    }

    /**
     * Callbacks to the host: onMissionOpen for types 1 and 2 in status 1, onCountdownStart after
     * an award that leaves a freeze time, and onRefresh after every successful award response.
     */
    public interface MissionListener {
        void onMissionOpen();

        void onCountdownStart();

        void onRefresh();
    }
}
