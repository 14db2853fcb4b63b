package admanager;

import android.app.Activity;

import ad.AdLoader2;
import api.AdSdk;
import app.dialog.PopupBuilder;

/**
 * The ad the newcomer check-in module shows before its popup when the setting asks for one
 * (CheckInSetting.showAd): the check-in full-screen ad, whose end is handed to the callback.
 */
public final class AdManager {
    private static final AdManager instance = new AdManager();

    public interface Callback {
        void onClose(boolean success, int code, String msg);
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void show(Activity activity, Callback callback) {
        AdSdk.getSplashAdService().requestFullScreenAd(new PopupBuilder(activity).setHeaderTitle("checkin_close_fullscreen"),
                new AdLoader2.AdListener() {
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        callback.onClose(success, success ? 0 : -1, adCode);
                    }
                });
    }
}
