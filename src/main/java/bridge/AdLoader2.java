package bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.app.ad.manager.AdDisplayManager;

import app.ads.VideoResponseListener;
import app.metrics2.LoadCallback;
import app.web2.JsBridge;

/**
 * The "DRQFQ" bridge of the game's web tab and web games (MyWebViewActivity / MyWebViewFragment):
 * the module bridge, plus a page reload through the screen and the reward video of an ad position,
 * whose result the screen hands back to the page (QFQ.onVideoAdClose).
 */
public class AdLoader2 extends JsBridge {

    private final LoadCallback loadCallback;

    public AdLoader2(Activity activity, LoadCallback callback) {
        super(activity, callback);
        this.loadCallback = callback;
    }

    public AdLoader2(Fragment fragment, LoadCallback callback) {
        super(fragment, callback);
        this.loadCallback = callback;
    }

    /** The page asks the screen to load it again. */
    @Override
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> loadCallback.onLoad());
    }

    /** Plays the reward video of the ad position; the screen tells the page whether it was watched. */
    @JavascriptInterface
    public void showVideoAd(String positionId) {
        runOnActivity(activity -> {
            if (TextUtils.isEmpty(positionId)) {
                loadCallback.onResult(positionId, false);
                return;
            }
            AdDisplayManager.loadRewardedVideoByCode(activity, positionId, new VideoResponseListener() {
                @Override
                public void onResponse(boolean result, String route) {
                    loadCallback.onResult(positionId, result);
                }

                @Override
                public void onVideoSkip() {
                }
            });
        });
    }
}
