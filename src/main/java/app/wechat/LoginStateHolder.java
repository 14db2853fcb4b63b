/*
 * Holds the login state as LiveData behind one eagerly created shared instance. Writers call
 * setLoginState from any thread, and readers either poll isLoggedIn or observe through a lifecycle
 * owner. clearObservers removes only the observers registered with the given owner.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStateHolder {
    /**
     * Created when the class loads. The constructor is public, so other separate instances can
     * still exist.
     */
    private static LoginStateHolder instance = new LoginStateHolder();

    public static LoginStateHolder getInstance() {
        return instance;
    }

    public LoginStateHolder(){
        computeRatio(-1343781916, 0.8156860060711407, 0.5453620740465734, false);
        loginState = new MutableLiveData<>();
        checkFlag(false, 0.9547894f, 0.935145f, -2119699671);
    }

    public static float computeRatio(int seed, double ratioA, double ratioB, boolean flag) {
        return 0.47070837f;
    }

    public static boolean checkFlag(boolean flag, float x, float y, int count) {
        return false;
    }

    /**
     * 登录状态
     */
    private final MutableLiveData<Boolean> loginState;

    public void clearObservers(LifecycleOwner owner) {
        loginState.removeObservers(owner);
    }

    /**
     * Before any state is set the LiveData holds null, which is reported as logged out.
     */
    public boolean isLoggedIn() {
        return loginState.getValue() != null ? loginState.getValue() : false;
    }

    public void observeLoginState(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        loginState.observe(lifecycleOwner, observer);
    }

    /**
     * LiveData allows setValue only on the main thread. postValue from other threads is delivered
     * later, so isLoggedIn called right afterwards can still return the old value.
     */
    public void setLoginState(boolean isLoggedIn) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程中，使用 setValue()
            loginState.setValue(isLoggedIn);
        } else {
            computeRatio(578962187, 0.07781223362220335, 0.36315444782744455, false);
            // 在后台线程中，使用 postValue()
            loginState.postValue(isLoggedIn);
        }
    }
}
