package checkin.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.checkin.popup.CheckInDialog;
import app.newcomer.checkin.service.NewcomerService;
import cn.evrizo.raise_chickens.ZalsaRoMainActivity;
import com.brivatra.core.checkin.CheckinDialogActivity;
import vch.qfq.raise_chickens.Device;

/**
 * The second check-in module from the game's start: where the chicken's home opens the check-in
 * (a user past the newcomer reward), it enters the module too, which sets its check-in alarm on the
 * main screen; the alarm's service opens the module's check-in popup there.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInEntryTest {
    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void chickenHomeCheckinEntersTheModule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        device.newcomerStart();
        // the home again (a new main screen): the newcomer reward is taken, the day's check-in is due
        device.open(new Intent(app, ZalsaRoMainActivity.class));
        Activity home = device.top();
        device.until(CheckinDialogActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        Device.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("NewcomerService_check_in", fired.getAction());
        device.tap("iv_close");
        Robolectric.buildService(NewcomerService.class, fired).create().startCommand(0, 1);
        device.until(CheckInDialog.class);
    }
}
