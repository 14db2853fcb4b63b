package battery;

/**
 * Told the name of the page function that wants the phone's battery state.
 */
public interface BatteryListener {

    void onBatteryCallback(String callback);
}
