/*
 * Turns a Callable into a cold Observable: defer runs the callable once per subscription, emitting
 * its result and completing, or emitting a thrown exception through onError.
 */
package app.data;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

import org.greenrobot.greendao.annotation.apihint.Internal;

/**
 * 一些方便使用RxJava的辅助方法
 *
 */

@Internal
public class RxUtils {

    @Internal
    public static <T> Observable<T> deferCallable(final Callable<T> callable) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                T result;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    return Observable.error(e);
                }

                // A null result is emitted as one null item, not as an empty stream.
                return Observable.just(result);
            }
        });
    }
}
