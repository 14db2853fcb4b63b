/*
 * Base main screen that runs start-up work as a serial queue of Runnables. postTask, insertTask,
 * addTaskAtFront and addTask place tasks, and drainTaskQueue schedules the head task 200 ms later.
 * The head task stays in the list until it calls scheduleNextTask, whose delayed finishCurrentTask
 * removes it and drains again. The queue moves only after onMainPageShown sets ready and while the
 * activity is not paused. When the main page appears, the after-splash ad request and the subclass
 * init task are queued, and app-wide activity callbacks are registered that can trigger a second
 * after-splash ad. A process lifecycle observer tracks foreground state so service starts can wait
 * for the foreground, and onDestroy releases observers, queued tasks and pending handler messages.
 */
package app.core.main.ui.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.main.ResourceIds;
import app.advert.web.WebPageFragment;

import lib.common.util.activity.helper.ActivityHelper;

import jalrozo.framework.app.HomeActivity;
import app.client.core.login.SdkLoginManager;
import sdk.platform.core.model.PermissionItem;
import sdk.platform.core.model.UserInfo;
import sdk.platform.core.model.HomeInfo;
import sdk.platform.core.model.BaseResponse;
import jalrozo.framework.app.activity.PermissionActivity;
import app.sdk.common.splash.SplashManager;
import app.sdk.common.splash.PrivacyActivity;
import app.sdk.core.splash.activity.SplashActivity;
import com.sdk.core.widget.ModulePagerView;

import app.ads.listener.FlaggedCallback;
import app.ads.listener.InterstitialAdListener;
import app.ads.listener.SplashAdListener;
import app.ads.listener.VideoAdCallback;
import app.ads.listener.VideoAdListener;

import app.dialog.PopupBuilder;

import app.util4.ScreenLayoutAdjuster;

import app.feed.UserCenterManager;

import app.async.AsyncActionQueue;

import app.share.UrlRequestBuilder;

import api.AdSdk;
import api.ShareService;

import stats.SplashStats;

import app.ads6.AdManager;

import app.ui2.StateListener;

