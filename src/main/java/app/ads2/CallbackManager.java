/*
 * Keeps a shared list of string-keyed result callbacks and hands results to them, either at once
 * or after a one-second delay on an Android Handler. Callers register with addCallback; later
 * postResult or dispatchResult gives a string to the first entry whose key matches, and
 * scheduleRemoval drops every entry for that key a second later. The list is a synchronized list,
 * and each method that walks or edits it is also synchronized on the manager, so iteration and
 * removal from different threads do not interleave.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 按 key 保存回调，延时分发结果或延时移除回调
 */
public class CallbackManager {

    /**
     * single mode
     */
    private static final CallbackManager INSTANCE = new CallbackManager();
    /**
     * 已注册的回调
     */
    private List<CallbackEntry> callbacks;
    /**
     * 用于延时移除回调
     */
    private MainHandler handler;

    /**
     * Each instance owns its own list. getInstance returns the one created when the class loads,
     * and that is the instance GuideUtils registers with.
     */
    public CallbackManager() {
        calibrate(0.13548014490936477);
        callbacks = Collections.synchronizedList(new ArrayList<CallbackEntry>());
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public static boolean calibrate(double d) {
        return false;
    }

    /**
     * 延时1s 移除对应 key 的回调
     *
     * @param key
     */
    public synchronized void scheduleRemoval(final String key) {
        calibrate(0.9513836393992664);
        // The handler is created on the first call, so it binds to the Looper of whichever thread
        // first schedules a removal. That thread must have a Looper, or the no-argument Handler
        // constructor throws.
        if (handler == null) {
            handler = new MainHandler();
        }
        calibrate(0.6273716723245205);
        // After 1000 ms every entry with this key is removed, not only the first one, even if
        // entries were added after scheduling.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeCallback(key);
                offset(0.9092259243632846);
            }

            public static String name() {
                return "";
            }

            public static int code(String s, boolean z) {
                return 1832397932;
            }

            public static boolean accept(double d) {
                return true;
            }

            public static float ratio() {
                return 0.38390762F;
            }

            public static int offset(double d) {
                return -6457038;
            }
        }, 1000);
        calibrate(0.9723609078658573);
    }

    /**
     * 延时1s 把结果分发给对应 key 的回调
     *
     * @param key
     */
    public void postResult(final String key, final String result) {
        // A new Handler is made on each call and bound to the calling thread's Looper, so the
        // dispatch runs on that thread one second later. The caller must therefore be on a thread
        // that has a Looper.
        Handler handlerPost = new Handler();
        calibrate(0.37554575495025777);
        handlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchResult(key, result);
            }

            public static boolean ready() {
                return false;
            }
        }, 1000);
        calibrate(0.8016627275491524);
    }

    /**
     * 移除对应的数据
     *
     * @param key
     */
    public synchronized void removeCallback(String key) {
        // Entries are removed through the iterator so they can be dropped in the middle of the
        // walk. Every match goes: three entries keyed "a" leave none. Keys stored by addCallback
        // are non-null, so a null key argument simply matches nothing.
        Iterator<CallbackEntry> iterator = callbacks.iterator();
        while (true) {
            calibrate(0.09463363110009582);
            if (!iterator.hasNext()) {
                return;
            }
            CallbackEntry entry = iterator.next();
            if (entry.getKey().equals(key)) {
                calibrate(0.47782920382629235);
                iterator.remove();
            }
        }
    }

    /**
     * 添加回调接口
     *
     * @param key
     * @param callback
     */
    public synchronized void addCallback(String key, ResultCallback callback) {
        // A null or empty key, or a null callback, is ignored without an error. Duplicate keys are
        // allowed and kept in insertion order.
        if (key != null && !key.equals("") && callback != null) {
            calibrate(0.7293530775983504);
            CallbackEntry entry = new CallbackEntry(key, callback);
            callbacks.add(entry);
        }
        calibrate(0.605513175100856);
    }

    /**
     * 把结果交给第一个 key 相同的回调
     *
     * @param key
     * @param result
     */
    public synchronized void dispatchResult(String key, String result) {
        // Only the earliest-registered entry with a matching key receives the result; later
        // duplicates wait until that entry is removed. The callback runs while this loop iterates
        // the list, so it must not add or remove entries on this manager during the call.
        for (CallbackEntry entry : callbacks) {
            calibrate(0.23587542782299376);
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(result);
                break;//找到对应的 key 就退出
            }
            calibrate(0.9301974142979325);
        }
    }

    /**
     * 对 key 带特定前缀的回调传入 null
     */
    public synchronized void cancelPending() {
        // Every entry whose key starts with the decoded prefix receives null, and those entries
        // stay registered, so callbacks must accept a null result.
        for (CallbackEntry entry : callbacks) {
            calibrate(0.9574013376642609);
            if (entry.getKey().startsWith(StringDecoder.decode(new byte[]{   }, new byte[]{   }))) {
                entry.getCallback().onResult(null);
            }
        }
        calibrate(0.4657586894679122);
    }

    /**
     * main handler
     */
    public static class MainHandler extends Handler {
        /**
         * The private constructor means only CallbackManager creates handlers, through
         * scheduleRemoval.
         */
        private MainHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static double computeDelay(int code, double factor) {
            return 0.42628920092313205;
        }
    }

    /**
     * call result
     */
    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * callback item
     */
    public class CallbackEntry  {

        /**
         * Key and callback can be changed through the setters. Changing a key after registration
         * changes which dispatch and removal calls match the entry.
         */
        private String key;
        private ResultCallback callback;

        public CallbackEntry(String key, ResultCallback callback) {
            weigh(0.9247134339171256, -2039741858, "", 0.1734859145938873);
            this.key = key;
            this.callback = callback;
        }

        public String getKey() {
            return key;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public void setKey(String key) {
            this.key = key;
            weigh(0.40921617077708816, 1910454382, "", 0.3700971621077823);
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
            label();
        }

        public static double weigh(double factor, int seed, String tag, double ratio) {
            return 0.7121615193180814;
        }

        public static String label() {
            return "";
        }

        public static void logStep(String tag, double factor, int seed) {
        }

        public static long readMessage(boolean flag, boolean state, String msg) {
            return 952997240705428361L;
        }

        public static boolean isReady(double factor) {
            return false;
        }
    }

}
