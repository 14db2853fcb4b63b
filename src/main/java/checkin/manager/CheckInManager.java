/*
 * Singleton that loads check-in settings from the server, decides which reward screen, ad or
 * check-in popup to show, and keeps two elapsed-realtime alarms that start NewcomerService: one
 * for the newcomer reward and one for the check-in popup. Settings from a successful load are
 * cached in LiveData and read back through getSetting by the scheduling and dialog methods.
 * prepareAndShow registers a process lifecycle observer that cancels both alarms when the app goes
 * to the background. When the app returns, the observer runs overdue work or re-arms pending
 * alarms. currentActivity, set on entry, backs every alarm call; while it is missing, finishing or
 * destroyed, those calls do nothing.
 */
package checkin.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.newcomer.checkin.service.NewcomerService;
import app.module.checkin.ui.NewcomerRewardDialog;
import app.checkin.popup.CheckInDialog;

import adrule.NewcomerAdRule;

import admanager.AdManager;

import api.AdSdk;
import api.JsonRequestService.JsonCallback;

import app.model2.ChangeListener;

import app.common.ToastHelper;
import app.common.ApiRequest;
import app.common.PendingIntentCompat;
import app.common.DateUtil;
import app.common.FileUtil;

import model.CheckInSetting;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到管理器
 */

public class CheckInManager {
    private final String tag = getClass().getSimpleName();
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static CheckInManager instance = new CheckInManager();
    /**
     * Assigned only in enterFromSource; until then createCheckInIntent, createNewcomerIntent,
     * setAlarm and cancelAlarm all return early.
     */
    private Activity currentActivity;
    /**
     * Filled lazily by getAdRule from a bundled asset.
     */
    private NewcomerAdRule adRule;
    // 下次签到弹窗的定时时间
    private long nextCheckInTime;
    // 新人奖励定时时间
    private long newcomerAlarmTime;
    // 是否需要重新设置新人奖励定时
    private boolean needsReschedule;
    /**
     * Set by showAdDialog and never reset here, so the ad dialog is shown at most once per
     * process.
     */
    private boolean adShown;
    /**
     * Keeps the last successfully parsed settings; a failed or empty load leaves the earlier value
     * in place.
     */
    private MutableLiveData<CheckInSetting> settingLiveData = new MutableLiveData<>();
    /**
     * The floor for check-in alarm delays and the fixed newcomer delay; showDialog uses a third of
     * it, 200,000 ms.
     */
    private long checkInInterval = 1000 * 60 * 10;// 10分钟
    /**
     * 1 after enterFromNewcomer, 2 after enterFromCheckIn, 0 before either; shouldUseNewDialog is
     * false only for 2.
     */
    private short entryType;

    /**
     * Built once by prepareAndShow and set back to null by cancelAll.
     */
    private LifecycleObserver lifecycleObserver;

    private CheckInManager() {
        // 私有构造函数
    }

    /**
     * Uses request code 18 with FLAG_ONE_SHOT. Rebuilding the same intent lets cancelAlarm match
     * the pending alarm. Returns null when there is no live activity.
     */
    private PendingIntent createCheckInIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(currentActivity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentCompat.getServiceCompat(currentActivity, 18, intent, PendingIntent
                .FLAG_ONE_SHOT);
    }

