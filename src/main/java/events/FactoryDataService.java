package events;

/**
 * A listener of the launcher's event hub: handed the current state when it is added, then each new
 * one.
 */
public interface FactoryDataService {

    void onAttached(AdConfig2 config);
}
