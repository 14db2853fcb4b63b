/*
 * Declares load, finish and string-plus-flag result notifications for a bridge host.
 */
package app.metrics2;

import app.bridge.BridgeHost;

public interface LoadCallback extends BridgeHost {
    void onLoad();

    void onFinish();

    void onResult(String val, boolean flag);
}
