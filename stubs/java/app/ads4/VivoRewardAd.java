// Stand-in for the vivo ad SDK's reward video, which the project names app.ads4.VivoRewardAd (used
// without an import from package app.ads4). loadAd() fills the request when it has a position id
// (onAdReady, or onAdFailed without one); showAd() plays it to the end in SDK order: show, reward,
// close.
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class VivoRewardAd {

    private VivoRewardAd() {
    }

    public interface Listener {
        void onAdClick();

        void onAdClose();

        void onAdReady();

        void onAdShow();

        void onRewardVerify();

        void onAdFailed(VivoAds.Failure failure);
    }

    public static class Loader {
        private static final int PRICE = 100;
        private final VivoAds.Params params;
        private final Listener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean ready;

        public Loader(Activity activity, VivoAds.Params params, Listener listener) {
            this.params = params;
            this.listener = listener;
        }

        public void loadAd() {
            handler.post(() -> {
                if (params == null || TextUtils.isEmpty(params.getPosId())) {
                    listener.onAdFailed(new VivoAds.Failure(402, "no position id"));
                    return;
                }
                ready = true;
                listener.onAdReady();
            });
        }

        public void showAd(Activity activity) {
            if (!ready) {
                listener.onAdFailed(new VivoAds.Failure(403, "ad not ready"));
                return;
            }
            ready = false;
            handler.post(() -> {
                listener.onAdShow();
                listener.onRewardVerify();
                listener.onAdClose();
            });
        }

        public int getPrice() {
            return PRICE;
        }
    }
}
