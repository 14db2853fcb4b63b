/*
 * Opens the home screen's second child, takes the DRQFQ bridge from its web view and asks it three
 * times for a calendar reminder. An empty title must raise no permission dialog, a denial must
 * leave the same screen on top and the calendar empty, and a grant must insert an event, then a
 * reminder, and show a toast.
 */
package webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.CalendarContract;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chickens.Device;

/**
 * The red-packet group tab's page, from the program's start, asks through its DRQFQ bridge for a
 * check-in reminder in the calendar; the system's permission dialog answers (location: LocationAddressTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarScheduleTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    /** What went into the device's calendar. */
    private static List<ShadowContentResolver.InsertStatement> calendar(ShadowContentResolver resolver) {
        List<ShadowContentResolver.InsertStatement> inserts = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            // Inserts to any other provider are dropped; the kept ones stay in issue order, so the
            // test reads index 0 as the event and index 1 as its reminder.
            if (CalendarContract.AUTHORITY.equals(insert.getUri().getAuthority())) {
                inserts.add(insert);
            }
        }
        return inserts;
    }

    @Test
    public void calendarReminderIsAddedOnlyWhenAllowed() throws Exception {
        device.home().getChildAt(1).performClick();
        device.settle(2000);
        RedPacketWebBridge page = (RedPacketWebBridge) shadowOf(device.mainWebView()).getJavascriptInterface("DRQFQ");
        // Kept to check by identity that a denied request leaves this same screen on top.
        Activity shown = device.top();
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());

        // Times are epoch milliseconds; the end is 600,000 ms, that is 10 minutes, after the
        // start.
        page.addCalendarSchedule("", 1_800_000_000_000L, 1_800_000_600_000L);
        device.settle(300);
        // Going by the assertion's message, a false result means no permission request was waiting
        // to be answered.
        assertFalse("an empty title asks nothing", device.answerPermissions(true));
        page.addCalendarSchedule("领红包", 1_800_000_000_000L, 1_800_000_600_000L);
        device.settle(300);
        assertTrue(device.answerPermissions(false));
        assertSame(shown, device.top());
        assertTrue(calendar(resolver).isEmpty());

        // The earlier denial is not taken as final: the same request must show the dialog again.
        page.addCalendarSchedule("领红包", 1_800_000_000_000L, 1_800_000_600_000L);
        device.settle(300);
        assertTrue(device.answerPermissions(true));
        List<ShadowContentResolver.InsertStatement> inserts = calendar(resolver);
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(0).getUri());
        ContentValues event = inserts.get(0).getContentValues();
        assertEquals("领红包", event.getAsString(CalendarContract.Events.TITLE));
        // The start must equal the value passed in; the unboxing cast turns a missing column into
        // a NullPointerException instead of a mismatch.
        assertEquals(1_800_000_000_000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // an alert 5 minutes before
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(1).getUri());
        assertEquals(5, (int) inserts.get(1).getContentValues().getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals("打卡提醒已添加", ShadowToast.getTextOfLatestToast());
    }
}
