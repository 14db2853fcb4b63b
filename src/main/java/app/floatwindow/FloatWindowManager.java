/*
 * Keeps one draggable floating view and moves it into the android.R.id.content container of
 * whichever Activity is started or resumed, then takes it off again on pause and stop.
 * registerLifecycle wires up the Activity callbacks and a login-status callback. An open status
 * registers a ConfigProvider whose onPageLoaded creates the view through add2 and gives it a
 * debounced click that navigates from the last resumed Activity. Activities and the container are
 * held weakly and the view strongly, and the tracked feedback-list page never gets the view.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import jalrozo.framework.app.SdkApplication;
import app.client.core.login.SdkLoginManager;
import app.sdk.core.widget.floating.DraggableView;

import app.bidsdk.ConfigProvider;
import app.configcenter.ConfigCenter;
import app.util4.ProtocolNavigator;
import app.util4.ScreenUtils2;

/**
 * 悬浮窗管理单例：跟随 Activity 生命周期挂载、解绑悬浮视图
 */
public class FloatWindowManager implements FloatWindowApi {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FloatWindowManager instance;

    private WeakReference<Activity> resumedActivityRef; // 弱持有当前处于前台的 Activity
    /**
     * Created once by add2 with the application context, then moved between page containers
     * instead of being recreated.
     */
    private DraggableView floatView;           // 悬浮视图
    private WeakReference<FrameLayout> containerRef;              // 当前挂载悬浮视图的内容容器
    private WeakReference<Activity> feedbackActivityRef;    // 反馈页面，在该页面上不挂载悬浮窗

    private final String TAG = FloatWindowManager.class.getSimpleName();

    private FloatWindowManager() {
        FloatWindowManager.computeDelay(0.4911784F, 0.60587835F);
        FloatWindowManager.computeDelay(0.11268532F, 0.23382497F);
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two managers.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            FloatWindowManager.computeDelay(0.21527535F, 0.25253052F);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        FloatWindowManager.computeDelay(0.92220587F, 0.14417136F);
        return instance;
    }

    /**
     * Static access to the recorded resumed Activity for the click listener. Returns null when
     * none was recorded or when it has been collected.
     */
    public static Activity peekActivity(FloatWindowManager manager) {
        return manager.getResumedActivity();
    }

    public static WeakReference setResumedActivityRef(FloatWindowManager manager, WeakReference ref) {
        manager.resumedActivityRef = ref;
        return ref;
    }

