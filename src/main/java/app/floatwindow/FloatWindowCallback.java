/*
 * Login-status callback registered by FloatWindowManager.registerLifecycle. onStatus hands the
 * open flag and the stored adapter to setupFloatWindow, and onResult passes the info string to
 * CallbackHelpers.deliverResult.
 */
package app.floatwindow;

import app.ads.config.CallbackHelpers;
import app.ads.config.ResultCallback;

/**
 * 悬浮窗开关状态回调：收到状态后交由管理器处理
 */
public final class FloatWindowCallback implements ResultCallback {
    private final FloatWindowManager manager;
    private final FloatWindowAdapter adapter;

    public FloatWindowCallback(FloatWindowManager manager, FloatWindowAdapter adapter) {
        this.manager = manager;
        this.adapter = adapter;
    }

    @Override
    public final void onStatus(boolean open) {
        this.manager.setupFloatWindow(adapter, open);
    }

    @Override
    public void onResult(String info) {
        CallbackHelpers.deliverResult(this, info);
    }
}
