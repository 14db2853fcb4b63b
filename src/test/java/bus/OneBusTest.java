/*
 * Registers one subscriber on greenrobot's default bus, posts one event through each of the app's
 * two bus.EventBus accessors, and expects both events to arrive, the first posted first. The
 * finally block unregisters the subscriber, so it does not stay on the shared default bus for
 * later tests.
 */
package bus;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.events.GameEvent;

/**
 * The bus names the code uses (bus.EventBus.getInstance(), bus.EventBus.getDefault(), greenrobot's
 * EventBus.getDefault()) are one bus: an event posted under one name reaches a subscriber that
 * registered under another.
 */
@RunWith(RobolectricTestRunner.class)
public class OneBusTest {

    public static class Subscriber {
        /**
         * Holds event types in delivery order, which lets the test check ordering.
         */
        final List<String> received = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(GameEvent event) {
            received.add(event.type);
        }
    }

    @Test
    public void eventPostedUnderOneNameReachesSubscriberOfAnother() {
        Subscriber subscriber = new Subscriber();
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        try {
            EventBus.getInstance().post(new GameEvent(GameEvent.ACTION_ADD_NEW_CHICKEN_SHACK, null));
            EventBus.getDefault().post(new GameEvent(GameEvent.ACTION_NEXT_GUIDE_STEP, 7));
            // Runs whatever is queued on the main looper, so every MAIN-mode delivery is done
            // before counting.
            ShadowLooper.idleMainLooper();
            // Two entries show that both accessors reached the subscriber registered on
            // greenrobot's default bus.
            assertEquals(2, subscriber.received.size());
            assertEquals(GameEvent.ACTION_ADD_NEW_CHICKEN_SHACK, subscriber.received.get(0));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }
}
