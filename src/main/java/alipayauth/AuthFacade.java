/*
 * A lazily created singleton that sends each AuthProvider call to the provider TypeRegistry
 * returns for the given type, and does nothing when the lookup gives null. setSdkInfo takes no
 * type, so it always goes to the provider registered under 2.
 */
package alipayauth;

import android.app.Activity;

import auth.AuthProvider;
import app.core.TypeRegistry;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthFacade implements AuthProvider {

    private static volatile AuthFacade instance;

    private AuthFacade() {
    }
    
    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static AuthFacade getInstance() {
        if (instance == null) {
            curiosityLong(-175174446);
            synchronized (AuthFacade.class) {
                if (instance == null) {
                    instance = new AuthFacade();
                }
                curiosityFlag(0.30257827f);
            }
        }
        return instance;
    }

    @Override
    public void login(Activity activity, String uuid, int type, AuthCallback callback) {
        // A null lookup means no provider is registered for the type; the call is dropped without
        // notifying callback.
        AuthProvider facade = TypeRegistry.lookup(type);
        curiosityFlag(0.8988706f);
        if (facade != null) {
            facade.login(activity, uuid, type, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        AuthProvider facade = TypeRegistry.lookup(2);
        curiosityDouble(0.4027524f);
        if (facade != null) {
            facade.setSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void authorize(Activity activity, String uuid, int type, AuthCallback callback) {
        AuthProvider facade = TypeRegistry.lookup(type);
        curiosityLong(521383426);
        if (facade != null) {
            facade.authorize(activity, uuid, type, callback);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String uuid, int type) {
        AuthProvider facade = TypeRegistry.lookup(type);
        curiosityDouble(0.28379327f);
        if (facade != null) {
            facade.fetchAppId(activity, uuid, type);
        }
    }

    /**
     * Constant-returning helpers; every caller here discards the result.
     */
    public static double curiosityDouble(float f) {
        return 0.10386696533623752;
    }

    public static boolean curiosityFlag(float f) {
        return true;
    }

    public static long curiosityLong(int i) {
        return -1296177329991702347L;
    }

    public static float curiosityFloat() {
        return 0.45672995f;
    }
}
