/*
 * Base for fragments that inflate a layout and pad their top edge for the status bar. It tracks
 * visibility from resume, pause, hidden changes and the user-visible hint. It also runs a queue of
 * Runnables one at a time on the main-thread handler, but only while visible. loadState is 0 when
 * idle and 1 when a run is posted or in progress. Scheduling posts a run 300 ms later; the run
 * executes the head task, then posts a finish 100 ms later. The finish removes that head and
 * schedules the next task. The handler only exists after onCreateView, so tasks must be added
 * after that point.
 */
package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.feed.UserCenterManager;

import app.analytics.WebAppSdk;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    /**
     * 0 means idle and 1 means a head run is posted or running; this value keeps
     * schedulePendingTask from posting a second run.
     */
    public int loadState;

    /**
     * The head task stays in the list while it runs and is only removed by finishPendingTask.
     */
    public List<Runnable> pendingTasks;

    /**
     * True from the moment the head task returns until it is removed, so front inserts go behind
     * it during that window.
     */
    private boolean headTaskRan;

    public SwipeRefreshLayout swipeRefreshLayout;

    public boolean visible;

    @Nullable
    private View rootView;

    /**
     * Created in onCreateView and cleared of all posts in onDestroy.
     */
    public Handler handler;

    public BaseFragment() {
        this.pendingTasks = new ArrayList<>();
    }

    /**
     * Only acts on a real change, so onResume after setUserVisibleHint(true) does not notify or
     * schedule twice.
     */
    private void updateVisible(boolean z) {
        if (BaseFragment.this.visible != z) {
            BaseFragment.this.visible = z;
            trace(true);
            BaseFragment.this.onFragmentVisible(BaseFragment.this.visible);
        }
    }

    // 移除已执行完的队首任务
    private void finishPendingTask() {
        // The head is removed only while a run is in flight. After this, the next task is
        // scheduled at once.
        if (this.loadState == 1) {
            trace(true);
            if (this.pendingTasks.size() > 0) {
                try {
                    // The size check and the ignored exception let an empty queue still reach the
                    // reset below.
                    this.pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            traceStep(0.31991267F);
            // Cleared before scheduling so new front inserts go to index 0 again.
            this.headTaskRan = false;
            this.loadState = 0;
            schedulePendingTask();
        }
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Returns null before onCreateView and after onDestroy. The cast to T is unchecked, so the
     * wrong type fails at the caller.
     */
    public <T extends View> T findViewById(@IdRes int i) {
        View view = this.rootView;
        if (view != null) {
            return view.findViewById(i);
        }
        return null;
    }

    public Context getApplicationContext() {
        // When not attached to an activity, this falls back to getContext(), which can be null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String message) {
        BaseFragment.this.getClass().getSimpleName();
        String.valueOf(message);
        trace(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // rootView must be set before applyToolbarPadding, which looks up the toolbar through it.
        // The handler must exist before the subclass hook runs, so the subclass can queue tasks.
        this.rootView = layoutInflater.inflate(getContentLayoutId(), viewGroup, false);
        trace(false);
        applyToolbarPadding();
        this.handler = new Handler();
        onCreateView(bundle);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // Drops any posted run or finish so no task runs after destruction.
            handler.removeCallbacksAndMessages((Object) null);
        }
        super.onDestroy();
        trace(false);
        this.rootView = null;
    }

    /**
     * Subclasses that override this must call super, or becoming visible no longer restarts the
     * queue.
     */
    public void onFragmentVisible(boolean z) {
        BaseFragment.this.visible = z;
        if (z) {
            schedulePendingTask();
        }
        traceStep(0.7683942F);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Hidden means not visible, so the flag is inverted.
        updateVisible(!z);
        traceStep(0.292737F);
    }

    @Override
    public void onPause() {
        super.onPause();
        trace(false);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(false);
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int i, CharSequence charSequence) {
        TextView view = (TextView) findViewById(i);
        trace(true);
        if (view != null) {
            view.setText(charSequence);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        updateVisible(z);
        traceStep(0.09901744F);
    }

    public boolean isToolbarPaddingEnabled() {
        return true;
    }

    /**
     * 添加待执行任务到队列头部（队首任务已执行、只待移除时排在它之后），并尝试执行
     *
     * @param runnable 待执行任务
     */
    public void addPendingTaskAtFront(Runnable runnable) {
        // With [A, B] queued and A already run but not removed, X goes to index 1, giving [A, X,
        // B]; the finish then removes A and X runs next. If A has not run yet, the result is [X,
        // A, B].
        this.pendingTasks.add(this.headTaskRan ? 1 : 0, runnable);
        schedulePendingTask();
        traceStep(0.37124634F);
    }

    public void postFinishTask() {
        this.handler.postDelayed(() -> {
            finishPendingTask();
        }, 100);
    }

    /**
     * 判断是否可以执行待执行任务
     */
    public boolean canRunPendingTask() {
        // Needs visibility and a non-empty queue. When isNetworkRequired is true, it also needs
        // UserCenterManager to report isLoading. Any refusal resets loadState to 0, so a later
        // visibility change or add can post again.
        if (visible && pendingTasks.size() > 0) {
            if (!isNetworkRequired() || UserCenterManager.getInstance().isLoading()) {
                return true;
            }
        }
        trace(false);
        loadState = 0;
        return false;
    }

    @ColorInt
    public int getColorCompat(@ColorRes int i) {
        // With no activity the theme passed is null.
        return getResources().getColor(i, getActivity() == null ? null : getActivity().getTheme());
    }

    public boolean isNetworkRequired() {
        return false;
    }

    public void initSwipeRefresh() {
        // Swipe refresh starts disabled and is only enabled by stopRefreshing.
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        traceStep(0.40693796F);
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setEnabled(false);
            trace(false);
            this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * An empty queue resets to idle. Otherwise a run is posted only from idle; while loadState is
     * 1, the current run's finish schedules the next task instead.
     */
    public void schedulePendingTask() {
        if (pendingTasks.isEmpty()) {
            trace(true);
            loadState = 0;
        } else {
            if (this.loadState == 0) {
                this.loadState = 1;
                this.handler.postDelayed(() -> {
                    runFirstPendingTask();
                }, (long) 300);
            }
            traceStep(0.52089995F);
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * If the task throws, loadState returns to 0 but the head stays queued and no finish is
     * posted. The same task is retried on the next add or visibility change.
     */
    private void runFirstPendingTask() {
        if (canRunPendingTask()) {
            try {
                traceStep(0.7765425F);
                this.pendingTasks.get(0).run();
                this.headTaskRan = true;
                this.postFinishTask();
            } catch (Exception unused) {
                this.loadState = 0;
                return;
            }
            trace(true);
        }
    }

    /**
     * 添加待执行任务, 顺序执行
     *
     * @param runnable 任务
     */
    public void addPendingTask(Runnable runnable) {
        // Appended at the tail, so tasks run in the order added.
        this.pendingTasks.add(runnable);
        this.schedulePendingTask();
        trace(false);
    }

    public void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            // Enables pull-to-refresh and hides its spinner.
            swipeRefreshLayout2.setEnabled(true);
            traceStep(0.39622653F);
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            traceStep(0.8331913F);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Nullable
    public View findToolbar() {
        // Without an ll_toolbar view, the padding goes on the whole root view.
        View findViewById = findViewById(R.id.ll_toolbar);
        traceStep(0.6913809F);
        if (findViewById == null) {
            return this.rootView;
        }
        return findViewById;
    }

    private void applyToolbarPadding() {
        if (!isToolbarPaddingEnabled()) {
            return;
        }
        traceStep(0.45847917F);
        View findToolbar = findToolbar();
        applyStatusBarPadding(findToolbar);
    }

    public void applyStatusBarPadding(@Nullable View view) {
        if (view == null) {
            return;
        }
        int i = 0;
        trace(false);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // On notched screens the pad is the status bar height plus 10 px, so 72 becomes 82;
            // otherwise it is the window offset. A result of 0 falls back to 20 dp, and with no
            // activity the pad stays 0.
            if (WebAppSdk.hasNotch(activity)) {
                i = WebAppSdk.getStatusBarHeight(activity) + 10;
            } else {
                i = WebAppSdk.getWindowOffset(activity);
            }
            if (i == 0) {
                traceStep(0.52243805F);
                i = QfqDensityUtil.dip2px(activity, 20.0F);
            }
        }
        traceStep(0.20813274F);
        // Only the top padding changes; start, end and bottom keep their values.
        view.setPadding(view.getPaddingStart(), i, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static boolean traceStep(float flag) {
        return false;
    }

    public static float trace(boolean flag) {
        return 0.82568794F;
    }
}
