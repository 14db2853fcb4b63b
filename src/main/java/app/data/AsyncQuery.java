/*
 * Exposes a greenDAO Query as RxJava 1 Observables: emitAll streams rows one at a time from a lazy
 * cursor-backed list, while loadAll and loadFirst go through the inherited deferCallable path.
 * Each subscription calls forCurrentThread, which gives the subscribing thread its own Query
 * instance, so the shared source works on whatever thread the scheduler chooses.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;

import org.greenrobot.greendao.annotation.apihint.Experimental;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.LazyList;

/**
 * Observes async operations on SQL Database.
 *
 */
@Experimental
public class AsyncQuery<T> extends SchedulerAware{

    private final Query<T> source;

    public AsyncQuery(Query<T> source, Scheduler scheduler) {
        super(scheduler);
        this.source = source;
    }

    /**
     * Leaves the inherited scheduler null, so subscriptions run on the calling thread.
     */
    public AsyncQuery(Query<T> source) {
        this.source = source;
    }

    /**
     * Emits the query results one by one, closing the result list afterwards.
     */
    public Observable<T> emitAll(){
        final Observable<T> observable = Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    // listLazyUncached keeps a cursor open and builds each entity only as it is
                    // iterated, without caching, so memory stays flat for large results.
                    LazyList list = source.forCurrentThread().listLazyUncached();
                    try {
                        for (Object t : list) {
                            // Stops reading once the subscriber has left, e.g. after take(3) only
                            // three entities are emitted.
                            if (subscriber.isUnsubscribed()) {
                                break;
                            }
                            ((Subscriber) subscriber).onNext(t);
                        }
                    } finally {
                        // The cursor is closed whether the loop finishes, breaks early or throws.
                        list.close();
                    }
                    // A subscriber that unsubscribed early receives no onCompleted.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (Throwable t) {
                    // Errors RxJava counts as fatal are rethrown; everything else, including query
                    // failures, goes to onError.
                    Exceptions.throwIfFatal(t);
                    subscriber.onError(t);
                }
            }
        });
        // subscribeOn moves the whole cursor walk, not just its start, onto the scheduler.
        return applyScheduler(observable);
    }

    /**
     * Runs the query's list() asynchronously.
     */
    @Experimental
    public Observable<List<T>> loadAll() {
        return deferCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return source.forCurrentThread().list();
            }
        });
    }

    /**
     * Runs the query's unique() asynchronously.
     */
    @Experimental
    public Observable<T> loadFirst() {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // greenDAO's unique returns null for no match and throws when more than one row
                // matches, which becomes onError.
                return source.forCurrentThread().unique();
            }
        });
    }

}
