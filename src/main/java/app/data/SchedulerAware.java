/*
 * Base for the async DAO, query and session wrappers, holding an optional Scheduler applied to
 * every Observable they build. deferCallable wraps a Callable through RxUtils, then applyScheduler
 * adds subscribeOn only when the scheduler is non-null; with null, work runs on the subscribing
 * thread.
 */
package app.data;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

import org.greenrobot.greendao.annotation.apihint.Experimental;
import org.greenrobot.greendao.annotation.apihint.Internal;

/**
 * 带线程调度的基类（用于 AsyncDao / AsyncQuery / AsyncSession 三处）
 */
@Internal
public class SchedulerAware {

    public final Scheduler scheduler;

    @Experimental
    public SchedulerAware(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public SchedulerAware() {
        this(null);
    }

    public <R> Observable<R> deferCallable(Callable<R> callable) {
        return applyScheduler(RxUtils.deferCallable(callable));
    }

    public <R> Observable<R> applyScheduler(Observable<R> observable) {
        return scheduler != null ? observable.subscribeOn(scheduler) : observable;
    }

    @Experimental
    public Scheduler getScheduler() {
        return scheduler;
    }
}
