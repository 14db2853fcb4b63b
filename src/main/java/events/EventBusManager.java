package events;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The launcher's event hub: it keeps the application context as its config and hands event
 * intents on to its listeners.
 */
public class EventBusManager {

    public final List<FactoryDataService> listeners = new CopyOnWriteArrayList<>();
    private AdConfig2 config = new AdConfig2(null);

    public void attachContext(Context context) {
        config = new AdConfig2(context);
    }

    public AdConfig2 getConfig() {
        return config;
    }

    /**
     * A null intent is ignored.
     */
    public void dispatch(Intent intent) {
        if (intent == null) {
            return;
        }
        for (FactoryDataService listener : listeners) {
            listener.onEvent(intent);
        }
    }
}
