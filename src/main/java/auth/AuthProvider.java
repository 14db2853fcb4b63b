package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account provider (Alipay under type 2): binds (authorize) or logs in (login) and
 * reports the outcome once through AuthCallback.
 */
public interface AuthProvider {

    void setSdkInfo(QfqSdkInfo qfqSdkInfo);

    void authorize(Activity activity, String uuid, int type, AuthCallback callback);

    void login(Activity activity, String uuid, int type, AuthCallback callback);

    void fetchAppId(Activity activity, String uuid, int type);

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }
}
