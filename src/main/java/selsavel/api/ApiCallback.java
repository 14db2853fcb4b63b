package selsavel.api;

/**
 * Result of a RaiseChickApi request: the parsed model, or the failure text. Callers write the
 * failure method three ways (onFailure, onError, onFail); RaiseChickApi reports through
 * onFailure, which hands the text on to whichever of the others the caller wrote.
 */
public abstract class ApiCallback<T> {

    public abstract void onSuccess(T data);

    public void onFailure(String msg) {
        onError(msg);
    }

    public void onError(String msg) {
        onFail(msg);
    }

    public void onFail(String msg) {
    }
}
