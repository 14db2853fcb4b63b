package app.data;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

import org.greenrobot.greendao.annotation.apihint.Experimental;
import org.greenrobot.greendao.AbstractDaoSession;

/**
 * Observes async operations on SQL Database.
 */
@Experimental
public class AsyncSession extends SchedulerAware {

    private final AbstractDaoSession session;

    public AsyncSession(AbstractDaoSession session, Scheduler scheduler) {
        super(scheduler);
        this.session = session;
    }

    /**
     * Runs the no-argument SchedulerAware constructor, so there is no scheduler and work runs on
     * the thread that subscribes.
     */
    public AsyncSession(AbstractDaoSession session) {
        this.session = session;
    }

    @Experimental
    public AbstractDaoSession getSession() {
        return session;
    }

    /**
     * Runs the given Runnable inside a database transaction.
     */
    @Experimental
    public Observable<Void> runInTx(final Runnable runnable) {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Emits one null item once the transaction body returns. An exception from the
                // body becomes onError.
                session.runInTx(runnable);
                return null;
            }
        });
    }

    /**
     * Calls the given Callable inside a database transaction and emits the resulting value.
     */
    @Experimental
    public <T> Observable<T> call(final Callable<T> callable) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // The whole callable runs inside one transaction, and its result or exception
                // passes through to the Observable.
                return session.callInTx(callable);
            }
        });
    }

}
