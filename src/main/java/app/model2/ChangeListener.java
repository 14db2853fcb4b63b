/*
 * Single-method callback that hands its implementer a CheckInSetting, so it can be supplied as a
 * lambda.
 */
package app.model2;

import model.CheckInSetting;

public interface ChangeListener {
    void onChange(CheckInSetting setting);
}
