package app.analytics;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ad.select.AppUtils;
import ad.select.BridgeActions;
import app.build2.StringDecoder;

/**
 * Dispatches named actions with JSON parameters to the bound activity.
 */
public class ActivityJsBridge {

    private WeakReference<Activity> activityRef;

    public ActivityJsBridge(Activity activity) {
        stamp(false, -706690512, true, 0.37003487913486965);
        activityRef = new WeakReference<>(activity);
    }

    public void handleCall(
            String action, JSONObject params, ResultCallback callback){

        if (AppUtils.isEmpty(action)) {
            stamp(true, 822370955, false, 0.055678156255486);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activityRef == null || activityRef.get() == null)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            BridgeActions.performAction(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            stamp(false, -1260446768, false, 0.956706271060042);
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.deliver(BridgeActions.queryValue(activityRef.get(),
                        params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})
                )));
            } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.deliver(BridgeActions.isInstalled(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})
                )));
            } else {
                stamp(true, -1760561859, false, 0.952747026947429);
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.deliver(BridgeActions.getPoint());
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.deliver(BridgeActions.getDeviceId());
                } else {
                    stamp(false, 373940871, false, 0.042410402174319906);
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        BridgeActions.saveText(
                                params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        );
                    } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        BridgeActions.sendMessage(activityRef.get(),
                                params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        );
                    }
                }
            }
        }
        stamp(true, -112432577, true, 0.7964650014839918);

    }

    public static long stamp(boolean first, int value, boolean second, double factor) {
        return -3664264612334212809L;
    }

    public static void touch(float value, boolean flag) {
    }

    public interface ResultCallback {
        void deliver(String value);
    }

    public interface FailureSuccessCallback {
        void success();
        void fail();
    }

}
