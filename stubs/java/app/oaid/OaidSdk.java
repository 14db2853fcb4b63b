// Stand-in for the OAID (device advertising id) SDK, which the project names app.oaid.OaidSdk.
// The id comes from the device's vendor service; a device without one (as under the JVM host)
// is not supported, and a fetch there reports an error.
package app.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OaidSdk {

    private static final String VENDOR_SERVICE = "com.android.id.IDeviceIdService";

    private OaidSdk() {
    }

    public static boolean isSupported(Context context) {
        return context != null && context.getPackageManager()
                .queryIntentServices(new android.content.Intent(VENDOR_SERVICE), 0).size() > 0;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isSupported(context)) {
                listener.onOAIDGetError(new IllegalStateException("no OAID service on this device"));
                return;
            }
            listener.onOAIDGetError(new UnsupportedOperationException("OAID service not reachable"));
        });
    }
}
