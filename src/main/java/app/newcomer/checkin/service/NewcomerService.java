/*
 * Receives the two one-shot alarms that CheckInManager schedules and routes them by intent action.
 * The newcomer alarm re-enters the check-in flow, and the check-in alarm opens the check-in popup
 * directly; binding is not offered.
 */
package app.newcomer.checkin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import checkin.manager.CheckInManager;

/**
 * 新人奖励定时服务
 */
public class NewcomerService extends Service {

    public static void touch() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can get a null intent; the action then stays null and neither branch
        // runs.
        String action = intent == null ? null : intent.getAction();
        touch();
        if ("NewcomerService_newcomer".equals(action)) {
            // 新人奖励定时到达
            CheckInManager.getInstance().doCheckIn();
        } else if ("NewcomerService_check_in".equals(action)) {
            // 定时器直接打开签到
            CheckInManager.getInstance().performCheckIn();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
