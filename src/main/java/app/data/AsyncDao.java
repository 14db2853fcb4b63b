/*
 * Wraps a greenDAO AbstractDao so each CRUD call becomes a deferred RxJava 1 Observable: nothing
 * touches the database until subscription, and every subscription runs the operation again. Each
 * method builds a Callable and passes it to the inherited deferCallable, which turns a thrown
 * exception into onError and, when a Scheduler was supplied, moves the work onto it with
 * subscribeOn. Write methods emit the same array, Iterable or entity they were given once the DAO
 * has acted on it, deletions emit a single null item, and reads emit what the DAO returns.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

import org.greenrobot.greendao.annotation.apihint.Experimental;
import org.greenrobot.greendao.AbstractDao;

/**
 * Dao异步封装
 */
@Experimental
public class AsyncDao<T, K> extends SchedulerAware {

    /**
     * Every operation delegates to this DAO; getDao hands out the same instance unchanged.
     */
    private final AbstractDao<T, K> dao;

    @Experimental
    public AsyncDao(AbstractDao<T, K> dao) {
        // A null scheduler means each Observable runs on whichever thread subscribes.
        this(dao, null);
    }

    @Experimental
    public AsyncDao(AbstractDao<T, K> dao, Scheduler scheduler) {
        // Stores the optional scheduler that every method below applies through deferCallable.
        super(scheduler);
        this.dao = dao;
    }

    @Experimental
    public AbstractDao<T, K> getDao() {
        return dao;
    }

    @Experimental
    public Observable<Void> deleteInTx(final T... entities) {
        // The varargs array is captured by reference and only read at subscription, so changes
        // made to it before subscribing are what get deleted.
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // greenDAO runs the whole batch inside one transaction; the null returned becomes
                // the single emitted item signalling it finished.
                dao.deleteInTx(entities);
                return null;
            }
        });
    }

    @Experimental
    public Observable<Void> deleteInTx(final Iterable<T> entities) {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                dao.deleteInTx(entities);
                return null;
            }
        });
    }

    /**
     * Observable emits the updated entities.
     */
    @Experimental
    public Observable<Object[]> updateInTx(final T... entities) {
        return deferCallable(new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                dao.updateInTx(entities);
                // Emits the very array passed in, not a copy, so subscribers see the instances the
                // DAO just wrote.
                return entities;
            }
        });
    }

    @Experimental
    public Observable<Iterable<T>> updateInTx(final Iterable<T> entities) {
        return deferCallable(new Callable<Iterable<T>>() {
            @Override
            public Iterable<T> call() throws Exception {
                // The same Iterable is emitted after the update, so it must be iterable again; a
                // one-shot Iterable would be exhausted by the DAO.
                dao.updateInTx(entities);
                return entities;
            }
        });
    }

    /**
     * Observable emits the inserted entities.
     */
    @Experimental
    public Observable<Object[]> insertInTx(final T... entities) {
        return deferCallable(new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                // Like the update variant, the caller's array is returned as is after greenDAO
                // inserts every element in one transaction.
                dao.insertInTx(entities);
                return entities;
            }
        });
    }

    @Experimental
    public Observable<Iterable<T>> insertInTx(final Iterable<T> entities) {
        return deferCallable(new Callable<Iterable<T>>() {
            @Override
            public Iterable<T> call() throws Exception {
                dao.insertInTx(entities);
                return entities;
            }
        });
    }

    /**
     * Observable emits the saved entities.
     */
    @Experimental
    public Observable<Object[]> saveInTx(final T... entities) {
        return deferCallable(new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                // greenDAO's save updates entities that already have a key and inserts those
                // without one, all in one transaction here.
                dao.saveInTx(entities);
                return entities;
            }
        });
    }

    @Experimental
    public Observable<Iterable<T>> saveInTx(final Iterable<T> entities) {
        return deferCallable(new Callable<Iterable<T>>() {
            @Override
            public Iterable<T> call() throws Exception {
                dao.saveInTx(entities);
                return entities;
            }
        });
    }

    /**
     * Observable emits the inserted or replaced entities.
     */
    @Experimental
    public Observable<Object[]> insertOrReplaceInTx(final T... entities) {
        return deferCallable(new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                // Uses insert-or-replace, so a row with the same primary key is overwritten rather
                // than causing a constraint failure.
                dao.insertOrReplaceInTx(entities);
                return entities;
            }
        });
    }

    @Experimental
    public Observable<Iterable<T>> insertOrReplaceInTx(final Iterable<T> entities) {
        return deferCallable(new Callable<Iterable<T>>() {
            @Override
            public Iterable<T> call() throws Exception {
                dao.insertOrReplaceInTx(entities);
                return entities;
            }
        });
    }

    @Experimental
    public Observable<Void> deleteByKeyInTx(final K... keys) {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Deletes by primary key without needing entity objects; keys with no row simply
                // delete nothing.
                dao.deleteByKeyInTx(keys);
                return null;
            }
        });
    }

    @Experimental
    public Observable<Void> deleteByKeyInTx(final Iterable<K> keys) {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                dao.deleteByKeyInTx(keys);
                return null;
            }
        });
    }

    /**
     * Deletes all rows.
     */
    @Experimental
    public Observable<Void> deleteAll() {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Each subscription empties the table again, so subscribing twice runs the delete
                // twice.
                dao.deleteAll();
                return null;
            }
        });
    }

    /**
     * Observable emits the refreshed entity.
     */
    @Experimental
    public Observable<T> refresh(final T entity) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // Reloads the entity's fields from the database into the same object, then emits
                // that object.
                dao.refresh(entity);
                return entity;
            }
        });
    }

    /**
     * Deletes given entity.
     */
    @Experimental
    public Observable<Void> delete(final T entity) {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                dao.delete(entity);
                return null;
            }
        });
    }

    /**
     * Observable emits the updated entity.
     */
    @Experimental
    public Observable<T> update(final T entity) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // Emits the entity passed in once the DAO has written it back to its row.
                dao.update(entity);
                return entity;
            }
        });
    }

    /**
     * Observable emits the inserted entity.
     */
    @Experimental
    public Observable<T> insert(final T entity) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // The emitted object is the argument itself; no reload from the database takes
                // place.
                dao.insert(entity);
                return entity;
            }
        });
    }

    /**
     * Observable emits the inserted or replaced entity.
     */
    @Experimental
    public Observable<T> insertOrReplace(final T entity) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                dao.insertOrReplace(entity);
                return entity;
            }
        });
    }

    /**
     * Deletes entity with given key.
     */
    @Experimental
    public Observable<Void> deleteByKey(final K key) {
        return deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Removes the row for this key without loading an entity first.
                dao.deleteByKey(key);
                return null;
            }
        });
    }

    /**
     * Observable emits the saved entity.
     */
    @Experimental
    public Observable<T> save(final T entity) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                dao.save(entity);
                return entity;
            }
        });
    }

    /**
     * Observable emits the entity loaded for the given key.
     */
    @Experimental
    public Observable<T> load(final K key) {
        return deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // When no row has the key this yields null, which RxJava 1 emits as a null item
                // rather than an error.
                return dao.load(key);
            }
        });
    }

    /**
     * Observable emits list of entities loaded from DB.
     */
    @Experimental
    public Observable<List<T>> loadAll() {
        return deferCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                // Loads every row in one call, so the emitted list holds the whole table in
                // memory.
                return dao.loadAll();
            }
        });
    }

    /**
     * Observable emits count of entities.
     */
    @Experimental
    public Observable<Long> count() {
        return deferCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The primitive long from the DAO is autoboxed to Long for emission.
                return dao.count();
            }
        });
    }
}
