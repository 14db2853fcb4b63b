/*
 * Checks throttling by key: two calls in a row under one key with a 2000 ms window run the action
 * only once, and a call made after the window has passed runs it again.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import vch.qqf.common.utils.QfqFunctionUtil;

/** Quick repeated taps under one throttle key start one action; after the window it runs again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QfqFunctionUtilTest {

    @Test
    public void repeatsInsideTheWindowAreDropped() {
        AtomicInteger claims = new AtomicInteger();
        QfqFunctionUtil.throttle("doCheckInPacket", claims::incrementAndGet, 2000);
        QfqFunctionUtil.throttle("doCheckInPacket", claims::incrementAndGet, 2000);
        assertEquals(1, claims.get());

        // The third call comes 2000 ms after the first, and the test expects it to run, so a gap
        // equal to the window counts as outside it.
        SystemClock.sleep(2000);
        QfqFunctionUtil.throttle("doCheckInPacket", claims::incrementAndGet, 2000);
        assertEquals(2, claims.get());
    }
}
