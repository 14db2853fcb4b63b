/*
 * Debounces a burst of broadcasts. Each one cancels the pending run on this receiver's handler and
 * schedules a new one, so the task runs once, 500 ms after the last broadcast.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads2.TaskRunner;

public class DelayedTaskReceiver extends BroadcastReceiver {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 每次收到广播都会触发此方法
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 取消之前的任务
        handler.removeCallbacksAndMessages(null);

        // 重新延迟 500ms 执行任务
        handler.postDelayed(() -> {
            // Runs on the main thread because the handler uses the main looper.
            TaskRunner.runTask(null);
        }, 500); // 500ms防抖
    }
}
