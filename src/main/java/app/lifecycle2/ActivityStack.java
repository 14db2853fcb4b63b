/*
 * Tracks every live Activity in creation order and follows whether the whole app is in the
 * foreground. init registers per-activity callbacks that fill the list and a process-level
 * observer that flips the foreground flag. While in the foreground, a main-thread heartbeat sends
 * a keep-alive every 30 seconds. Each foreground and background transition reports an analytics
 * event; the background event carries the seconds since the last foreground. init must run once
 * with the Application before any tracking happens.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SensorsAnalyticsHelper;

import codec.StringDecoder;

import app.gateway.ApiClient;

/**
 * 统一的Activity管理器
 */
public class ActivityStack {



    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static ActivityStack instance;


    /**
     * Ordered by creation, so the last element is treated as the top of the stack.
     */
    private final List<Activity> activities = new ArrayList<>();

    private boolean firstStart = true;       // 是否是 APP 启动
    private boolean foreground = false;      // APP 是否在前台
    /**
     * Set by init and by each foreground transition; the background event measures its duration
     * from here.
     */
    private long lastActiveTime = 0;

    /**
     * Bound to the main looper, so the heartbeat always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 每 30 秒发送一次心跳
    private final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            ApiClient.getInstance().sendKeepAlive();
            // Re-posts itself, so beats continue until onBackground removes the task.
            handler.postDelayed(this, 30_000);
        }
    };

    public ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Call once; calling it again would register a second set of callbacks and a second observer.
     */
    public void init(Application app) {
        lastActiveTime = System.currentTimeMillis();
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        registerLifecycleObserver();
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        // Finishes from top to bottom, then System.exit ends the process without waiting for the
        // destroy callbacks.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        System.exit(0);
    }

    /**
     * 应用是否在前台
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * 当前栈顶Activity
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }


    /**
     * 获取Activity实例
     */
    public Activity findActivity(String activityName) {
        // Substring match on the local class name, first in creation order wins: "Main" matches
        // both "MainActivity" and "ui.MainActivity", returning whichever was created first.
        for (int i = 0; i < activities.size(); i++) {

            if (activities.get(i).getLocalClassName().contains(activityName)) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * 结束Activity
     *
     * @return 关闭 false反之
     */
    public boolean finishActivity(String activityName) {
        boolean finish = false;

        // Only the first match is finished; the list is not changed here, because removal happens
        // later in onActivityDestroyed, so the loop index stays valid.
        for (int i = 0; i < activities.size(); i++) {

            if (activities.get(i).getLocalClassName().contains(activityName)) {
                activities.get(i).finish();
                finish = true;
                break;
            }
        }
        return finish;
    }


    /**
     * 获取当前Activity name
     */
    public String getTopActivityName() {
        // Returns "" instead of null when no activity is tracked.
        String name = "";
        if (activities.size() > 0) {
            name = activities.get(activities.size() - 1).getLocalClassName();
        }
        return name;
    }


    public void addActivity(Activity activity) {

        // Adds without a duplicate check; onActivityCreated then skips an activity already added
        // here.
        activities.add(activity);
    }


    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        private ActivityCallbacks() {
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removes one occurrence, so an activity added twice would leave one entry behind.
            activities.remove(activity);
        }
    }

//    ----------------生命周期发生改变----------------

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner reports start and stop for the app as a whole, not once for each
        // activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing before posting keeps repeated ON_START events from stacking parallel
                // heartbeats; the first beat comes 30 seconds later.
                handler.removeCallbacks(heartbeatTask);
                handler.postDelayed(heartbeatTask, 30_000);
                JSONObject data = new JSONObject();
                foreground = true;
                lastActiveTime = System.currentTimeMillis();
                try {
                    // Only the first ON_START after construction reports 1; later returns from
                    // background report 0.
                    if (firstStart) {
                        firstStart = false;
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    } else {
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                handler.removeCallbacks(heartbeatTask);
                foreground = false;
                JSONObject data = new JSONObject();
                try {

                    // Whole seconds by integer division: start at 10,000 ms and stop at 75,500 ms
                    // gives 65.
                    long duration = (System.currentTimeMillis() - lastActiveTime) / 1000;
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }
        });
    }





}
