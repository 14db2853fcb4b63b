package events;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * What the launcher's event hub hands its listeners: the application context it was attached to
 * (null before attachContext) and the phone's battery state from the last battery broadcast
 * (zeros before the first). Web pages read the state through the QFQ_SYSTEM bridge; the screens
 * name its eight values differently, so each has both names.
 */
public class AdConfig2 {

    private final Context context;
    private final int level;
    private final int scale;
    private final int status;
    private final float voltage;
    private final int health;
    private final String technology;
    private final int plugged;
    private final float temperature;

    AdConfig2(Context context) {
        this(context, null);
    }

    AdConfig2(Context context, Intent battery) {
        this.context = context;
        level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        scale = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        status = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // millivolts in the broadcast, volts here
        voltage = battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f;
        health = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        String tech = battery == null ? null : battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        technology = tech == null ? "" : tech;
        plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // tenths of a degree Celsius in the broadcast
        temperature = battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    public Context getContext() {
        return context;
    }

    /** Charge level, out of the scale (getPageType). */
    public int getPageId() {
        return level;
    }

    /** The level's full scale. */
    public int getPageType() {
        return scale;
    }

    /** BatteryManager.BATTERY_STATUS_*. */
    public int getStatus() {
        return status;
    }

    /** Voltage in volts. */
    public float getScale() {
        return voltage;
    }

    /** BatteryManager.BATTERY_HEALTH_*. */
    public int getDuration() {
        return health;
    }

    /** Battery technology, e.g. "Li-ion". */
    public String getTitle() {
        return technology;
    }

    /** BatteryManager.BATTERY_PLUGGED_* (0 on battery). */
    public int getIndex() {
        return plugged;
    }

    /** Temperature in degrees Celsius. */
    public float getRatio() {
        return temperature;
    }

    public int getPosX() {
        return level;
    }

    public int getPosY() {
        return scale;
    }

    public int getWidth() {
        return status;
    }

    public int getType() {
        return health;
    }

    public String getToken() {
        return technology;
    }

    public int getCode() {
        return plugged;
    }

    public float getDelay() {
        return temperature;
    }
}
