package app.module.checkin.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import api.AdSdk;
import api.JsonRequestService;
import app.client.core.base.activity.BaseActivity;
import app.common.ApiRequest;
import app.common.ToastHelper;
import app.newcomer.checkin.AppResources;
import checkin.manager.CheckInManager;
import model.CheckInSetting;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Base of the check-in popups of the newcomer module: holds the CheckInSetting the popup shows,
 * the seven day items, the countdown state the subclasses drive, and the check-in request
 * (Home/Checkin) whose answer goes to onAdResult.
 */
public abstract class BaseCheckInActivity extends BaseActivity {
    /** True while a check-in popup is open, so that a second one is not started. */
    public static boolean isShowing;

    public CheckInSetting setting;
    /** The day items 1..7 of the layout (ids day1..day7). */
    public View[] dayViews;
    public int countdown;
    public Runnable countdownTask;
    public CountDownTimer countDownTimer;
    /** A countdown timeout that arrived while paused, replayed by onResume. */
    public boolean pendingResume;
    public boolean destroyed;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListener();

    /** Binds day pos (1-based) with the coins of that day. */
    public abstract void bindDayItem(int pos, int coin);

    /**
     * The check-in answer ({coin, mutiple:{mutiple, key}}); isMultiple for the normal check-in,
     * whose reward can still be doubled.
     */
    public abstract void onAdResult(boolean isMultiple, JSONObject jsonObject);

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Started with isLatestData the popup shows the setting CheckInManager just loaded; otherwise
     * (alarm, return to the app, or no setting loaded yet) it loads the setting first.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        isShowing = true;
        CheckInSetting latest = CheckInManager.getInstance().getSetting();
        if (getIntent().getBooleanExtra("isLatestData", false) && latest != null) {
            showSetting(latest);
        } else {
            CheckInManager.getInstance().loadCheckInSetting(c -> showSetting(c != null ? c : CheckInManager.getInstance().getSetting()));
        }
    }

    private void showSetting(CheckInSetting checkInSetting) {
        if (destroyed || isFinishing()) {
            return;
        }
        if (checkInSetting == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        setting = checkInSetting;
        dayViews = new View[]{findViewById(AppResources.id.day1), findViewById(AppResources.id.day2),
                findViewById(AppResources.id.day3), findViewById(AppResources.id.day4), findViewById(AppResources.id.day5),
                findViewById(AppResources.id.day6), findViewById(AppResources.id.day7)};
        initViews();
        initData();
        initListener();
        trackClick(0, "签到弹窗展示");
    }

    /** Binds the seven days with their coins from the setting (0 where the list has none). */
    public void initData() {
        for (int pos = 1; pos <= dayViews.length; pos++) {
            int coin = setting.dayRewards != null && setting.dayRewards.size() >= pos ? setting.dayRewards.get(pos - 1) : 0;
            bindDayItem(pos, coin);
        }
    }

    /**
     * Posts Home/Checkin: checkinType 0 for the normal check-in (isMultiple), 1 for the red-packet
     * one, with the ad fields when an ad code is given. Failures close the popup.
     */
    public void submitCheckIn(boolean isMultiple, boolean fromTimeout, String adCode) {
        ApiRequest request = ApiRequest.create(AdSdk.getShareService().getBaseUrl(), "Home/Checkin")
                .putParam("checkinType", isMultiple ? 0 : 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.putParam("adcode", adCode).putParam("adtype", 4).putParam("tadc", AdSdk.getDeviceInfo().getDpi(4));
        }
        request.send(new JsonRequestService.JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data == null) {
                    ToastHelper.showToast("签到失败，请稍后再试");
                    finish();
                    return;
                }
                trackClick(data.optInt("coin"), "签到成功");
                onAdResult(isMultiple, data);
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    /** The normal check-in after its button was clicked (or its countdown ran out). */
    public void closeAfterClick() {
        submitCheckIn(true, false, null);
    }

    /** An ad started over the popup has ended; a failed one closes the popup. */
    public void handleResponse(boolean response) {
        if (!response) {
            finish();
        }
    }

    /**
     * Sends one "checkinWindows" event; a zero coin count and an empty event are left out.
     */
    public void trackClick(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", setting.checkinTimes)
                .params("continuous_checkin_days", setting.consecutiveDays)
                .params("account_coins", AdSdk.getLifecycleAdService().getCoins())
                .params("windows_type", setting.isAvailable() ? "可签到" : "不可签到");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /** The key the result dialogs report back under. */
    public String getSourceKey() {
        return getClass().getSimpleName();
    }

    /** Seconds as hh:mm:ss, e.g. 3725 gives "01:02:05". */
    public String formatTime(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public void showWinnerText(int textViewId, CharSequence text) {
        setTextViewText(textViewId, text);
    }

    /** Stops the tickers and timers and lets the next popup open. */
    public void releaseResources() {
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        releaseResources();
        super.onDestroy();
    }
}
