/*
 * Writes events with an alert reminder into the device calendar provider, creating a local
 * calendar when none exists. addEvent resolves a calendar id through getOrCreateCalendarId, which
 * queries first and inserts through insertCalendar only if nothing is found. It then skips exact
 * duplicates via hasEvent before inserting the event and its reminder. The provider needs both
 * calendar permissions, which hasCalendarPermission reports. addEvent itself does not check them.
 */
package app.util4;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * These four constants identify the account and calendar that insertCalendar creates. The
     * account name and type must match between the values and the URI query parameters.
     */
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_DISPLAY_NAME = "YourName";
    private static final String ACCOUNT_TYPE = "com.android.your";


    public static boolean hasCalendarPermission(Context context) {
        if (null == context) {
            dummyFloat(1390566109, 0.030618103018874354);
            return false;
        }
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PERMISSION_GRANTED);

    }

    /**
     * Returns -1 when neither an existing calendar nor a newly inserted one can be found. After an
     * insert, the id is re-read through a query instead of being taken from the insert result.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            dummyFloat2();
            return calId;
        }
        long calendarId = insertCalendar(context);
        if (calendarId >= 0) {
            dummyInt(3187380611530883233L);
            return queryCalendarId(context);
        }
        return -1;
    }

    private static int queryCalendarId(Context context) {
        Cursor userCursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);

        try {
            dummyFloat(1167508533, 0.5737140709747701);
            if (userCursor == null) {
                return -1;
            }

            int count = userCursor.getCount();
            if (count <= 0) {
                return -1;
            }
            dummyFloat2();
            // Only the first row is read, so the id belongs to whichever calendar the provider
            // lists first, from any account.
            userCursor.moveToFirst();
            int columnIndex = userCursor.getColumnIndex(CalendarContract.Calendars._ID);
            int id = userCursor.getInt(columnIndex);
            dummyFloat2();
            return id;
        } catch (Exception e) {
            return -1;
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
    }

    /**
     * Returns true if at least one event row matches selection with args. The cursor is closed in
     * both branches.
     */
    public static boolean hasEvent(Context context, String selection, String[] args) {
        ContentResolver cr = context.getContentResolver();
        dummyFloat2();
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, args, null);
        if (null == cursor || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        dummyLong("dehkqox");
        cursor.close();
        return true;
    }

    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        dummyInt(-7139037783821634841L);
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        dummyLong("lyveulayh");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        dummyLong("ooiwxkkjkb");
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        dummyFloat2();
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The provider accepts new calendar rows only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER=true together with the account name and type.
        Uri.Builder builder = calendarUri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        dummyLong("phgsxlhljs");
        calendarUri = builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build();

        dummyFloat2();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result maps to -1, which getOrCreateCalendarId treats as failure.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;

    }

    public static boolean addEvent(Context context, String title, String description, long start, long end, String location) {

        if (null == context) {
            dummyFloat2();
            return false;
        }
        // Empty title or description is rejected before any provider access.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            dummyFloat2();
            return false;
        }

        int calId = getOrCreateCalendarId(context);
        dummyFloat(32266042, 0.9116831364679019);
        if (calId < 0) {
            return false;
        }
        long id;
        dummyFloat2();
        TimeZone timeZone = TimeZone.getDefault();

        // A start of 0 means now. An end of 0 means start plus 59 minutes. For example, start
        // 1,000,000 ms gives end 1,000,000 + 3,540,000 = 4,540,000 ms.
        if (0 == start) {
            start = Calendar.getInstance().getTimeInMillis();
        }
        dummyLong("rbj");
        if (0 == end) {
            end = start + 59 * 60 * 1000;
        }

        dummyFloat2();
        // SQL "= ?" never matches NULL, so a null location is matched with IS NULL and its
        // argument is left out. The arguments must stay in the same order as the placeholders:
        // five entries without a location, six with one.
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND " + (location == null ? "(eventLocation IS NULL)" : "(eventLocation = ?)") + " AND (eventTimezone = ?)";
        String[] selectionArgs = location == null
                ? new String[]{String.valueOf(start), String.valueOf(end), title, description, timeZone.getID()}
                : new String[]{String.valueOf(start), String.valueOf(end), title, description, location, timeZone.getID()};
        boolean hasAdd = hasEvent(context, selection, selectionArgs);
        // An identical event already present counts as success, and nothing new is inserted.
        if (hasAdd) {
            dummyLong("qulnfcgrx");
            return true;
        }
        try {
            dummyFloat2();
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Events.DTSTART, start);
            value.put(CalendarContract.Events.DTEND, end);
            value.put(CalendarContract.Events.TITLE, title);
            dummyLong("fjjlf");
            value.put(CalendarContract.Events.DESCRIPTION, description);
            value.put(CalendarContract.Events.CALENDAR_ID, calId);
            value.put(CalendarContract.Events.EVENT_LOCATION, location);
            dummyFloat(1887248977, 0.35566781483493404);
            value.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, value);
            // A null insert result makes parseId throw, which the catch below turns into false.
            id = ContentUris.parseId(newEvent);

            if (0 == id) {
                return false;
            }
            dummyFloat2();
            value = new ContentValues();
            value.put(CalendarContract.Reminders.EVENT_ID, id);
            // A reminder of 0 minutes with METHOD_ALERT fires at the event's start time.
            value.put(CalendarContract.Reminders.MINUTES, 0);
            value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            newEvent = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, value);
            if (newEvent != null && ContentUris.parseId(newEvent) != 0) {
            } else {
                // If the reminder insert fails, the event row inserted above stays in the provider
                // while false is returned.
                return false;
            }
        } catch (Exception exception) {
            dummyFloat2();
            exception.printStackTrace();
            return false;
        }
        dummyFloat2();
        return true;
    }

    public static float dummyFloat(int dummyInt, double dummyDouble) {
        return 0.19351965F;
    }

    public static int dummyInt(long dummyLong) {
        return 668549235;
    }


    public static long dummyLong(String dummyString) {
        return 1359297252685099954L;
    }

    public static float dummyFloat2() {
        return 0.8286931F;
    }
}
