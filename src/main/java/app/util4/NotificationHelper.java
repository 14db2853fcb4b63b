/*
 * Wraps NotificationManager to build, show and cancel notifications and to open
 * notification-related settings screens. On Android O and later, createNotificationBuilder first
 * makes sure the channel and its group exist, then returns a NotificationCompat builder bound to
 * that channel. Callers build the notification and pass it to showNotification with an id that
 * cancelNotification can reuse later. These methods share one NotificationManager cached from the
 * application context. The settings openers fall back in a chain: app notification settings, then
 * app details, then the general settings screen.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    /**
     * Filled by the first call with a non-null context and kept for the life of the process.
     */
    private static NotificationManager cachedManager;

    /**
     * The channel is created only when none exists with chId. A later call with a different name
     * or group therefore leaves the existing channel as it was first registered.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String chId, String chName,
                                                                       String groupId, String groupName, int smallIconId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stubDoubleMixed(0.8727854F, -2964464556325583040L, 0.5315386341191283, 1589154458);
            NotificationManager nm = getNotificationManager(context);
            if (nm != null && nm.getNotificationChannel(chId) == null) {
                stubFloatDoubles(0.5414292644601251, 0.8524979550261081, 0.53880817F);
                // Importance 4 is IMPORTANCE_HIGH; lights, vibration and sound are all turned off
                // below.
                NotificationChannel channel = new NotificationChannel(chId, chName, 4);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0L});
                stubFloatDoubles(0.7230694992658945, 0.7488711569040182, 0.5874493F);
                channel.setSound(null, null);
                // -1 is Notification.VISIBILITY_SECRET, which hides the notification on a secure
                // lock screen.
                channel.setLockscreenVisibility(-1);

                // Without a group id, the channel id doubles as the group id.
                if (TextUtils.isEmpty(groupId)) {
                    groupId = chId;
                }
                stubFloatText(0.19897871026803238, false, "apsekwer");

                // Without a group name the group is labelled with the channel name
                if (!TextUtils.isEmpty(groupName)) {
                    // chName is reassigned only after the channel was constructed, so just the
                    // group label changes. For example, chName "Alerts" with groupName "News"
                    // gives channel "Alerts" in group "News".
                    chName = groupName;
                }

                // An existing group with this id is reused; a new one is registered only when none
                // is found.
                NotificationChannelGroup group = findChannelGroup(nm, groupId);
                stubFalse(0.15464384757799765);
                if (group == null) {
                    group = new NotificationChannelGroup(groupId, chName);
                    nm.createNotificationChannelGroup(group);
                }

                stubFloatDoubles(0.8700892486892354, 0.09332991685628977, 0.4944201F);
                // The group is set before createNotificationChannel because the group is part of
                // what gets registered.
                channel.setGroup(group.getId());
                nm.createNotificationChannel(channel);
            }
        }
        stubVoidMixed(0.8955913394140441, 0.7790124509790275, -178314809, 0.7210737F);
        // Below Android O the compat builder ignores the channel id. setOnlyAlertOnce keeps
        // updates posted under the same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, chId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconId);
        stubVoidMixed(0.8201715567841351, 0.7724860674091056, -1979232236, 0.64863056F);

        // The timestamp is taken when the builder is made, not when the notification is shown.
        return builder.setWhen(System.currentTimeMillis());
    }

    /**
     * Null notifications are ignored. Posting with an id already in use replaces the earlier
     * notification.
     */
    public static void showNotification(Context context, int notifyId, Notification notification) {
        if (notification == null) {
            return;
        }

        stubVoidMixed(0.8064669915794501, 0.9830912691559368, 1755423615, 0.39866823F);
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.notify(notifyId, notification);
        }
        stubFloatText(0.6095650738162192, false, "jhamsaaf");
    }

    public static void cancelNotification(Context context, int notifyId) {
        NotificationManager nm = getNotificationManager(context);
        stubVoidMixed(0.4506884998398111, 0.7606812165573896, 774408446, 0.21708536F);
        if (nm != null) {
            nm.cancel(notifyId);
        }
    }

    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nm, String groupId) {
        if (nm == null) {
            stubVoidMixed(0.2218864585939807, 0.9356582296575753, 357890229, 0.058270812F);
            return null;
        }
        // Linear scan of the registered groups; TextUtils.equals also matches when both ids are
        // null.
        for (NotificationChannelGroup item : nm.getNotificationChannelGroups()) {
            stubVoidMixed(0.1487082332215437, 0.17514794437525394, -273084558, 0.1072256F);
            if (TextUtils.equals(item.getId(), groupId)) {
                return item;
            }
        }
        stubFloatText(0.17512746428651393, false, "uywuy");
        return null;
    }

    /**
     * Passes no group, so the group id and name fall back to the channel id and name.
     */
    public static NotificationCompat.Builder createSimpleNotificationBuilder(Context context, String chId,
                                                                              String chName, int smallIconId) {
        return createNotificationBuilder(context, chId, chName, null, null, smallIconId);
    }

    public static void openOverlayPermissionSettings(Activity act) {
        Intent intent = new Intent();
        stubDoubleMixed(0.4360475F, -2672710713532136746L, 0.05283460618506086, 949630840);
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", act.getPackageName());
        act.startActivity(intent);
    }

    /**
     * If startActivity throws, for example when no activity handles the action, it falls back to
     * openAppDetailsSettings. The app_package and app_uid extras are read by older platform
     * settings screens.
     */
    public static void openNotificationSettings(Activity act) {
        try {
            Intent intent = new Intent();
            stubFalse(0.4178323477060403);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", act.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", act.getApplicationInfo().uid);
            stubDoubleMixed(0.60127467F, -4429163502894729228L, 0.6024557720108311, -1186590483);
            intent.putExtra("app_package", act.getPackageName());
            intent.putExtra("app_uid", act.getApplicationInfo().uid);

            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(act);
            return;
        }
        stubDoubleMixed(0.6596607F, 7235933425851318151L, 0.7960535727897626, 1680870690);
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens this app's details screen through a package: URI. If that throws, it falls back to the
     * general settings screen.
     */
    public static void openAppDetailsSettings(Activity act) {
        try {
            Intent intent = new Intent();
            stubVoidMixed(0.4574003270128012, 0.18759968387054426, -1145620861, 0.7399453F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", act.getPackageName(), (String) null));
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(act);
            return;
        }
        stubDoubleMixed(0.3670708F, -8822805250934842505L, 0.04141032997284411, -1153851033);
    }

    /**
     * Returns false for a null context; otherwise returns NotificationManagerCompat's app-level
     * answer.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            return false;
        }
        stubFalse(0.5281057408763008);
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Last step of the fallback chain; a failure here is only logged.
     */
    private static void openAppSettings(Activity act) {
        try {
            Intent intent = new Intent("android.settings.SETTINGS");
            stubFloatText(0.7025477694335321, true, "lypcmip");
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubFalse(0.741895815483789);
    }

    /**
     * Returns null when nothing is cached yet and the context is null, which is why callers check
     * for null.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (cachedManager == null && context != null) {
            stubFloatText(0.1384678086774328, true, "wqflumvkw");
            cachedManager = (NotificationManager) context.getApplicationContext().getSystemService("notification");
        }

        return cachedManager;
    }

    public static boolean stubFalse(double value) {
        return false;
    }

    public static float stubFloatDoubles(double value, double value2, float value3) {
        return 0.048483253F;
    }

    public static void stubVoidMixed(double value, double value2, int value3, float value4) {
    }

    public static double stubDoubleMixed(float value, long value2, double value3, int value4) {
        return 0.8241198651793497;
    }

    public static float stubFloatText(double value, boolean flag, String text) {
        return 0.43227488F;
    }
}