import app.lifecycle.LifecycleForwarder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainBaseActivity extends HomeActivity {
    /**
     * Static, so it is shared by every instance in the process: the one-time init in initOnce runs
     * at most once per process, even across activity re-creation.
     */
    private static boolean initDone = false;

    /**
     * Set in onPause and cleared in onResume; while true, drainTaskQueue schedules nothing and
     * canRunQueuedTask refuses to run the head task.
     */
    public boolean paused;
    /**
     * Main-looper handler created in initViews; drainTaskQueue, scheduleNextTask and
     * dispatchPendingStarts dereference it, so none of them may be reached before initViews.
     */
    public Handler handler;
    /**
     * Weak self-reference used wherever this activity is passed to ad, share and helper APIs.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Becomes true in onMainPageShown and is never reset; until then, tasks may be queued but none
     * of them run.
     */
    public boolean ready;

    /**
     * Service starts waiting for the process to reach the foreground; flushed by
     * dispatchPendingStarts and cleared when the observer is replaced or the activity is
     * destroyed.
     */
    private List<Runnable> deferredStarts = new ArrayList<>();
    /**
     * Registered with the application in onMainPageShown and unregistered in onDestroy; it
     * forwards each created activity to onSplash2Activity.
     */
    private final LifecycleForwarder lifecycleCallbacks;
    private LifecycleObserver lifecycleObserver;
    /**
     * Count of tasks placed ahead of later insertTask calls; it is decremented as each head task
     * finishes, so it stays an index relative to the current list.
     */
    private int insertIndex;
    /**
     * Pending tasks in run order; index 0 is the task that is running or about to run, and it is
     * removed only after it has finished.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * 0 means idle; 1 means a head task has been scheduled or is running and no other head may
     * start until finishCurrentTask resets it.
     */
    private int queueState;

    /**
     * False when onCreate finds the activity is not the task root; restored to true at the end of
     * onDestroy.
     */
    private boolean rootLaunch = true;
    /**
     * Process-wide foreground flag driven by the ProcessLifecycleOwner observer; it stays false
     * until an ON_START reaches that observer.
     */
    public boolean foreground;
    private ScreenLayoutAdjuster splashManager;

    public MainBaseActivity() {
        random();
        // The forwarder passes every activity created in the app, including this one and splash
        // screens, to onSplash2Activity.
        lifecycleCallbacks = new LifecycleForwarder() {
            public static long seedFloat(float unused) { return 3519016381013507035L; }

            /**
             * Called when the activity is first created.
             */
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                seedFloat(0.48140717F);
                MainBaseActivity.this.onSplash2Activity(activity);
            }

            public static long seedInts(int left1, boolean unused1, boolean unused2) { return 1100472744717809508L; }
        };
    }

    public abstract void setupMainTabs();

    /**
     * A visibility change is treated as the end of the current queued task, whatever the value of
     * isVisible.
     */
    public void onVisibilityChanged(boolean isVisible) {
        onSplashDone(isVisible);
    }

    /**
     * Runs the task at the head of the queue.
     */
    private void runQueuedTask() {
        // When it refuses, canRunQueuedTask has already reset queueState to 0, so a later drain,
        // for example from onResume, can schedule the head task again.
        if (!canRunQueuedTask()) {
            return;
        }
        // The task is read and not removed; it must call scheduleNextTask when done, otherwise
        // queueState stays 1 and no later task ever runs.
        Runnable task = taskQueue.get(0);
        task.run();
    }

    private void onSplashDone(boolean isVisible) {
        // Advances the queue by finishing the current head task after 100 ms.
        scheduleNextTask();
    }

    /**
     * Reports the splash display (when requested), registers the process lifecycle observer
     * and sets up the main tabs.
     */
    private void showSplashPage(boolean firstLaunch, boolean optionA) {
        // With optionA false, nothing is registered: no lifecycle observer, no tabs and no
        // tab-payload observer, so onDestroy will release only what a root launch owns.
        if (optionA) {
            trackEvent(2577293132604619840L, true, true);
            if (firstLaunch) {
                reportInitState("启动页展示");
            }
            // Registering the observer also clears any deferred service starts held so far.
            registerLifecycleObserver();
            trackEvent(-2918737919378082763L, false, false);
            setupMainTabs();
            // Each non-empty payload from the bottom tab manager is opened through openWebGame.
            BottomTabManager.getInstance().observer(payload -> onTabPayload(payload));
        }
        trackEvent(5017727193543210658L, true, false);
    }

    public void notifySplashFailed(boolean isVisible, String reason) {
        // A failed splash also finishes the current queued task, so the queue continues after a
        // failure as well as after success.
        onSplashFailed(isVisible, reason);
    }

    /**
     * Hook for subclasses called when splash data is received from the user center.
     * Base implementation is a no-op.
     */
    public void onSplashAdLoaded(UserInfo ext, HomeInfo splashData) {}

    /**
     * Hook for subclasses called when the app returns to foreground (onStart).
     * Base implementation is a no-op.
     */
    public void onForegroundResumed() {}

    /**
     * Hook for subclasses called in onDestroy before receivers are cleaned up.
     * Base implementation is a no-op.
     */
    public void onDestroyHook() {}

    private void onSplashData(BaseResponse<HomeInfo> wrapper) {
        // A null wrapper yields null for both the user info and the model that are passed to
        // onSplashAdLoaded.
        UserInfo ext = (wrapper == null) ? null : wrapper.ext;
        if (ext != null) {
            // Stats are reported only when user info is present; the hook below is called in every
            // case.
            SplashStats stats = new SplashStats(
                    ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(),
                    ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()
            );
            AdSdk.getLifecycleAdService().reportStats(stats);
        }
        random();
        onSplashAdLoaded(ext, (wrapper == null) ? null : (HomeInfo) wrapper.model);
    }

    private void onSplashFailed(boolean isVisible, String reason) {
        // The reason and the visibility flag are not used; only the queue is advanced.
        scheduleNextTask();
    }

    private void onTabPayload(String payload) {
        // An empty or null payload is ignored.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        openWebGame(payload);
    }

    /**
     * Fetches the after-splash ad config.
     */
    private void requestAfterSplashAdCallback() {
        // Runs as a queued task posted by requestAdSplash; the task ends in
        // handleAfterSplashAdResult or, if an ad is loaded, from a later scheduleNextTask call.
        AdSdk.getConfigService().fetchAfterSplashConfig(config -> handleAfterSplashAdResult(config));
    }

    private void handleAfterSplashAdResult(JSONObject config) {
        // A null config or a missing or false afterSplashad flag ends the task right away, so the
        // queue is not blocked when no ad is configured.
        boolean showAfterSplash = (config != null) && config.optBoolean("afterSplashad");
        if (!showAfterSplash) {
            scheduleNextTask();
            return;
        }

        random();
        // Only the exact value interaction picks the interaction ad; any other value, including a
        // missing key (optString returns an empty string), picks the full-screen ad.
        boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
        if (isInteraction) {
            // No scheduleNextTask here: this head task stays in place until scheduleNextTask is
            // called from elsewhere, for example through onVisibilityChanged or
            // notifySplashFailed.
            AdSdk.getSplashAdService().loadInteractionAd(
                    new PopupBuilder(activityRef.get())
                            .setHeaderTitle("splash_interaction")
                            .setAutoClose(false),
                    new SplashAdListener(this));
        } else {
            trackEvent(8001184105794025499L, false, false);
            AdSdk.getSplashAdService().loadFullscreenAd(
                    new PopupBuilder(activityRef.get())
                            .setHeaderTitle("splash_fullscreen")
                            .setAutoClose(false),
                    new VideoAdListener(this));
        }
    }

    /**
     * Removes the finished head task and continues draining the queue.
     */
    private void finishCurrentTask() {
        // When queueState is 0, nothing is removed, so an extra scheduleNextTask while idle cannot
        // drop a task that has not yet run.
        if (queueState == 1) {
            random();
            // Keeps insertIndex relative to the shrinking list: with [A, X, I] and insertIndex 2,
            // removing A leaves [X, I] and insertIndex 1, still just before I.
            insertIndex--;
            if (taskQueue.size() > 0) {
                // The size check covers a list emptied in the meantime, for example by onDestroy.
                taskQueue.remove(0);
            }
            queueState = 0;
            // Starts the next task, if any, 200 ms later.
            drainTaskQueue();
        }
        random();
    }

    /**
     * Prepares the activity helper once per process, then moves on to the next task.
     */
    private void initOnce() {
        // The flag is set before prepare runs, so later calls skip the helper even if this one
        // throws.
        if (!initDone) {
            initDone = true;
            ActivityHelper.prepare(activityRef.get());
        }
        random();
        // initOnce runs as a queued task from onPermissionResult, so it must end the task itself
        // to let the queue move on.
        scheduleNextTask();
    }

    /**
     * Handles an intent from a GeTui push notification: applies a tab switch from the payload
     * and reports the click back to the GeTui SDK.
     */
    private void handlePushIntent(Intent intent) {
        // Both launch paths call this with getIntent(); a null intent is ignored.
        if (intent == null) {
            return;
        }
        trackEvent(5038455225364775692L, true, true);
        // Push handling needs the GETUI_APPID manifest meta-data; without it the intent is
        // ignored.
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(this.getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean hasGeTui = false;
        try {
            trackEvent(8367505550300186041L, true, true);
            // Looks up the androidx startup InitializationProvider entry in the app's own manifest
            // and checks its meta-data for the push initializer key; a missing provider throws, is
            // caught, and leaves hasGeTui false.
            ComponentName cn = new ComponentName(this.getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = getPackageManager();
            ProviderInfo providerInfo = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                trackEvent(-4907844738860498359L, true, false);
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The intent is handled only if the push initializer is registered with the startup
        // provider.
        if (!hasGeTui) {
            return;
        }
        random();
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The payload extra is Base64-encoded JSON; after decoding, a switchTab action stores
            // its actionValue in BottomTabManager, and any other actionType is ignored.
            String text = new String(Base64.decode(payload, Base64.DEFAULT));
            payload = text;
            try {
                JSONObject rootObject = new JSONObject(payload);
                String actionType = rootObject.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    String actionValue = rootObject.optString("actionValue");
                    BottomTabManager.getInstance().putValue(actionValue);
                }
            } catch (JSONException e) {
                random();
                e.printStackTrace();
            }
        }
        String onClickPayloadLog = "payload = " + payload;
        try {
            trackEvent(-8988348229062801127L, false, false);
            String gtaction = intent.getStringExtra("gtaction");
            String onClickLog = "sendFeedbackMessage onclick actionId:" + gtaction;
            // Click feedback to PushManager is sent only when the gtaction extra is present; the
            // class and its methods are resolved by reflection, so the app compiles without that
            // SDK.
            if (!TextUtils.isEmpty(gtaction)) {
                Class<?> pmClass = Class.forName("com.igexin.sdk.PushManager");
                random();
                Method getInstance = pmClass.getDeclaredMethod("getInstance");
                Object pmInstance = getInstance.invoke(null);
                String gttask = intent.getStringExtra("gttask");
                String gtmessageid = intent.getStringExtra("gtmessageid");
                random();
                // With no message id in the intent, one is built as the MD5 of task id, client id
                // and a random UUID; in that case no click statistic is sent.
                if (TextUtils.isEmpty(gtmessageid)) {
                    Method getClientid = pmClass.getMethod("getClientid", Context.class);
                    String clientId = (String) getClientid.invoke(pmInstance, getApplicationContext());
                    String unit = UUID.randomUUID().toString().replaceAll("-", "");
                    random();
                    String msgStr = gttask + clientId + unit;
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] md5Bytes = digest.digest(msgStr.getBytes(StandardCharsets.UTF_8));
                    BigInteger md5 = new BigInteger(1, md5Bytes);
                    // BigInteger.toString(16) drops leading zero digits, so the id can be shorter
                    // than 32 hex characters.
                    gtmessageid = md5.toString(16);
                } else {
                    random();
                    // A message id supplied by the push SDK is reported as a click statistic.
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", gtmessageid)
                            .send();
                }
                String temp = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gttask,
                        gtaction, gtmessageid);
                if (gtaction != null) {
                    // A non-numeric gtaction makes parseInt throw; the outer catch then logs and
                    // returns without sending feedback.
                    int actionId = Integer.parseInt(gtaction);
                    trackEvent(-5447597299341183561L, false, false);
                    Method sendFeedbackMessage = pmClass.getDeclaredMethod("sendFeedbackMessage",
                            Context.class, String.class, String.class, int.class);
                    Boolean result = (Boolean) sendFeedbackMessage.invoke(pmInstance, getApplicationContext(),
                            gttask, gtmessageid, actionId);
                    String feedBackLog = ("sendFeedbackMessage onclick result:" + result.booleanValue());
                }
            }
        } catch (Exception e) {
            // Any reflection or parsing failure in the feedback step is logged and ends the
            // method.
            Log.e("GTException", "MainActivity上传个推点击事件失败");
            return;
        }
        random();
    }

    /**
     * Initialize views in the activity.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler must exist before any task is queued or finished, because drainTaskQueue and
        // scheduleNextTask post to it.
        handler = new Handler(this.getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        // Released in onDestroy.
        splashManager = ScreenLayoutAdjuster.create(activityRef.get());
        random();
        // Reports the splash as shown only when the privacy screen was shown earlier; the flag
        // also goes to FlaggedCallback.
        boolean firstLaunchDone = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (firstLaunchDone) {
            reportInitState("启动页展示");
        }
        configureWindow(false);
        trackEvent(6053132950882523252L, false, false);
        // A callback is registered with the login manager on each initViews call.
        SdkLoginManager.getInstance().addCallback(new FlaggedCallback(this, firstLaunchDone));
    }

    /**
     * Requests the after-splash ad, registers with the ad manager, sets up the views and queues the init task.
     */
    public void startInitFlow() {
        // The after-splash ad task is queued before the init task, so it runs first.
        requestAdSplash();
        trackEvent(7975183593750377714L, false, false);
        initAdSdk();
        setupViews();
        random();
        Runnable taskRunnable = buildInitTask();
        // Recording the size before adding the init task makes later insertTask calls land ahead
        // of it: with [A] queued, insertIndex becomes 1, and insertTask(X) yields [A, X, I].
        insertIndex = taskQueue.size();
        if (taskRunnable != null) {
            // A null init task is skipped; insertIndex still points at the end of the queue.
            postTask(taskRunnable);
        }
        trackEvent(1466255647539567188L, true, false);
        // Called last, after the ad task and the init task have been queued.
        onPageReady();
    }

    /**
     * Hook called at the end of the init flow.
     */
    public abstract void onPageReady();

    public abstract void setupViews();

    /**
     * Builds the init Runnable pushed as the "initial" task in the queue.
     *
     * @return the init task, or null to skip initialization.
     */
    public abstract Runnable buildInitTask();

    @Override
    public boolean canSetMemberFlag() {
        // Always true for this activity and its subclasses unless they override it.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root launch (e.g. from a notification onto an existing task) handles the push
        // intent before super.onCreate, not again in onMainPageShown, and marks the instance so
        // onDestroy skips onDestroyHook and releases only the observers this instance registered.
        if (!isTaskRoot()) {
            trackEvent(-2673639394158646835L, true, true);
            rootLaunch = false;
            handlePushIntent(getIntent());
        }
        trackEvent(3628040824778151556L, false, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        random();
        handlePushIntent(intent);
    }

    /**
     * Builds the list of permission items passed to the permission guide.
     */
    public List<PermissionItem> buildPermissionList() {
        List<PermissionItem> list = new ArrayList<>();
        random();
        list.add(new PermissionItem("管理文件存储授权", ""));
        list.add(new PermissionItem("手机电话权限", ""));
        list.add(new PermissionItem("地理位置权限", ""));
        list.add(new PermissionItem("日历权限", ""));
        trackEvent(-4827717243936301057L, false, false);
        return list;
    }

    /**
     * Registers with the ad manager when ads are enabled and not disabled by config.
     */
    public void initAdSdk() {
        // The ad manager is registered only when needsSdkInit() is false, ads are enabled on the
        // device and the login config does not disable them.
        if (!needsSdkInit() && AdSdk.getDeviceInfo().isAdEnabled()
                && !SdkLoginManager.getInstance().getConfig().isAdDisabled()) {
            trackEvent(-2447549868322077724L, false, false);
            // The result callback may queue the one-time init; see onPermissionResult.
            AdManager.getNativeAd().registerListener(getApplicationContext(), "YOUR_APP_KEY", status -> onPermissionResult(status));
        }
        random();
    }

    /**
     * Result of the ad manager registration; status 1 queues the one-time init.
     */
    private void onPermissionResult(int status) {
        // Any status other than 1, or an init already done in this process, queues nothing.
        if (status == 1 && !initDone) {
            trackEvent(1833819499135896497L, true, true);
            // Queued rather than run directly, so the helper is prepared in order with the other
            // start-up tasks.
            postTask(() -> initOnce());
        }
    }

    /**
     * Reports the app-init-w statistic.
     */
    public void reportInitState(String state) {
        // One statistics event per call; the same state text can be sent from both initViews and
        // showSplashPage.
        QfqStatistics.create("app_init_w")
                .params("init_state_w", state)
                .send();
    }

    @Override
    public boolean openWebGame(String url) {
        // The parent handler gets the first chance; an empty url is never handled here.
        boolean handled = super.openWebGame(url);
        random();
        if (handled || TextUtils.isEmpty(url)) {
            return handled;
        }
        // This one key opens the share SDK page built from the share image base plus game/lucky
        // and always counts as handled.
        if ("qfq_web_draw_packet".equals(url)) {
            ShareService shareService = AdSdk.getShareService();
            Context context = activityRef.get();
            UrlRequestBuilder builder = new UrlRequestBuilder();
            random();
            shareService.initShareSdk(context, builder
                    .url(AdSdk.getShareService().getShareImage() + "game/lucky")
                    .backgroundColor("#f76a1a")
                    .hideTitle(false));
            return true;
        }
        trackEvent(-6116526951208492642L, true, true);
        // Any other url is passed to AsyncActionQueue, and its result is returned.
        return AsyncActionQueue.getInstance().runPending(url);
    }

    public void addLifecycleCallback(LifecycleForwarder callback) {
        // The delegate goes to the forwarder that onMainPageShown registers with the application.
        lifecycleCallbacks.setDelegate(callback);
        trackEvent(-5781168423505630580L, false, false);
    }

    public boolean isActivityDead() {
        // Used to stop flushing deferred service starts once the activity is finishing or
        // destroyed.
        return isFinishing() || isDestroyed();
    }

    /**
     * Adds a task and immediately attempts to drain the queue.
     */
    public void postTask(Runnable run) {
        // Appended at the end, so it runs after every task already queued.
        taskQueue.add(run);
        trackEvent(3212035654822347028L, true, false);
        drainTaskQueue();
    }

    /**
     * Drains the task queue if idle and conditions are met.
     */
    public void drainTaskQueue() {
        // An empty queue forces queueState back to 0, so the next postTask starts immediately.
        if (taskQueue.size() > 0) {
            // Each run is scheduled only when idle, ready and resumed; when busy, the call does
            // nothing, because finishCurrentTask drains again later.
            if (queueState == 0 && ready && !isPaused()) {
                trackEvent(-577267589335363278L, false, false);
                queueState = 1;
                // queueState is set before the delay, so drain calls within the next 200 ms do not
                // schedule the head a second time.
                handler.postDelayed(() -> runQueuedTask(), 200L);
            }
        } else {
            trackEvent(1583287784741774149L, true, false);
            queueState = 0;
        }
    }

    /**
     * Inserts a task after the previously inserted ones.
     */
    public synchronized void insertTask(Runnable run) {
        // While idle, or once tasks have been inserted, the new task goes at insertIndex, which is
        // clamped to 0 through the list size, keeping inserted tasks in FIFO order: [A, I] with
        // insertIndex 1 becomes [A, X, I], then [A, X, Y, I].
        if (queueState == 0 || insertIndex > 0) {
            List<Runnable> list = taskQueue;
            int capInsertIndex = insertIndex < 0 ? 0 : insertIndex;
            if (capInsertIndex > list.size()) {
                capInsertIndex = taskQueue.size();
            }
            list.add(capInsertIndex, run);
        } else {
            trackEvent(-2666641299995986683L, true, true);
            // While a head task runs and nothing has been inserted, the task goes right after the
            // running head at index 1; this needs a head at index 0, as queueState 1 implies.
            taskQueue.add(1, run);
        }
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        random();
        // The next insert goes after this one.
        insertIndex++;
        drainTaskQueue();
    }

    /**
     * Adds a task to the front of the queue (runs next).
     */
    public synchronized void addTaskAtFront(Runnable run) {
        // Index 1 when busy keeps the running head at 0, so finishCurrentTask still removes the
        // right task.
        int position = (queueState == 0) ? 0 : 1;
        taskQueue.add(position, run);
        trackEvent(-6643141472749909718L, true, true);
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        drainTaskQueue();
    }

    /**
     * Adds a task to the queue without triggering a drain.
     */
    public void addTask(Runnable run) {
        // No drain happens, so the task waits until a later postTask, insertTask, onResume or
        // finishCurrentTask call drains the queue.
        taskQueue.add(run);
    }

    /**
     * Finishes the current task after a 100 ms delay.
     */
    public void scheduleNextTask() {
        // The 100 ms delay puts finishCurrentTask after the caller's current work on the main
        // looper.
        handler.postDelayed(() -> finishCurrentTask(), 100L);
        trackEvent(4113389647741696340L, true, true);
    }

    public boolean isPaused() {
        return paused;
    }

    public void onEnterBackground() {}

    public void registerLifecycleObserver() {
        // Only one observer is kept per instance; the old one is removed before a new one is
        // added.
        if (lifecycleObserver != null) {
            trackEvent(-6973659031918859060L, true, false);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        // Starts deferred under the previous observer are dropped, not run.
        deferredStarts.clear();
        // ProcessLifecycleOwner reports ON_STOP and ON_START for the whole app rather than this
        // activity, and a newly added observer is brought up to the current state, so ON_START
        // arrives at once if the app is already started.
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                traceEvent("xnicm", "sjseicq", 0.30143748802309156d, "xthsaum");
                MainBaseActivity.this.onEnterBackground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                // Deferred starts are flushed before the subclass hook runs.
                dispatchPendingStarts();
                onForegroundResumed();
                traceEvent("ghb", "rhlfol", 0.2498768493182073d, "lhqtypoxo");
            }

            public static double traceEvent(String result1, String result2, double result3, String result4) { return 0.9531194437034073d; }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Flushes any deferred service starts. Called when the process returns to the foreground.
     */
    public void dispatchPendingStarts() {
        // Each start is removed before it is posted, so none is run twice; the loop stops as soon
        // as the app goes to the background or the activity dies, leaving the rest queued.
        while (foreground && !isActivityDead() && deferredStarts.size() > 0) {
            trackEvent(-1553373852898742750L, true, false);
            Runnable peek = deferredStarts.get(0);
            deferredStarts.remove(0);
            // Posted to the main handler rather than run inside the lifecycle callback.
            handler.post(() -> peek.run());
            random();
        }
    }

    /**
     * Starts a service immediately or defers until foreground.
     */
    public void startServiceOrDefer(Intent intent, boolean isForeground) {
        // The foreground-service path is taken only when requested and on API 26 through 30;
        // otherwise, for example on API 33, a start made while the process is in the background is
        // deferred until the next ON_START. Failures in either direct start are swallowed.
        if (isForeground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                trackEvent(2023692996105632224L, true, true);
                startForegroundService(intent);
            } catch (Exception ignored3) {}
        } else if (foreground) {
            try {
                random();
                startService(intent);
            } catch (Exception ignored2) {}
        } else {
            // Deferred starts are run through startServiceSafely, so a failure at flush time is
            // also swallowed.
            deferredStarts.add(() -> startServiceSafely(intent));
        }
        random();
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
            return;
        }
        trackEvent(5295508988089483187L, false, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so onBackPressed is not reached for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackEvent(2652919324559432331L, true, true);
            if (interceptBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMainPageShown(int count) {
        ready = true;
        trackEvent(-5530194314144844625L, false, false);
        super.onMainPageShown(count);
        reportInitState("进入主页面展示");
        random();
        startInitFlow();
        PermissionActivity.setItems(buildPermissionList());
        trackEvent(7860773611411194346L, true, false);
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenterManager.getInstance().observeData(this,
                response -> onSplashData(response));
        UserCenterManager.getInstance().bindActivityResult(this, 0);
        trackEvent(5091562551480478223L, false, false);
        if (rootLaunch) {
            handlePushIntent(getIntent());
        }
    }

    public boolean interceptBack() {
        // pagerView comes from the parent class and may be null before the pages are set up.
        ModulePagerView pagerView = MainBaseActivity.this.pagerView;
        // Only the module of the currently shown page is checked.
        IQfqModule module = (pagerView != null) ? pagerView.getModule(pagerView.getCurPageIndex()) : null;
        if (module == null || module.getFragment() == null) {
            trackEvent(6859248731589395667L, false, true);
            return false;
        }
        random();
        // Back is consumed only for a web page fragment; any other fragment type lets the system
        // handle it.
        if (module.getFragment() instanceof WebPageFragment) {
            WebPageFragment fragment = (WebPageFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            // Web history is walked back first; the page is left only once the WebView cannot go
            // back.
            if (webView != null && webView.canGoBack()) {
                random();
                webView.goBack();
                return true;
            }
            // A fragment that reports an exit request also consumes the back press.
            if (fragment.isExitRequested()) {
                return true;
            }
            return false;
        }
        trackEvent(6859248731589395667L, false, true);
        return false;
    }

    @Override
    public void onBackPressed() {
        if (interceptBack()) {
            return;
        }
        trackEvent(-1307827541509063065L, false, true);
        super.onBackPressed();
    }

    /**
     * Checks whether after-splash ads should be requested.
     */
    public boolean isAdAllowed() {
        // Overridable gate for the main after-splash ad; the base version checks only the device
        // ad switch.
        return AdSdk.getDeviceInfo().isAdEnabled();
    }

    /**
     * Checks whether the splash2 after-splash ad should be requested.
     */
    public boolean isSplash2AdAllowed() {
        // Overridable gate for the splash2 ad; the base version uses the same device check as
        // isAdAllowed.
        return AdSdk.getDeviceInfo().isAdEnabled();
    }

    /**
     * Queues the after-splash ad request when ads are allowed.
     */
    public void requestAdSplash() {
        if (isAdAllowed()) {
            trackEvent(5959057496319850102L, true, true);
            // Queued so the ad request takes a turn in the task queue ahead of the init task.
            postTask(() -> requestAfterSplashAdCallback());
        }
        trackEvent(-5770473262208487180L, false, true);
    }

    /**
     * Requests the after-splash ad config and shows the ad.
     */
    public void requestAfterSplashAd() {
        if (!isAdAllowed()) {
            return;
        }
        trackEvent(2376372185057559958L, true, true);
        AdSdk.getConfigService().fetchAfterSplashConfig(config -> handleAfterSplashAd(config));
    }

    private void handleAfterSplashAd(JSONObject config) {
        // Same flag check as the queued variant, but this path runs outside the queue and never
        // calls scheduleNextTask.
        boolean showAfterSplash = (config != null) && config.optBoolean("afterSplashad");
        if (!showAfterSplash) {
            return;
        }
        random();
        // As in the queued path, any value other than interaction, including a missing key, shows
        // the full-screen ad.
        boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
        if (isInteraction) {
            AdSdk.getVideoAdService()
                    .showInteractionAd(activityRef.get(), "splash_interaction");
        } else {
            AdSdk.getVideoAdService()
                    .showFullscreenAd(activityRef.get(), "splash_fullscreen");
        }
    }

    /**
     * Ignores the system font scale when enabled.
     */
    @Override
    public Resources getResources() {
        if (useDefaultFontScale()) {
            // Only a non-default scale is replaced: with a font scale of 1.3, resources from a
            // default Configuration are returned instead; useDefaultFontScale returns false here
            // unless a subclass overrides it.
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                trackEvent(6057440784588214843L, false, false);
                Configuration config = new Configuration();
                config.setToDefaults();
                // A new configuration context is created on each such call.
                return createConfigurationContext(config).getResources();
            }
        }
        random();
        return super.getResources();
    }

    /**
     * Subclasses return true to opt in to the font-scale override in getResources.
     */
    public boolean useDefaultFontScale() {
        return false;
    }

    @Override
    public void onDestroy() {
        // A root launch, or any instance that registered them in showSplash, releases the tab
        // observer, the process lifecycle observer and the deferred starts.
        if (rootLaunch || lifecycleObserver != null) {
            // Releases the global tab observer and the process observer, which would otherwise
            // keep calling into this destroyed instance.
            random();
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredStarts.clear();
            random();
        }
        if (rootLaunch) {
            onDestroyHook();
        }
        if (splashManager != null) {
            splashManager.release();
        }
        // Queued tasks are dropped, so none can run against a destroyed activity.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        random();
        // Removes the pending delayed runQueuedTask, finishCurrentTask and deferred-start posts
        // for this handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Stops the user center data observer added in onMainPageShown.
        UserCenterManager.getInstance().getDataLive().removeObservers(this);
        MainBaseActivity.this.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Restores the default so a reused instance starts as a root launch.
        rootLaunch = true;
        super.onDestroy();
        trackEvent(3281482292955413634L, false, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(5830684430045817040L, true, false);
        // Set after super.onPause; a head task scheduled earlier will then refuse to run and reset
        // queueState.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(-5323125813706319600L, true, true);
        paused = false;
        // Restarts the queue stopped by onPause or by a refused head task.
        drainTaskQueue();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_main_activity_main;
    }

    public void showSplash(boolean firstLaunch, boolean optionA) {
        showSplashPage(firstLaunch, optionA);
    }

    /**
     * Called when an activity is created; for the splash2 activity it requests the after-splash2 ad.
     */
    public void onSplash2Activity(Activity activity) {
        // The device gate is checked first, before the activity or its intent is read.
        if (!isSplash2AdAllowed()) {
            return;
        }
        if (activity == null) {
            return;
        }
        random();
        // A missing intent gives an empty tag, which matches neither splash2 value.
        String intentTag = (activity.getIntent() != null) ? activity.getIntent().getStringExtra("code") : "";
        // Only a SplashActivity opened with code splash2 or splash2_backup fetches the splash2 ad
        // config.
        if ("splash2".equals(intentTag) || "splash2_backup".equals(intentTag)) {
            if (activity instanceof SplashActivity) {
                random();
                AdSdk.getConfigService().fetchAfterSplashConfig(config -> handleAfterSplash2Ad(config));
            }
        }
    }

    @Override
    public void initSuccess() {
        super.initSuccess();
        // The splash is reported as validly shown, then the after-splash ad is requested outside
        // the queue.
        reportInitState("启动页有效展示");
        trackEvent(4258963253019763755L, true, false);
        requestAfterSplashAd();
    }

    private boolean canRunQueuedTask() {
        // Shares the conditions of drainTaskQueue and rechecks them when the delayed run fires,
        // since the state may have changed during the 200 ms delay.
        if (isPaused() || !ready || taskQueue.size() <= 0) {
            random();
            queueState = 0;
            return false;
        }
        return true;
    }

    private void handleAfterSplash2Ad(JSONObject config) {
        // The splash2 path needs its own afterSplash2ad flag, while the ad type is still read from
        // afterSplashadType.
        if (!(config != null && config.optBoolean("afterSplash2ad"))) {
            random();
            return;
        }
        trackEvent(-6102427688731576236L, false, false);
        boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
        // The listener is registered with SplashManager before the ad is shown, so later splash
        // state changes load the splash2 ad through the task queue.
        SplashManager.getInstance().addCallback(new StateListener() {
            public static double sampleDouble(int pick, String unused, long unused2) { return 0.7747235298368806d; }

            public static float sampleFloat(long unused) { return 0.23482108f; }

            public static float thresholdFloat(String unused, boolean unused2) { return 0.32113034f; }

            @Override
            public void onStateChanged(int state) {
                // Each state change queues one ad task; the listener itself is passed to the ad
                // listeners, whose flag callbacks end that task.
                if (isInteraction) {
                    sampleFloat(-7361087333264400437L);
                    postTask(() -> showInteractionAd());
                } else {
                    postTask(() -> showFullscreenAd());
                }
                sampleFloat(2820996247642298028L);
            }

            public static double biasDouble(boolean unused) { return 0.4797983128654234d; }

            public static float blendFloat(boolean unused, float unused2) { return 0.9799108f; }

            private void showInteractionAd() {
                AdSdk.getSplashAdService()
                        .loadInteractionAd(
                                new PopupBuilder(activityRef.get())
                                        .setHeaderTitle("splash2_interaction")
                                        .setAutoClose(false),
                                new InterstitialAdListener(this));
            }

            private void showFullscreenAd() {
                AdSdk.getSplashAdService()
                        .loadFullscreenAd(
                                new PopupBuilder(activityRef.get())
                                        .setHeaderTitle("splash2_fullscreen")
                                        .setAutoClose(false),
                                new VideoAdCallback(this));
            }

            // Both result paths end the queued ad task through scheduleNextTask, whatever the flag
            // or message.
            public void onResultFlag(boolean isIn, String msg) {
                finishAfterSplashWithResult(isIn, msg);
            }

            @Override
            public void onResult(String result, String errorMsg, String errorCode) {
                // no-op;
            }

            private void finishAfterSplash(boolean isIn) {
                scheduleNextTask();
            }

            private void finishAfterSplashWithResult(boolean isIn, String msg) {
                scheduleNextTask();
            }

            public void onStatusFlag(boolean success) {
                finishAfterSplash(success);
            }
        });
        trackEvent(-8000664046065144161L, false, false);
        // Besides the listener, the splash2 ad is shown right away through the video ad service.
        if (isInteraction) {
            AdSdk.getVideoAdService()
                    .showInteractionAd(activityRef.get(), "splash2_interaction");
        } else {
            AdSdk.getVideoAdService()
                    .showFullscreenAd(activityRef.get(), "splash2_fullscreen");
        }
        random();
    }

    public static long trackEvent(long id, boolean result1, boolean result2) { return -2757134048455430699L; }

    public static boolean random() {
        return true;
    }
}