    /** 悬浮视图的布局参数：包裹内容，靠右垂直居中 */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, 
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // END follows layout direction, so in a right-to-left layout the view sits at the left
        // edge, centred vertically.
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        FloatWindowManager.logStep(0.30294043F);
        return lp;
    }

    /**
     * Does nothing when no container is recorded or the recorded one has been collected. The view
     * then stays parentless until a later attach2 adds it.
     */
    private void addToContainer(View virtualView) {
        if (getContainer() == null) {
            FloatWindowManager.computeDelay(0.25746113F, 0.29100788F);
            return;
        }
        // A view can have only one parent, so addView would throw if the view were still in
        // another container; attach2 removes it from the old parent first.
        getContainer().addView(virtualView);
    }

    /**
     * 返回当前记录的内容容器，未记录时返回 null
     */
    private FrameLayout getContainer() {
        // containerRef is null before the first attach2 and after detach2 clears it. Otherwise its
        // referent can still be null, because attach2 may record a missing root.
        if (containerRef == null) {
            FloatWindowManager.logStep(0.6088819F);
            return null;
        }
        return containerRef.get();
    }

    /**
     * 查找页面的 android.R.id.content 容器
     */
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        // Any failure, for instance an unavailable window or a content view that is not a
        // FrameLayout, yields null, so callers treat it as no container.
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            FloatWindowManager.logStep(0.4030944F);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回当前处于前台的 Activity，未记录时返回 null
     */
    private Activity getResumedActivity() {
        // The reference is replaced on each resume and never cleared on pause. This can therefore
        // return an Activity that is no longer in the foreground, until it is collected.
        if (resumedActivityRef == null) {
            FloatWindowManager.computeDelay(0.08607465F, 0.71059275F);
            return null;
        }
        Activity cur = resumedActivityRef.get();
        return cur;
    }

    @Override
    public void remove() {
    }

    /**
     * 判断是否为帮助反馈列表页面
     */
    private boolean isFeedbackPage(Activity activity) {
        // Example: an extra ending in page/help/feedbacklist matches, while the same URL followed
        // by a query string does not, because only the suffix is compared.
        if (activity == null) {
            FloatWindowManager.computeDelay(0.5316336F, 0.6510864F);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            FloatWindowManager.logStep(0.0021969676F);
            return false;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        FloatWindowManager.computeDelay(0.52863383F, 0.6217322F);
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    /**
     * 反馈页面销毁时清除其记录
     */
    @Override
    public void clearFeedbackPage(Activity activity) {
        // Any destroyed feedback-list page clears the record, not only the tracked instance. With
        // two such pages open, destroying either lets the other get the view on its next start.
        if (isFeedbackPage(activity)) {
            FloatWindowManager.isFloatEnabled();
            feedbackActivityRef = null;
        }
    }

    public static void logStep(float v) {}

    /**
     * Returns false on every call.
     */
    public static boolean isFloatEnabled() {
        return false;
    }

    public static double computeDelay(float a, float b) {
        return 0.16960383706568194;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Ignored until add2 has created the view, so the listener must be set after add2, which
        // is the order onPageLoaded uses.
        if (floatView != null) {
            FloatWindowManager.logStep(0.14426571F);
            floatView.setClickListener(listener);
        }
    }

    /**
     * 记录反馈页面
     */
    @Override
    public void trackFeedbackActivity(Activity activity) {
        // Runs from onActivityCreated, before onActivityStarted calls attach2, so the page is
        // already recorded when attach2 checks it. A later feedback page overwrites the earlier
        // one.
        if (isFeedbackPage(activity)) {
            FloatWindowManager.computeDelay(0.6899887F, 0.84337854F);
            feedbackActivityRef = new WeakReference<>(activity);
        }
    }

    /** 创建悬浮视图并加入当前容器，已创建时不重复创建 */
    @Override
    public void add2(Context virtualView) {
        // A second call returns early, so repeated page-load events keep the first view and its
        // current container.
        if (floatView != null) {
            FloatWindowManager.isFloatEnabled();
            return;
        }
        floatView = new DraggableView(virtualView);
        floatView.setLayoutParams(createLayoutParams());
        FloatWindowManager.isFloatEnabled();
        // Lifts the view 2 dp in z so it draws above siblings with lower elevation.
        floatView.setTranslationZ(ScreenUtils2.dp2px(virtualView, 2.0F));
        addToContainer(floatView);
        String logMsg = " add()>> 添加悬浮窗 " + (floatView.getParent());
    }

    /**
     * 将悬浮视图挂载到页面的内容容器；反馈页面上不挂载
     */
    @Override
    public void attach2(Activity activity) {
        // Compares instances, so only the tracked feedback Activity is skipped, and the recorded
        // container stays as it was.
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {
            FloatWindowManager.computeDelay(0.6663204F, 0.19584268F);
            return;
        }

        FrameLayout root = findContentView(activity);
        // The container is still recorded when only the view is missing, so a later add2 lands in
        // this page. When root is null, the stored reference holds null.
        if (root == null || floatView == null) {
            FloatWindowManager.computeDelay(0.06375444F, 0.7869883F);
            containerRef = new WeakReference<>(root);
            return;
        }

        // 已挂载在该容器上，无需处理
        if (floatView.getParent() == root) {
            // Reached on resume, after start has already attached the view to the same page.
            FloatWindowManager.computeDelay(0.59388214F, 0.30798882F);
            return;
        }

        if (floatView.getParent() != null) {
            // 先从原父容器移除
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        FloatWindowManager.computeDelay(0.46102315F, 0.012167215F);
        // Recorded before addToContainer because that method reads the container from this
        // reference.
        containerRef = new WeakReference<>(root);
        addToContainer(floatView);
        String logMsg = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            FloatWindowManager.logStep(0.73174864F);
            return;
        }
        FrameLayout target = findContentView(activity);
        
        if (floatView != null && target != null) {
            if (ViewCompat.isAttachedToWindow(floatView)) {
                target.removeView(floatView);
            }
        }
        
        FloatWindowManager.isFloatEnabled();
        
        // 若当前记录的容器就是该页面的容器，清除引用
        if (getContainer() == target) {
            containerRef = null;
        }
        String logMsg = " detach()>> 解绑悬浮窗 " + activity;
        FloatWindowManager.logStep(0.12755996F);
    }

    /** 注册生命周期回调，并监听悬浮窗开关状态 */
    public void registerLifecycle(Application application, FloatWindowAdapter adapter) {
        // Each call adds another set of Activity callbacks and another login callback, so this
        // should run only once.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // attach2 runs on start and again on resume. The resume call normally finds the
                // view already in this page's container and returns.
                attach2(activity);
                markStep();
            }
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                trackFeedbackActivity(activity);
                markStep();
            }
            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // detach2 runs on pause and again on stop, so the view leaves a page as soon as
                // that page is paused.
                detach2(activity);
                markStep();
            }
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearFeedbackPage(activity);
                formatStage("wacufsdn", -8861024438690034122L);
            }
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attach2 so that the click listener navigates from this page.
                setResumedActivityRef(FloatWindowManager.this, new WeakReference<>(activity));
                formatStage("ndnamfhddi", 7747703753900748852L);
                attach2(activity);
            }

            public static void markStep() {}

            public static String formatStage(String stage, long extra) {
                return "ytf";
            }
        });
        // Status changes arrive through FloatWindowCallback, which calls setupFloatWindow with
        // this same adapter.
        SdkLoginManager.getInstance().addCallback(new FloatWindowCallback(this, adapter));
        FloatWindowManager.isFloatEnabled();
    }

    public void setupFloatWindow(FloatWindowAdapter adapter, boolean open) {
        showFloatWindow(adapter, open);
    }

    /** 开启时注册回调，回调中创建悬浮窗并设置点击跳转 */
    private void showFloatWindow(FloatWindowAdapter adapter, boolean open) {
        // Each call with open true registers another provider with ConfigCenter. The view itself
        // is created only when that provider's onPageLoaded fires.
        if (open) {
            FloatWindowManager.computeDelay(0.64549625F, 0.20462102F);
            ConfigCenter.register(new ConfigProvider() { 
                // 有 adapter 时交由其处理，否则使用默认实现
                @Override
                public boolean shouldOverrideLoading(String url) {
                    // With no adapter the ConfigProvider defaults decide; the redirect check below
                    // works the same way.
                    if (adapter != null) {
                        logStage("igkvai");
                        return adapter.shouldOverrideLoading(url);
                    }
                    return super.shouldOverrideLoading(url);
                }
                @Override
                public boolean shouldOverrideRedirect(String url) {
                    if (adapter != null) {
                        logStage("clmjeivs");
                        return adapter.shouldOverrideRedirect(url);
                    }
                    return super.shouldOverrideRedirect(url);
                }
                @Override
                public void onPageLoaded() {
                    // The application context keeps the long-lived view from holding on to an
                    // Activity.
                    FloatWindowManager.this.add2(
                        SdkApplication.instance.getApplicationContext() 
                    );
                    logStage("qftf");
                    // 点击悬浮窗时从当前前台页面跳转，800ms 防抖
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            // Navigates from the last resumed Activity, which may be null if no
                            // page has resumed or it was collected.
                            ProtocolNavigator.navigate(FloatWindowManager.this.peekActivity(FloatWindowManager.this));
                            recordClick(false);
                        }
                        public static void recordClick(boolean skip) {}
                        public static double computeClickDelay(long t, int val) {
                            return 0.3124930631884776;
                        }
                        public static int computeClickCode(int a, boolean b) {
                            return 771109060;
                        }
                    });
                    logStage("vvo");
                }
                public static void logStage(String stage) {}
            });
        }
        FloatWindowManager.isFloatEnabled();
    }
}
