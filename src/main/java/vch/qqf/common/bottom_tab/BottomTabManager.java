/*
 * Hands tab-switch requests from any thread to a single observer through one shared instance.
 * Every method posts its work to the main looper, so observer and pendingValue are read and
 * written only on the main thread, in the order the calls were made.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * 切换底部页签的请求（页签名或页面地址）。请求在主线程交给观察者；
 * 还没有观察者时保留最后一个请求，观察者注册时再交付。
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Observer observer;

    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Observer observer) {
        mainHandler.post(() -> {
            this.observer = observer;
            if (observer != null && pendingValue != null) {
                String value = pendingValue;
                pendingValue = null;
                observer.onChanged(value);
            }
        });
    }

    public void removeObserver() {
        mainHandler.post(() -> this.observer = null);
    }

    public void putValue(String value) {
        mainHandler.post(() -> {
            if (observer != null) {
                observer.onChanged(value);
            } else {
                // Only the latest request waits: putValue("A") then putValue("B") with no observer
                // leaves just "B" for the next observer.
                pendingValue = value;
            }
        });
    }

    public interface Observer {
        void onChanged(String value);
    }
}
