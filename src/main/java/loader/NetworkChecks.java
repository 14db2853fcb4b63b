/*
 * Opens the reward window and reports back through two channels. The first is a button callback
 * registered with CallbackManager under a page id. The second is an application-wide lifecycle
 * watcher that notices when the window is destroyed. The fields hold one pending window per
 * instance: each load first releases the previous registration, and release() is what unhooks both
 * channels.
 */
package loader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdInfo2;
import ad.select.JsonObjectReleaser;
import app.ads.reward.RewardPopupActivity;
import app.ads2.CallbackManager;
import codec.StringDecoder;

/**
 * Shows the reward pop-up window ({@link RewardPopupActivity}) described by the given options and
 * answers with the button the user pressed, or with a close when the window goes away without one.
 */
public class NetworkChecks {

    private Application application;
    private Application.ActivityLifecycleCallbacks watcher;
    private String pageId;

    public interface Callback {
        void onDialogClose();

        void onButtonClick(String data, String dialogCallback);
    }

    public void load(Activity activity, int type, String options, final Callback callback) {
        AdInfo2 info = new AdInfo2();
        try {
            // Null options are read as an empty object. Malformed JSON reports a close at once,
            // and no window is opened.
            info.jsonToObject(new JSONObject(options == null ? "{}" : options));
        } catch (JSONException e) {
            callback.onDialogClose();
            return;
        }
        // Clears the previous load's callback and watcher before new ones are registered.
        // Otherwise the old registrations would still be in place.
        release();
        // the window reports its buttons under the key of the page that opened it
        info.fromUrl = activity.getClass().getName() + "#" + type + "#" + (options == null ? 0 : options.hashCode());
        pageId = JsonObjectReleaser.extractPageId(info.fromUrl);
        // A one-element array lets both the lambda and the watcher read and set the same flag.
        final boolean[] answered = {false};
        CallbackManager.getInstance().addCallback(pageId, result -> {
            answered[0] = true;
            callback.onButtonClick(result, result);
        });
        application = activity.getApplication();
        watcher = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Any RewardPopupActivity being destroyed triggers this, not only the instance
                // this call started.
                if (destroyed instanceof RewardPopupActivity) {
                    release();
                    // A close is reported only when no button result arrived before the window
                    // went away.
                    if (!answered[0]) {
                        callback.onDialogClose();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        application.registerActivityLifecycleCallbacks(watcher);
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        activity.startActivity(intent);
    }

    public void release() {
        if (pageId != null) {
            CallbackManager.getInstance().removeCallback(pageId);
            pageId = null;
        }
        // Because pageId and watcher are nulled, a second call finds nothing left to remove.
        if (application != null && watcher != null) {
            application.unregisterActivityLifecycleCallbacks(watcher);
        }
        watcher = null;
    }
}