    /**
     * Request code 17 keeps this alarm distinct from the check-in one, so cancelling one leaves
     * the other armed.
     */
    private PendingIntent createNewcomerIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(currentActivity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentCompat.getServiceCompat(currentActivity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void cancelAlarm(PendingIntent intent) {
        if (isActivityGone() || intent == null) return;
        AlarmManager manager = (AlarmManager) currentActivity.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(intent);
    }

    /**
     * Acts only while a newcomer alarm is pending: it drops that alarm and sets needsReschedule,
     * so a later showDialog arms a fresh full-interval newcomer alarm.
     */
    private void cancelNewcomerTimer() {
        if (newcomerAlarmTime > 0) {
            needsReschedule = true;
            newcomerAlarmTime = 0;
            cancelAlarm(createNewcomerIntent());
        }
    }


    /**
     * Re-arms the check-in alarm from the cached settings. The old alarm is always cancelled and
     * nextCheckInTime cleared first, so missing or disabled settings leave nothing pending.
     */
    public void scheduleCheckInAlarm() {
        // 避免反复设置 Alarm
        CheckInSetting setting = getSetting();
        cancelAlarm(createCheckInIntent());
        nextCheckInTime = 0;
        if (setting == null || !setting.autoScheduleEnabled) {
            return;
        }
        // Example: delaySeconds 30 gives 30,000 ms, which the next line raises to the 600,000 ms
        // floor.
        long delay = setting.delaySeconds * 1000;
        delay = Math.max(delay, checkInInterval);
        // Under seven consecutive days with no popup type, the alarm waits at least until the
        // day's end. If that end is six hours away, 21,600,000 ms replaces the ten-minute delay.
        if (setting.consecutiveDays < 7 && setting.popupType <= 0) {
            long current = System.currentTimeMillis();
            long todayEndTime = DateUtil.getTodayEndMillis();
            long distance = todayEndTime - current;
            if (distance > delay) {
                delay = distance;
            }
            nextCheckInTime = SystemClock.elapsedRealtime() + delay;
            setAlarm(nextCheckInTime, createCheckInIntent());
        } else if (setting.popupType > 0) {
            nextCheckInTime = SystemClock.elapsedRealtime() + delay;
            setAlarm(nextCheckInTime, createCheckInIntent());
        }
    }

    /**
     * Always a full checkInInterval from now, overwriting any earlier newcomerAlarmTime.
     */
    public void scheduleNewcomer() {
        long delay = checkInInterval;
        newcomerAlarmTime = SystemClock.elapsedRealtime() + delay;
        setAlarm(newcomerAlarmTime, createNewcomerIntent());
    }

    /**
     * On API 31 and up without exact-alarm permission this falls back to an inexact alarm. Both
     * paths use ELAPSED_REALTIME, so the time must be based on SystemClock.elapsedRealtime, and
     * the alarm does not wake the device.
     */
    private void setAlarm(long time, PendingIntent intent) {
        if (isActivityGone() || intent == null) return;
        String message = "setAlarm:" + intent.toString() + " time:" + DateUtil.formatMinutesSeconds(time / 1000);
        AlarmManager manager = (AlarmManager) currentActivity.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 31 && !manager.canScheduleExactAlarms()) {
            manager.set(AlarmManager.ELAPSED_REALTIME, time, intent);
        } else {
            manager.setExact(AlarmManager.ELAPSED_REALTIME, time, intent);
        }
    }

    /**
     * 获取签到设置
     */
    public CheckInSetting getSetting() {
        return settingLiveData.getValue();
    }

    /**
     * Whatever result the ad reports, the flow continues to showDialog, in newcomer mode when
     * adFirst is set.
     */
    private void onAdClosed(Activity activity, boolean success, int code, String msg) {
        boolean isNewcomer = getSetting() != null && getSetting().adFirst;
        showDialog(activity, isNewcomer);
    }

    /**
     * 取消所有定时器
     */
    public void cancelAll() {
        // The field is cleared, so a later prepareAndShow registers the observer again.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get()
                    .getLifecycle()
                    .removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // Both alarms are cancelled, but nextCheckInTime and newcomerAlarmTime keep their values.
        cancelAlarm(createCheckInIntent());
        cancelAlarm(createNewcomerIntent());
    }

    /**
     * 进入签到流程
     */
    public void enterCheckIn(ChangeListener listener) {
        // Clearing the time makes handleSetting treat a newcomer as due, and stops onForeground
        // from running this path again.
        newcomerAlarmTime = 0;
        prepareAndShow(currentActivity, listener);
    }

    /**
     * The first resume with showAd set shows the ad and drops the pending newcomer alarm, which
     * showDialog re-arms after the ad closes. Every other resume goes straight to showDialog.
     */
    public void onResume(Activity activity) {
        CheckInSetting setting = getSetting();
        if (!adShown && setting != null && setting.showAd) {
            showAdDialog(activity);
            cancelNewcomerTimer();
        } else {
            boolean isNewcomer = setting != null && setting.adFirst;
            showDialog(activity, isNewcomer);
        }
    }

    /**
     * 加载到新人签到设置,弹窗
     */
    public void prepareAndShow(Activity activity, ChangeListener listener) {
        // Offline callers get null at once, and no observer is registered.
        if (!AdSdk.getDeviceInfo().isNetworkAvailable()) {
            if (listener != null) listener.onChange(null);
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Marks that the newcomer flow ran in this pass, so an overdue check-in alarm
                    // is dropped instead of opening a second popup.
                    boolean updateFlag = false;
                    if (newcomerAlarmTime > 0) {
                        // Alarms are cancelled in the background, so a deadline that passed while
                        // away is handled here rather than by NewcomerService.
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            doCheckIn();
                            updateFlag = true;
                        } else {
                            // 时间未到,重新设置定时器
                            setAlarm(newcomerAlarmTime, createNewcomerIntent());
                        }
                    }
                    if (nextCheckInTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextCheckInTime) {
                            // 刚触发过新人流程则不签到
                            if (updateFlag) {
                                nextCheckInTime = 0;
                            } else {
                                performCheckIn();
                            }
                        } else {
                            // 时间未到,重新设置定时器
                            setAlarm(nextCheckInTime, createCheckInIntent());
                        }
                    }

                }

