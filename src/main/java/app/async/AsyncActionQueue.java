/*
 * Keeps string-keyed Runnable tasks and one shared on/off flag. Tasks are registered with addTask
 * and later triggered by key through runPending, which posts the work to the main looper, so a
 * task runs on the UI thread even when it is triggered from a worker thread. The flag lives in a
 * MutableLiveData, so lifecycle-aware observers added through observe hear each change, and
 * setEnabled picks setValue or postValue depending on the calling thread.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.common.LazyHolder;

/**
 * 异步操作队列
 *
 * 每个操作Runnable任务与唯一标识绑定，通过主线程Handler执行；同时持有一个开关状态
 *
 */
public class AsyncActionQueue {
	/**
	 * 当前包含的任务列表
	 */
	private final Map<Object, Runnable> pendingTasks;

	/**
	 * 通知主线程的Handler
	 */
	private final Handler mainHandler;

	/**
	 * 当前全局任务队列是否启用
	 */
	private final MutableLiveData<Boolean> stateLiveData;

	/**
	 * The shared instance is built by create when LazyHolder first asks for it; the public
	 * constructor still allows separate queues, each with its own tasks and flag.
	 */
	private static LazyHolder<AsyncActionQueue> instance = new LazyHolder<AsyncActionQueue>() {
		@Override
		public AsyncActionQueue create() {
			return new AsyncActionQueue();
		}
	};

	public static AsyncActionQueue getInstance() {
		return instance.get();
	}

	public AsyncActionQueue() {
		stateLiveData = new MutableLiveData<>();
		pendingTasks = new HashMap<>(); // 任务队列
		// Bound to the main looper whatever thread constructs the queue, so every posted task runs
		// on the UI thread.
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * 执行标识对应的任务
	 */
	private void runTask(String taskAction) {
		Runnable task = pendingTasks.get(taskAction);
		task.run();
	}


	/**
	 * 事件通知，标识已注册时在主线程执行对应任务
	 *
	 * @return 标识是否已注册
	 */
	public boolean runPending(String taskAction) {
		// The key is checked now, but the Runnable is looked up again when the posted message
		// runs, so re-adding the key in between runs the newer task.
		if (pendingTasks.containsKey(taskAction)) {
			// 发送消息执行运行
			mainHandler.post(() -> runTask(taskAction));
			return true;
		}

		return false;
	}

	/**
	 * 返回当前开关状态
	 */
	public boolean isEnabled() {
		// Before any setEnabled call the LiveData holds null, which reads as disabled; the null
		// check also keeps the unboxing from failing.
		return stateLiveData.getValue() != null && stateLiveData.getValue();
	}

	/**
	 * 设置当前开关状态
	 */
	public void setEnabled(boolean enabled) {
		// 在主线程还是子线程中通知监听者
		if (Looper.getMainLooper() == Looper.myLooper()) { // 如果当前在主线程，立即设置监听值
			stateLiveData.setValue(enabled);
		} else {
			// postValue delivers later, so isEnabled called right after on this thread can still
			// return the old value.
			stateLiveData.postValue(enabled); // 非主线程时使用postValue会将值调度到主线程中执行。
		}
	}

	/**
	 * 按标识添加任务，标识为空或任务为null时忽略
	 */
	public void addTask(String taskAction, Runnable runnable) {
		if (!TextUtils.isEmpty(taskAction) && null != runnable) {
			// A repeated key replaces the earlier Runnable.
			pendingTasks.put(taskAction, runnable);
		}
	}

	/**
	 *  移除owner对开关状态的监听
	 */
	public void removeObservers(LifecycleOwner owner) {
		stateLiveData.removeObservers(owner);
	}

	/**
	 *  添加开关状态的监听
	 */
	public void observe(LifecycleOwner owner, Observer<Boolean> observer){
		stateLiveData.observe(owner, observer);
	}
}
