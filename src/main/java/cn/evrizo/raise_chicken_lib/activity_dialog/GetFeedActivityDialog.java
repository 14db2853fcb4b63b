/*
 * Shows a screen with a horizontal daily sign-in row and a vertical daily mission list, both
 * filled from one RaiseChickApi.loadMission response. It moves a Lottie finger animation onto
 * whichever button should be tapped next. loadMissionData stores the response, sorts and decorates
 * the missions, starts a shared one-second freeze countdown and calls updateSignGuide. That method
 * targets today's unclaimed sign-in button, or else lets updateCurrentState pick a mission by type
 * priority, reached through posted layout checks. currentType, currentIndex and visibleRect are
 * the shared guide state, and a GameEvent for step 7 overlays a GuideView on the video mission.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.GameEvent;
import app.client.core.base.activity.BaseActivity;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.login.SdkLoginManager;

import router.Router;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import annotation.NonNull2;

import bus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Implements OnGlobalLayoutListener so that every layout pass reapplies the finger's hand-set
 * bounds, which a normal layout of its parent can overwrite.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    //类型优先级：4 > 6 > 5 > 3
    public int currentType = -1; // 当前引导类型
    /**
     * Index into dayMissions of the mission chosen by updateCurrentState, or -1 for none.
     * currentType holds -1 for no target, 0 for today's sign-in button, or the mission type 3, 4,
     * 5 or 6 being pointed at.
     */
    public int currentIndex = -1; // 当前任务位置
    private int freePosition = -1; // 免费任务索引
    /**
     * Index of the last type 3 mission in the sorted dayMissions, recomputed on each successful
     * load. Guide step 7 uses it as the overlay target.
     */
    private int adPosition = -1; // 广告任务索引

    private ImageView closeImage;
    private RecyclerView signRecycler;
    private RecyclerView taskRecycler;
    private SignAdapter signAdapter;
    private LottieAnimationView fingerAnimation;
    private MissionAdapter missionAdapter;
    /**
     * Working copy of the response order with type 4 missions moved to the front. dayMissions is
     * rebuilt from it, and dayMissions is the list the adapter, the countdown and the guide logic
     * all index into.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    //任务集合
    private List<MissionBean.DaymissionlistBean> dayMissions;

    /**
     * Global on-screen rectangle of the button the finger should point at. When it is null,
     * updateFingerPosition hides the finger and stops its animation.
     */
    private Rect visibleRect;//控制动画位置

    private ConstraintLayout constraintParent;
    private RelativeLayout rlParent;
    private CountDownTimer countDownTimer;
    /**
     * True while countDownTimer runs, so startCountdown calls from the load path and from the
     * adapter create only one timer.
     */
    private boolean countingDown = false;

    /**
     * Latest successful response. updateSignGuide reads its check-in day and list, so no guide
     * appears until the first load succeeds.
     */
    private MissionBean missionBean;
    private LinearLayoutManager layoutManager;

    //复活任务
    private boolean hasFreezeMission = false;

    /**
     * Binds the views, routes both adapters' callbacks into the guide and countdown logic, and
     * then requests data. The layoutManager field must be set before any guide code runs, because
     * every visibility check reads it.
     */
    private void initViews() {
        closeImage = (ImageView) findViewById(R.id.iv_close);
        signRecycler = (RecyclerView) findViewById(R.id.rv_sign);
        taskRecycler = (RecyclerView) findViewById(R.id.rv_task);
        constraintParent = (ConstraintLayout) findViewById(R.id.cl_parent);
        rlParent = (RelativeLayout) findViewById(R.id.rl_parent);
        fingerAnimation = (LottieAnimationView) findViewById(R.id.sign_finger);

        // The close image is the only exit from this screen, because back presses are consumed
        // below.
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            closeDialog();
        });

        signRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        // Finishing a sign-in recomputes the guide, which moves the finger from the now-claimed
        // sign button to the best remaining mission.
        signAdapter.setListener(new SignAdapter.SignListener() {
            @Override
            public void onFinished() {
                //签到完成
                updateSignGuide(); // 在签到完成后更新引导
            }

            @Override
            public void onSigned(Rect rect, boolean isHand) {
            }
        });
        signRecycler.setAdapter(signAdapter);

        //红包手指动画监听
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);


        // Kept in a field because every visibility check and findViewByPosition call for the
        // mission list goes through this manager.
        layoutManager = new LinearLayoutManager(this);
        taskRecycler.setLayoutManager(layoutManager);

        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setListener(new MissionAdapter.MissionListener() {

            // The adapter calls this when a mission enters a freeze. If the timer already runs,
            // the call is ignored, which is harmless because the running timer rescans all
            // missions on every tick.
            @Override
            public void onCountdownStart() {
                //开始倒计时
                startCountdown();
            }

            // Opens the in-app web page, choosing the test or the normal URL from the login SDK's
            // environment flag, and then closes this screen.
            @Override
            public void onMissionOpen() {
                //打开网页的点击事件
                Router.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", SdkLoginManager.getInstance().getConfig().isTestEnv() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal))
                        .navigation();
                finish();
            }

            @Override
            public void onRefresh() {
                updateSignGuide();
            }
        });
        taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
        taskRecycler.setAdapter(missionAdapter);
        // Runs last because the response callback writes into signAdapter and missionAdapter, so
        // both must already exist.
        loadMissionData();
    }

    @Override
    public int getLayoutResId() {

        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking first means register is never called twice for this instance.
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag and cancelling the timer stops ticks that would keep changing beans
        // and notifying the adapter after the screen is gone. The layout listener is removed
        // before super for the same reason.
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().unregister(this);
        }
        if (fingerAnimation != null) {
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameEvent event) {
        // Delivered on the main thread, so the guide code below can touch views directly.
        if (event == null || StringUtils.isEmpty(event.type)) return;
        // Only a payload of exactly 7 triggers the video-mission overlay. LAST_GUIDE_END goes to
        // onGuideEnd, whose body is empty.
        if (event.type.equals("NEXT_GUIDE_STEP") &&
                event.payload instanceof Integer &&
                ((Integer) event.payload).intValue() == 7) {
            showGuideStep(adPosition);
        } else if (event.type.equals("LAST_GUIDE_END")) {
            onGuideEnd();
        }
    }


    /**
     * 显示引导步骤
     */
    public void showGuideStep(int step) {
        // 延迟一下，确保页面已经准备好
        taskRecycler.post(() -> {
            // Posting defers the lookup until the list has finished any pending layout, so
            // findViewByPosition can see the rows.
            showGuideAtPosition(step);
        });

    }

    /**
     * Hook reached when the target row or its holder cannot be found, and when the last guide step
     * ends. It does nothing.
     */
    public void onGuideEnd() {

    }

    /**
     * 在指定位置显示引导
     */
    private void showGuideAtPosition(int position) {
        //1.获取可见区域的第一个项
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        //2.获取可见区域的最后一个项
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Counts a row as visible only when it lies between the first completely visible row and
        // the last partly visible row. A row cut off at the top therefore triggers a scroll, while
        // a row cut off at the bottom is shown in place.
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            //3.在可见区域
            String contentText = null;
            // 获取新位置的任务信息并显示引导
            if (position == freePosition) {
                contentText = "点击免费领1份";
            } else if (position == adPosition) {
                contentText = "点击看视频领1份";
            }
            // 显示引导
            showGuideOnItem(position, contentText);
        } else {
            int itemCount = 0;
            if (taskRecycler.getAdapter() != null) {
                itemCount = taskRecycler.getAdapter().getItemCount();
            }
            //4.不在可见区域
            if (position < taskRecycler.getAdapter().getItemCount()) {
                // Scrolls, then posts a single recheck after the new layout. If the row is still
                // out of range, no overlay appears.
                taskRecycler.scrollToPosition(position);
                // 滚动后需要重新检查
                taskRecycler.post(() -> highlightPosition(position));
            }
        }
    }

    // 确保位置可见后再高亮
    private void highlightPosition(int position) {
        // Second and final attempt after a scroll, using the same visibility rule. It never
        // scrolls again.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisible && position <= lastVisible) {
            String contentText = null;
            if (position == freePosition) {
                contentText = "点击免费领1份";
            } else if (position == adPosition) {
                contentText = "点击看视频领1份";
            }
            showGuideOnItem(position, contentText);
        }
    }

    /**
     * 在指定 Item 上显示引导
     */
    private void showGuideOnItem(int position, String contentText) {
        // The row must be laid out, because its view and holder supply both the anchor and the
        // highlighted button.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            // 如果 item 不存在，直接结束引导
            onGuideEnd();
            return;
        }
        // 获取按钮
        MissionAdapter.MissionViewHolder holder =
                (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
        if (holder == null) {
            onGuideEnd();
            return;
        }
        // Anchors the bubble and the highlight on the row's ll_btn button, places the text to the
        // right, and shifts it by -34dp horizontally and -6dp vertically with -10dp padding.
        GuideView guideView = new GuideView(this);
        guideView.setAnchor(holder.itemView.findViewById(R.id.ll_btn));
        guideView.setContent("" + contentText);
        guideView.setHighlightView(
                holder.itemView.findViewById(R.id.ll_btn)

        );
        guideView.setOutsideTouchable(false);
        // 设置偏移
        guideView.setOffsetX(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setOffsetY(-SizeUtils.dp2px(6))
                .setPadding(-SizeUtils.dp2px(10));
        // 设置需要绘制的视图
        List<GuideViewBean> paintViewList = new ArrayList<>();
        // Two views are painted through the overlay: the whole mission row and its ll_btn button,
        // each with its own fresh Rect.
        GuideViewBean bgView = new GuideViewBean(itemView, false, SizeUtils.dp2px(10), new Rect());
        paintViewList.add(bgView);
        GuideViewBean fdView = new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect());
        paintViewList.add(fdView);
        // Attaching to android.R.id.content places the overlay over the activity's entire content
        // frame.
        guideView.show((ViewGroup) findViewById(android.R.id.content), paintViewList);
    }


    public void loadMissionData() {
        //请求服务
        RaiseChickApi.getInstance().loadMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean response) {
                if (response != null) {
                    // Stored before any processing, because updateSignGuide, called at the end of
                    // this method and later, reads the check-in data from this field.
                    missionBean = response;
                    //处理签到数据
                    if (response.getCheckin() != null && response.getCheckin().getList() != null && signAdapter != null) {
                        // Passes the current check-in day together with the per-day list, and is
                        // skipped while either is missing.
                        signAdapter.setData(response.getCheckin().getDay(), response.getCheckin().getList());
                    }
                    //处理任务数据
                    if (response.getDaymissionlist() != null) {
                        //每日任务数据
                        if (dayMissions == null) {
                            dayMissions = new ArrayList<>();
                        }
                        // Both lists are reused and cleared, so each load replaces the previous
                        // content instead of appending to it.
                        dayMissions.clear();
                        //数据
                        if (missionList == null) {
                            missionList = new ArrayList<>();
                        }
                        missionList.clear();
                        //拷贝数据
                        for (int i = 0; i < response.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean daymissionlistBean = response.getDaymissionlist().get(i);
                            if (daymissionlistBean.getType() == 4) {
                                missionList.add(0, daymissionlistBean);
                            } else {
                                missionList.add(daymissionlistBean);
                            }
                        }
                        //重新赋值数据
                        for (int i = missionList.size() - 1; i >= 0; i--) {
                            // Only types 3 to 6 reach dayMissions. Missions of any other type are
                            // not shown at all.
                            if (missionList.get(i).getType() == 3 || missionList.get(i).getType() == 4 ||
                                    missionList.get(i).getType() == 5 || missionList.get(i).getType() == 6) {
                                MissionBean.DaymissionlistBean daymissionlistBean = missionList.get(i);
                                if (daymissionlistBean != null) {
                                    //设置任务图标
                                    switch (daymissionlistBean.getType()) {
                                        case 3:
                                            daymissionlistBean.setResIcon(R.drawable.mission_type_3);
                                            break;
                                        case 4:
                                            daymissionlistBean.setResIcon(R.drawable.mission_type_4);
                                            break;
                                        case 5:
                                            daymissionlistBean.setResIcon(R.drawable.mission_type_5);
                                            break;
                                        case 6:
                                            daymissionlistBean.setResIcon(R.drawable.mission_type_6);
                                            break;
                                    }
                                    //已完成的任务排在后面
                                    if (daymissionlistBean.getStatus() == 3) {
                                        dayMissions.add(daymissionlistBean);
                                    } else {
                                        dayMissions.add(0, daymissionlistBean);
                                    }

                                    //当存在复活任务的时候开启倒计时
                                    if (daymissionlistBean.getFreezeseconds() > 0) {
                                        hasFreezeMission = true;
                                    }
                                }
                            }
                        }
                        // Started after the list is fully built, because every tick walks
                        // dayMissions.
                        if (hasFreezeMission) {
                            startCountdown();
                        }
                        missionAdapter.setMissions(dayMissions);
                        // the video task (type 3) in the sorted list, which guide step 7 points at
                        for (int i = 0; i < dayMissions.size(); i++) {
                            // Keeps overwriting adPosition, so the last type 3 index wins. If no
                            // type 3 exists, the previous value stays.
                            if (dayMissions.get(i).getType() == 3) adPosition = i;
                        }
                        // Called only after the missions are set, so a mission chosen by
                        // updateCurrentState refers to the sorted list.
                        updateSignGuide();
                    }
                }
            }

            @Override
            public void onError(String e) {
                // Shows the error text only when there is some. The lists and guide keep their
                // previous state.
                if (!StringUtils.isEmpty(e)) {
                    ToastUtils.showShort(e);
                }
            }
        });
    }

    /**
     * Picks the mission to guide by priority 4 > 6 > 5 > 3. A later mission of the same or higher
     * priority replaces the current pick. For [5(status 2), 3(ready), 6(ready)], index 0 sets type
     * 5, index 1 is blocked, and index 2 upgrades to type 6 at index 2. A currentType of 0 blocks
     * every branch.
     */
    public void updateCurrentState() {
        if (dayMissions != null) {
            // 遍历找到需要完成的任务
            for (int i = 0; i < dayMissions.size(); i++) {
                MissionBean.DaymissionlistBean mission = dayMissions.get(i);
                // Types 4, 6 and 3 qualify only when not completed (status 3) and not frozen. Type
                // 5 instead requires status 2 exactly.
                if (mission.getType() == 4 && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                    if (currentType != 0) {
                        currentType = 4;
                        currentIndex = i;
                    }
                } else if (mission.getType() == 6 && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                    if (currentType != 4 && currentType != 0) {
                        currentType = 6;
                        currentIndex = i;
                    }
                } else if (mission.getType() == 5 && mission.getStatus() == 2) {
                    if (currentType != 4 && currentType != 0 && currentType != 6) {
                        currentType = 5;
                        currentIndex = i;
                    }
                } else if (mission.getType() == 3 && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                    if (currentType != 4 && currentType != 0 && currentType != 6 && currentType != 5) {
                        currentType = 3;
                        currentIndex = i;
                    }
                }
            }
            // 应用引导
            if (currentType != -1) {
                // Type 0 means positionFingerOnView has already filled visibleRect with the sign
                // button, so the finger moves there directly.
                if (currentType == 0) {
                    updateFingerPosition();
                } else {
                    if (currentIndex != -1) {
                        scrollToGuidePosition(currentIndex);
                    }
                }
            } else {
                // No target: clearing the rect makes updateFingerPosition hide and stop the
                // finger.
                visibleRect = null;
                updateFingerPosition();
            }
        }
    }

    /**
     * 滚动到任务位置并显示手指引导
     */
    public void scrollToGuidePosition(int position) {
        // The move is posted so that it runs after the list has laid out any rows the adapter just
        // changed.
        ViewGroup recycler = taskRecycler;
        if (recycler != null && layoutManager != null) {
            recycler.post(() -> moveFingerToPosition(position));
        }
    }

    private void moveFingerToPosition(int position) {
        // Uses the same first-complete and last-partial visibility rule as the overlay guide.
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            showFingerOnItem(position);
        } else if (position < taskRecycler.getAdapter().getItemCount()) {
            taskRecycler.scrollToPosition(position);
            // 滚动后需要重新检查
            taskRecycler.post(() -> checkFingerPosition(position));
        }
    }

    // 确保位置可见后再显示手指
    private void checkFingerPosition(int position) {
        // Single recheck after the scroll. If the row is still not in range, the finger keeps its
        // previous position.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisible && position <= lastVisible) {
            showFingerOnItem(position);
        }
    }

    /**
     * 将手指动画定位到指定任务的按钮上
     */
    public void showFingerOnItem(int position) {
        // Does nothing if the row is not laid out, so visibleRect and the finger keep their
        // earlier values.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null) {
            MissionAdapter.MissionViewHolder holder =
                    (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
            if (holder != null) {
                LinearLayout layoutButton = holder.itemView.findViewById(R.id.ll_btn);
                if (layoutButton != null) {
                    // Posting onto the button lets its geometry settle before getGlobalVisibleRect
                    // reads it.
                    layoutButton.post(() -> updateVisibleRect(layoutButton));
                }
            }
        }
    }

    /**
     * 更新手指位置以指向当前签到按钮
     */
    private void updateSignGuide() {
        // The guide state is reset on every call so that updateCurrentState can choose from
        // scratch. Day is one-based, so day 3 maps to todayIndex 2.
        currentType = -1;
        currentIndex = -1;
        // 检查签到数据
        if (missionBean != null && missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
            int todayIndex = missionBean.getCheckin().getDay() - 1;
            // 检查今天是否已经签到
            if (todayIndex >= 0 && todayIndex < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean todayData = missionBean.getCheckin().getList().get(todayIndex);
                // 如果今天还没签到，显示引导
                if (todayData != null && !todayData.isIscheckin()) {
                    // 延迟一下确保RecyclerView完成布局
                    if (signRecycler != null) {
                        // Scrolls today's cell into view first, then posts so the cell is laid out
                        // before it is looked up.
                        signRecycler.scrollToPosition(todayIndex);
                        signRecycler.post(() -> {
                            showSignButtonGuide(todayIndex);
                        });
                    }
                } else {
                    // 今天已经签到，更新状态背景
                    updateCurrentState();
                }
            }
        }
    }

    /**
     * 显示签到按钮的引导点击
     */
    private void showSignButtonGuide(int todayIndex) {
        // If today's cell is not laid out, no finger is placed and updateCurrentState is not
        // reached.
        View itemView = signRecycler.getLayoutManager().findViewByPosition(todayIndex);
        if (itemView != null) {
            // 获取签到按钮
            TextView btnAction = ((SignAdapter.SignViewHolder) signRecycler.getChildViewHolder(itemView)).itemView
                    .findViewById(R.id.tv_get_feed);
            if (btnAction != null) {
                btnAction.post(() -> {
                    positionFingerOnView(btnAction);
                });
            }
        }
    }

    /**
     * 将手指动画定位到指定视图上
     */
    private void positionFingerOnView(TextView btnAction) {
        // Records the sign button's on-screen rect and sets type 0. Inside updateCurrentState
        // every branch is then blocked, so the call only moves the finger to this rect.
        visibleRect = new Rect();
        btnAction.getGlobalVisibleRect(visibleRect);
        currentType = 0;
        //更新引导位置
        updateCurrentState();
    }

    private void updateVisibleRect(LinearLayout layoutButton) {
        // 获取按钮在屏幕上的位置
        visibleRect = new Rect();
        // Captures the mission button's on-screen rect, then repositions the finger on it.
        layoutButton.getGlobalVisibleRect(visibleRect);
        updateFingerPosition();
    }

    /**
     * Centers the finger on visibleRect and shifts it 20px left. For a rect of left 100, right
     * 300, top 500 and bottom 560 with an 80x80 finger, top = 560 - 30 - 40 = 490 and left = 300 -
     * 100 - 40 - 20 = 140, giving bounds 140,490 to 220,570.
     */
    public void updateFingerPosition() {
        if (visibleRect != null) {
            // 计算手指动画的位置
            int fingerWidth = fingerAnimation.getMeasuredWidth();
            int fingerHeight = fingerAnimation.getMeasuredHeight();
            // 设置动画位置，使手指指向按钮中央
            fingerAnimation.setTop(visibleRect.bottom - visibleRect.height() / 2 - fingerHeight / 2);
            fingerAnimation.setLeft(visibleRect.right - visibleRect.width() / 2 - fingerWidth / 2 - 20);
            // Right and bottom are derived from the newly set left and top, so the view keeps its
            // measured size.
            fingerAnimation.setRight(fingerAnimation.getLeft() + fingerWidth);
            fingerAnimation.setBottom(fingerAnimation.getTop() + fingerHeight);
            fingerAnimation.setVisibility(View.VISIBLE);
            // 开始动画
            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            // 没有引导任务，隐藏动画
            fingerAnimation.setVisibility(View.INVISIBLE);
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }
    }


    public void startCountdown() {
        if (countingDown) return; // 防止重复启动
        countingDown = true;
        // A duration of Long.MAX_VALUE makes the one-second ticks continue until onDestroy cancels
        // the timer.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (dayMissions == null || dayMissions.isEmpty()) {
                    return;
                }
                for (int i = 0; i < dayMissions.size(); i++) {
                    MissionBean.DaymissionlistBean mission = dayMissions.get(i);
                    // Missions that are not frozen at the start of a tick are skipped entirely and
                    // get no adapter update.
                    if (mission.getFreezeseconds() > 0) {
                        mission.setFreezeseconds(mission.getFreezeseconds() - 1L);
                    } else {
                        continue;
                    }
                    // When the freeze reaches zero, the mission becomes claimable (status 2) and
                    // its button text is set by type.
                    if (mission.getFreezeseconds() <= 0) {
                        mission.setStatus(2);
                        if (mission.getType() == 3) {
                            mission.setButton("领1份");
                        } else if (mission.getType() == 4) {
                            mission.setButton("领1份");
                        } else if (mission.getType() == 6) {
                            // Type 6 builds its label from a string resource and the award count.
                            // If data is null, the button text stays unchanged.
                            if (mission.getData() != null) {
                                String formattedText = String.format(
                                        getResources().getString(R.string.getNumberPart),
                                        mission.getData().getAwardcount()
                                );
                                mission.setButton(formattedText);
                            }
                        } else {
                            mission.setButton("");
                        }
                        // Re-runs the whole guide so that the newly unfrozen mission can become
                        // the finger's target.
                        updateSignGuide();
                    }
                    // Notifies only rows that were frozen at the start of this tick, passing a
                    // payload so that the adapter can bind just the change.
                    missionAdapter.notifyItemChanged(i, "更新按钮背景");
                }
            }

            @Override
            public void onFinish() {
                // Resetting the flag lets a later startCountdown call create a new timer.
                countingDown = false;
            }

        };
        // 启动倒计时
        try {
            // Failures from start are caught and printed. In that case countingDown stays true, so
            // no further timer is created.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public void onGlobalLayout() {
        // Reapplies the finger bounds after every layout pass, including layouts triggered by
        // scrolling or item updates.
        updateFingerPosition();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key, so only the close image or the web navigation can end the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so that a back press does not close the screen.
     */
    @Override
    public void onBackPressed() {
        // 消费事件，不执行默认返回行为
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
