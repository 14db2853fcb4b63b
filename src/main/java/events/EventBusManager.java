package events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The launcher's event hub: once attached to the application it follows the battery broadcast and
 * hands each new state to its listeners.
 */
public class EventBusManager {

    public final List<FactoryDataService> listeners = new CopyOnWriteArrayList<>();
    private AdConfig2 config = new AdConfig2(null);
    private BroadcastReceiver batteryReceiver;

    public void attachContext(Context context) {
        config = new AdConfig2(context);
        if (batteryReceiver == null && context != null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    dispatch(intent);
                }
            };
            // the battery broadcast is sticky: its last state is delivered at once
            context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public AdConfig2 getConfig() {
        return config;
    }

    public void dispatch(Intent intent) {
        if (intent == null) {
            return;
        }
        config = new AdConfig2(config.getContext(), intent);
        for (FactoryDataService listener : listeners) {
            listener.onAttached(config);
        }
    }
}
