package bus;

/**
 * The app's one event bus, reached as getDefault() or getInstance(): both hand out greenrobot's
 * default EventBus, so posters and subscribers meet on the same bus whichever name they use.
 */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return getDefault();
    }
}
