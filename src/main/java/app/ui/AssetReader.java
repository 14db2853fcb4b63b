package app.ui;

import android.app.Activity;

import app.ads6.ApiService;
import app.analytics.ModelFetcher;
import app.model.UserProfile;
import app.share.ShareHandler;
import app.update.UpdateDialog;
import platform.sdk.core.model.ShareRequest;

/**
 * The handler FactoryDataService hands out. Its one live entry point (the version item of the user
 * centre and settings, the page's checkUpdate) checks the server for a new version and shows the
 * update dialog unless the server marks the update as ignorable.
 */
public class AssetReader implements ShareHandler {

    @Override
    @Deprecated
    public void handleRequest(ShareRequest request) {
    }

    @Override
    @Deprecated
    public void launchShare(Activity activity, String appId) {
    }

    @Override
    public void showShareDialog(Activity activity, boolean showCancel) {
        new ModelFetcher().onModelReceived(info -> {
            if (info == null || info.getIgnore() == 1 || activity == null || activity.isFinishing()) {
                return;
            }
            new UpdateDialog(activity, info).show();
        });
    }

    @Override
    public void sendWithCallback(ApiService.Callback callback, String key) {
    }

    /** Takes the response of a rewarded video started for a request (see ActivityCallback). */
    public interface ReadCallback {
        void handleResponse(Activity activity, String label, UserProfile userProfile, String payload, String extra, int requestCode, boolean success, String reason);
    }
}
