package webbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The red-packet group tab's page asks through its DRQFQ bridge for a check-in reminder: with
 * calendar permission the event goes into the calendar with an alert 5 minutes before it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarScheduleTest {

    @Test
    public void groupPageAddsACalendarReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // The group tab's page, with the arguments its module config gives it.
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", "https://h5.web.example/");
        RedPacketGroupWebViewFragment page = new RedPacketGroupWebViewFragment();
        page.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "rpgFragment").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RedPacketWebBridge bridge = (RedPacketWebBridge) shadowOf((android.webkit.WebView) page.getWebView().getView())
                .getJavascriptInterface("DRQFQ");

        bridge.addCalendarSchedule("领红包", 1_800_000_000_000L, 1_800_000_600_000L);

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        ContentValues event = inserts.get(inserts.size() - 2).getContentValues();
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(inserts.size() - 2).getUri());
        assertEquals("领红包", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1_800_000_000_000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        ContentValues reminder = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(inserts.size() - 1).getUri());
        assertEquals(5, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals("打卡提醒已添加", ShadowToast.getTextOfLatestToast());
    }
}
