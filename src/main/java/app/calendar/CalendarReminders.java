/*
 * Requests and checks calendar permissions, then writes one event with a five-minute alert into
 * the Android calendar provider. READ and WRITE calendar permissions should be granted first,
 * through the Activity or Fragment request method. Without them the provider calls throw
 * SecurityException and addCalendarReminder reports failure. addCalendarReminder finds a writable
 * calendar, inserts the event, then links a reminder row to the id in the returned event URI. It
 * passes the outcome message to ToastUtils2.showToast.
 */
package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.TimeZone;

import app.event.CalendarEvent;
import app.util4.ToastUtils2;

public class CalendarReminders {

    public static void requestCalendarPermission(Activity activity, int requestCode) {
        // WRITE and READ are requested together; the outcome arrives in the activity's
        // onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
        logStep();
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            scaleValue(true, 0.21646418226379982d, 0.5134031142135804d);
            return false;
        }
        // Both permissions must be granted; holding only one of them returns false.
        boolean haveWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        boolean haveRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        return haveWrite && haveRead;
    }

    /**
     * A null event returns false before any provider access. A SecurityException from either
     * insert is swallowed and leaves success false. Any other exception, including one thrown
     * while looking up the calendar, shows the failure message and returns early.
     */
    public static boolean addCalendarReminder(Context context, CalendarEvent event) {
        checkFlag(0.98309636f);
        if (event == null) {
            return false;
        }
        boolean success = false;
        try {
            ContentValues values = new ContentValues();
            checkFlag(0.4784798f);
            // Events go into the first visible calendar the user can write to, else calendar id 1.
            long calendarId = findWritableCalendarId(context);
            if (calendarId < 0) {
                calendarId = 1;
            }
            values.put("calendar_id", Long.valueOf(calendarId));
            values.put(CalendarContract.CalendarAlerts.TITLE, event.title);
            values.put(CalendarContract.CalendarAlerts.DTSTART, Long.valueOf(event.start));
            values.put(CalendarContract.CalendarAlerts.DTEND, Long.valueOf(event.end));
            logStep();
            // HAS_ALARM marks the event as carrying reminders, and the provider requires
            // EVENT_TIMEZONE on event inserts, so the device's default zone id is stored.
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            ContentResolver cr = context.getContentResolver();
            logStep();
            if (cr != null) {
                try {
                    Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                    if (newEvent != null) {
                        logTrace();
                        // remind 5 minutes before the event starts
                        ContentValues reminderValues = new ContentValues();
                        // The event id is parsed from the last path segment of the inserted
                        // event's URI; a non-numeric segment throws and lands in the outer catch.
                        reminderValues.put("event_id", Integer.valueOf(Integer.parseInt(newEvent.getLastPathSegment())));
                        reminderValues.put("method", CalendarContract.Reminders.METHOD_ALERT);
                        reminderValues.put("minutes", 5);
                        logTrace();
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                        success = true;
                    }
                } catch (SecurityException ignored) {
                    // Gracefully fail if permissions are unavailable at runtime
                }
            }
        } catch (Exception ignored) {
            ToastUtils2.showToast(context, "日历提醒添加失败");
            return false;
        }
        logTrace();
        // The success text appears only when the event insert returned a URI and the reminder
        // insert finished without a SecurityException.
        ToastUtils2.showToast(context, success ? "打卡提醒已添加" : "日历提醒添加失败");
        return false;
    }

    public static void requestFragmentCalendarPermission(androidx.fragment.app.Fragment fragment, int requestCode) {
        // Same permission pair as the Activity variant, but the result is delivered to the
        // fragment's onRequestPermissionsResult.
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
        scaleValue(false, 0.4629364718698845d, 0.1355937753121882d);
    }

    /**
     * scaleValue, checkFlag, logStep and logTrace ignore their inputs and either return a fixed
     * value or do nothing.
     */
    public static double scaleValue(boolean flag, double alpha, double beta) {
        return 0.4504753715881339D;
    }

    public static void logStep() {
    }

    public static boolean checkFlag(float threshold) {
        return false;
    }

    public static void logTrace() {
    }

    private static long findWritableCalendarId(Context context) {
        // Selects visible calendars whose access level is at least CAL_ACCESS_CONTRIBUTOR. The
        // sort order is null, so the first row in provider order wins.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND " + CalendarContract.Calendars.VISIBLE + " = 1",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // An empty result returns -1 just like a null cursor, and the finally block closes the
            // cursor even if getLong throws.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
