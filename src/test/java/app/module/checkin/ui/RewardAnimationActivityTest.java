/*
 * Builds the reward spin activity directly, under a plain Application, so none of the app's own
 * start-up runs. It then checks the shown text, that the back key is consumed, and that the
 * activity finishes after 2100 ms of main-looper time.
 */
package app.module.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.module.newcomer.AppResources;

/** The newcomer reward spin shows the amount it is given, ignores the back key and closes itself after its turn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardAnimationActivityTest {

    @Test
    public void showsAmountAndClosesItselfAfterTheSpin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardAnimationActivity.class)
                .putExtra("data", "+2.5元");
        ActivityController<RewardAnimationActivity> c =
                Robolectric.buildActivity(RewardAnimationActivity.class, intent).setup();
        RewardAnimationActivity a = c.get();
        assertEquals("+2.5元", ((TextView) a.findViewById(AppResources.id.tv_content)).getText().toString());
        // onKeyDown returns true, meaning the activity consumed the back key instead of closing on
        // it.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Advancing the main looper 2100 ms carries it past the spin, and the activity finishes
        // itself at the end.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
    }
}
