/*
 * Launches the app as a user who has already passed the privacy step and holds a stored WeChat
 * openid, then finds the newcomer reward popup among the started activities. It checks the amount
 * the popup shows and that claiming it returns that amount as the activity's result. The class
 * starts the shared server once, before the device launches.
 */
package app.client.main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.main.R;
import vch.qfq.raise_chickens.Device;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The newcomer reward popup: at the start the main screen asks for the check-in setting, and a
 * newcomer gets the popup with the server's first reward; claiming hands the amount back.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardPopupTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void newcomerGetsThePopupAtStart() throws Exception {
        Device device = new Device();
        // Both preferences are written before launch so the start reads them.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "openid-1");
        device.launch();
        device.settle(3000);

        // Each stack entry is a reference whose get() yields the activity; the final get() throws
        // if no popup had opened by the end of the settle time.
        Activity popup = device.stack.stream().map(c -> (Activity) c.get())
                .filter(a -> a instanceof NewcomerRewardActivity).findFirst().get();
        assertEquals("3000金币", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        popup.findViewById(R.id.ll_action).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        // A missing extra reads as the default 0 and fails against 3000.
        assertEquals(3000f, shadowOf(popup).getResultIntent().getFloatExtra("count", 0), 0f);
    }
}
