package events;

import android.content.Intent;

/**
 * A listener of the launcher's event hub.
 */
public interface FactoryDataService {

    /**
     * Called when the listener is added, with the hub's current config.
     */
    void onAttached(AdConfig2 config);

    /**
     * Called for each event intent the hub dispatches.
     */
    void onEvent(Intent intent);
}
