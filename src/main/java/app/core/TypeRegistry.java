package app.core;

import android.util.SparseArray;

import alipayauth.AlipayAuth;
import auth.AuthProvider;

/**
 * The auth providers by login type, as AuthFacade looks them up. Type 2 is Alipay.
 */
public final class TypeRegistry {

    private static final SparseArray<AuthProvider> providers = new SparseArray<>();

    static {
        register(2, new AlipayAuth());
    }

    private TypeRegistry() {
    }

    public static synchronized void register(int type, AuthProvider provider) {
        providers.put(type, provider);
    }

    public static synchronized AuthProvider lookup(int type) {
        return providers.get(type);
    }
}
