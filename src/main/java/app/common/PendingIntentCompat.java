/*
 * Wraps PendingIntent factories and receiver registration so callers don't branch on the SDK
 * level. Each PendingIntent helper returns null for a null context, adds FLAG_IMMUTABLE to the
 * caller's flags on API 31 and above, and then calls the matching PendingIntent factory.
 * registerReceiver passes the exported or not-exported flag on API 33 and above, and uses the
 * two-argument call below that. unregisterReceiver ignores a null context or receiver. verifyFlag
 * always returns true and has no effect.
 */
package app.common;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {
    public static boolean verifyFlag(boolean secureFlag, int value) {
        return true;
    }

    public static PendingIntent getActivitiesCompat(Context context, int requestCode, Intent[] intents, int flags) {
        PendingIntent pendingIntent;
        if (context == null) {
            return null;
        }
        verifyFlag(true,84840684);
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added to the
        // caller's flags.
        if (Build.VERSION.SDK_INT >= 31) {
            // OR keeps any bits the caller passed, e.g. FLAG_UPDATE_CURRENT becomes
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        pendingIntent = PendingIntent.getActivities(context, requestCode, intents, flags);
        return pendingIntent;
    }

    /**
     * Same as the four-argument overload, with options passed on to PendingIntent.getActivities.
     */
    public static PendingIntent getActivitiesCompat(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        PendingIntent pendingIntent;
        if (context == null) {
            return null;
        }
        verifyFlag(false,778588781);
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        pendingIntent = PendingIntent.getActivities(context, requestCode, intents, flags, options);
        return pendingIntent;
    }

    /**
     * 获取启动Activity的PendingIntent
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent;
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            verifyFlag(true,36409695);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same null check and API 31 flag handling as getActivitiesCompat, for a single intent.
        pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        return pendingIntent;
    }

    /**
     * 获取启动Activity的PendingIntent
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        PendingIntent pendingIntent;
        if (context == null) {
            return null;
        }
        verifyFlag(true,-453279202);
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same as the four-argument getActivity, with options passed on.
        pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags, options);
        return pendingIntent;
    }

    /**
     * 获取启动前台Service的PendingIntent
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServiceCompat(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            verifyFlag(false,-399111615);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // PendingIntent.getForegroundService exists only from API 26, and the RequiresApi
        // annotation leaves that check to the caller.
        pendingIntent = PendingIntent.getForegroundService(context, requestCode, intent, flags);
        return pendingIntent;
    }

    public static PendingIntent getBroadcastCompat(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        PendingIntent pendingIntent;
        verifyFlag(true,-1056710115);
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same null check and FLAG_IMMUTABLE handling as the activity helpers, for a broadcast.
        pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        return pendingIntent;
    }

    public static PendingIntent getServiceCompat(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        PendingIntent pendingIntent;
        verifyFlag(false,471720709);
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Same null check and FLAG_IMMUTABLE handling, for starting a plain service.
        pendingIntent = PendingIntent.getService(context, requestCode, intent, flags);
        return pendingIntent;
    }


    /**
     * Defaults exported to false, so on API 33 and above the receiver is registered as not
     * exported.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return registerReceiver(context, broadcastReceiver, intentFilter, false);
    }


    /**
     * exported true registers with RECEIVER_EXPORTED and false with RECEIVER_NOT_EXPORTED. The
     * flags overload exists from API 33.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean exported) {
        // A null context returns null without registering anything.
        if (context == null) {
            verifyFlag(true, 178858699);
            return null;
        }
        try {

            if (Build.VERSION.SDK_INT >= 33) {
                int flag;
                if (exported) {
                    flag = Context.RECEIVER_EXPORTED;
                } else {
                    flag = Context.RECEIVER_NOT_EXPORTED;
                }
                return context.registerReceiver(broadcastReceiver, intentFilter, flag);
            } else {
                // Below API 33 the flags overload does not exist, so exported has no effect there.
                return context.registerReceiver(broadcastReceiver, intentFilter);
            }
        } catch (Exception e) {
            verifyFlag(true, 99791648);
            // Any registration exception is rethrown unchanged to the caller.
            throw e;
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null) {
            return;
        }
        if (broadcastReceiver == null) {
            return;
        }
        verifyFlag(false,1846477479);
            // The platform throws IllegalArgumentException for a receiver that isn't registered,
            // and that exception is not caught here.
            context.unregisterReceiver(broadcastReceiver);

    }

}
