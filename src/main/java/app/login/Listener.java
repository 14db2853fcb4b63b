package app.login;

import android.app.Activity;

/**
 * A sign-in flow that can be started and cancelled; its answer comes back through the callback.
 */
public interface Listener {

    void cancel();

    void startLogin(Activity activity, int type, String phoneNo, Callback callback);

    interface Callback {

        void onDialogClose();

        void onComplete(String state, String result);
    }
}