                // The stored times stay set, so onForeground can re-arm or run them on return.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(createNewcomerIntent());
                    cancelAlarm(createCheckInIntent());
                }
            };
            ProcessLifecycleOwner.get()
                    .getLifecycle()
                    .addObserver(lifecycleObserver);
        }
        // 重新加载签到数据
        loadCheckInSetting(c -> {
            handleSetting(activity, listener, c);
        });
    }

    /**
     * Picks one outcome per load, in priority order: the newcomer reward screen when due, then the
     * one-time ad, then the check-in popup or its alarm. The listener is called last in every
     * case, even with null settings.
     */
    private void handleSetting(Activity activity, ChangeListener listener,
                               CheckInSetting c) {
        if (c != null) {
            if (c.isNewcomer()
                    && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                // 是新人,定时器达成或未曾设置过
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (c.showAd && !adShown) {
                showAdDialog(activity);
            } else {
                if (!checkFirstUnshow(c.isNewcomer(), c.adFirst) && c.checkInEnabled && c.autoScheduleEnabled) {
                    // A still-pending check-in alarm blocks a new decision; zero or an overdue
                    // time allows one.
                    if (nextCheckInTime == 0 || SystemClock.elapsedRealtime() >= nextCheckInTime) {
                        if (c.popupType > 0) {
                            // Example: delaySeconds 15 sets the alarm 15,000 ms ahead instead of
                            // opening the popup now.
                            if (c.delaySeconds <= 0) {
                                // 立即弹窗
                                if (shouldUseNewDialog()) {
                                    CheckInDialog.start(activity, true);
                                } else {
                                    CheckInDialog.start(activity, true);
                                }
                            } else {
                                String.format("%d秒后自动打开签到弹窗", c.delaySeconds);
                                nextCheckInTime = SystemClock.elapsedRealtime() + c.delaySeconds * 1000;
                                setAlarm(nextCheckInTime, createCheckInIntent());
                            }
                        } else {
                            // With no popup type, this falls back to the day-end rules in
                            // scheduleCheckInAlarm.
                            scheduleCheckInAlarm();
                        }
                    }
                }
            }
        }
        if (listener != null) {
            listener.onChange(c);
        }
    }

    /**
     * 加载签到设置
     */
    public void loadCheckInSetting(ChangeListener listener) {
        if (!AdSdk.getDeviceInfo().isNetworkAvailable()) {
            if (listener != null) {
                listener.onChange(null);
            }
            return;
        }
        // The request goes to the shared service base URL.
        ApiRequest request = ApiRequest.createRefresh(AdSdk.getShareService()
                .getBaseUrl(), "Home/GetCheckinSetting");
        request.send(new JsonCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null parse result leaves the cached setting untouched, but null is still
                // passed to the listener.
                CheckInSetting setting = data == null ? null : QfqStringUtil.fromJson(data
                        .toString(), CheckInSetting.class);
                if (setting != null) {
                    // setValue is allowed only on the main thread. Background callbacks use
                    // postValue, so getSetting may return the old value until that post is
                    // dispatched.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(setting);
                    } else {
                        settingLiveData.postValue(setting);
                    }
                }
                if (listener != null) {
                    listener.onChange(setting);
                }
            }

            // Errors report null and keep the previously cached setting.
            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onChange(null);
                }
            }
        });
    }

    /**
     * 显示广告弹框
     */
    public void showAdDialog(Activity activity) {
        // Set before showing, so a repeated resume or load cannot start a second ad.
        adShown = true;
        AdManager.getInstance().show(activity, (success, code, msg) -> onAdClosed(activity, success, code, msg));
    }

    /**
     * 打开签到弹窗
     */
    public void performCheckIn() {
        // Clearing the time lets showDialog and later loads schedule again. Missing settings still
        // open the popup; only an explicit checkInEnabled of false shows the toast.
        nextCheckInTime = 0;
        CheckInSetting setting = getSetting();
        if (setting != null && !setting.checkInEnabled) {
            ToastHelper.showToast("暂不支持签到功能");
        } else {
            if (shouldUseNewDialog()) {
                CheckInDialog.start(currentActivity, false);
            } else {
                CheckInDialog.start(currentActivity, false);
            }
        }
    }

    /**
     * 展示弹窗
     */
    public void showDialog(Activity activity, boolean isNewcomer) {
        CheckInSetting setting = getSetting();
        // Nothing happens while a check-in alarm is pending or before settings are loaded.
        if (nextCheckInTime != 0 || setting == null) return;
        if (checkFirstUnshow(setting.isNewcomer(), setting.adFirst)) {
            return;
        }
        nextCheckInTime = 0;
        cancelAlarm(createCheckInIntent());
        // In newcomer mode a feed ad is shown, and the popup is retried by alarm in 200,000 ms.
        if (setting.canCheckIn()) {
            if (isNewcomer) {
                // 签到信息流广告
                AdSdk.getConfigService().fetchConfig(object -> {
                    if (object != null && object.optBoolean("isNativefeed")) {
                        AdSdk.getVideoAdService().showNativeFeed(activity, "checkin_nativiefeed");
                    } else {
                        AdSdk.getVideoAdService().showFeed(activity, "checkin_newfeed");
                    }
                });
                // 设置短时间签到定时
                nextCheckInTime = SystemClock.elapsedRealtime() + checkInInterval / 3;
                setAlarm(nextCheckInTime, createCheckInIntent());
            } else {
                if (shouldUseNewDialog()) {
                    CheckInDialog.start(activity, false);
                } else {
                    CheckInDialog.start(activity, false);
                }
            }
        } else {
            scheduleCheckInAlarm();
        }
        // Reached only when the method does not return early, so a pending reschedule waits for
        // the next call that gets this far.
        if (needsReschedule) {
            needsReschedule = false;
            scheduleNewcomer();
        }
    }

    // 非新人且广告优先时,仅第一次跳过签到并移除前后台观察者
    private boolean checkFirstUnshow(boolean isNewcomer, boolean adFirst) {
        // MMKV keeps the flag across launches; once it is 1, later calls return false.
        if (!isNewcomer && adFirst) {
            boolean unshow = MMKV.defaultMMKV()
                    .decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0;
            if (unshow) {
                MMKV.defaultMMKV()
                        .encode("firstUnShowCheckIn4unShowAfterNp", 1);
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get()
                            .getLifecycle()
                            .removeObserver(lifecycleObserver);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 是否使用新版签到弹窗
     */
    public boolean shouldUseNewDialog() {
        return entryType != 2;
    }

    /**
     * 触发签到流程
     */
    public void doCheckIn() {
        // Runs when the newcomer alarm fires or onForeground finds it overdue. With no listener,
        // only the effects of handleSetting matter.
        enterCheckIn(null);
    }

    /**
     * 从新人奖励入口进入
     */
    public void enterFromNewcomer(Activity activity) {
        enterFromSource(activity, (short) 1);
    }

    /**
     * 从签到入口进入
     */
    public void enterFromCheckIn(Activity activity) {
        enterFromSource(activity, (short) 2);
    }

    /**
     * The entry type and activity are stored before the network check, so alarm calls work even
     * offline. Each load shows at most one feed ad: the newcomer feed first, otherwise the
     * check-in feed when popups are enabled. Either is skipped when the asset rule marks it as
     * shown.
     */
    private void enterFromSource(Activity activity, short type) {
        entryType = type;
        currentActivity = activity;
        if (!AdSdk.getDeviceInfo().isNetworkAvailable()) return;
        loadCheckInSetting((setting -> {
            if (setting != null) {
                if (setting.isNewcomer()) {
                    // 新人福利:信息流广告
                    if (!getInstance().getAdRule().newcomerFeedShown) {
                        AdSdk.getConfigService().fetchConfig(object -> {
                            // Remote config chooses the native feed; a null config or a false flag
                            // falls back to the standard feed.
                            if (object != null && object.optBoolean("isNativefeed")) {
                                final String key = "np_nativefeed";
                                AdSdk.getVideoAdService().showNativeFeed(activity, key);
                            } else {
                                final String key = "np_newfeed";
                                AdSdk.getVideoAdService().showFeed(activity, key);
                            }
                        });
                    }
                } else if (setting.checkInEnabled && setting.popupType > 0) {
                    // 签到入口栏: 信息流广告
                    if (!getInstance().getAdRule().checkInFeedShown) {
                        AdSdk.getConfigService()
                                .fetchConfig(object -> {
                                    if (object != null && object.optBoolean("isNativefeed")) {
                                        final String key = "checkin_nativiefeed";
                                        AdSdk.getVideoAdService()
                                                .showNativeFeed(activity, key);
                                    } else {
                                        final String key = "checkin_newfeed";
                                        AdSdk.getVideoAdService().showFeed(activity, key);
                                    }
                                });
                    }
                }
            }
        }));
    }

    public boolean isActivityGone() {
        // True before any entry call sets the activity, which turns every alarm operation into a
        // no-op.
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    public NewcomerAdRule getAdRule() {
        // The asset is parsed once. Before any activity is set, the application context reads it;
        // a null parse result falls back to a default rule.
        if (adRule == null) {
            ContextWrapper context = currentActivity == null ? Utils.getApp()
                    : currentActivity;
            String text = FileUtil.readAssetText(context, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(text, NewcomerAdRule.class);
            if (adRule == null) {
                adRule = new NewcomerAdRule();
            }
        }
        return adRule;
    }
}
