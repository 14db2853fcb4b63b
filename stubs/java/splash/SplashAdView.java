// Stand-in for the vivo ad SDK's splash ad, which the project names splash.SplashAdView. show()
// fills the request (an id is needed): the ad view (a plain placeholder) is handed over, then the
// show is reported; the splash times out after its timeout (5 s when none is set). Without an id
// the error comes back through onReward, as the project reads it.
package splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import params.VivoAdRequest;
import params.VivoRewardResult;

public class SplashAdView {

    private static final int PRICE = 100;
    private final Activity activity;
    private final SplashAdListener listener;
    private final VivoAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public SplashAdView(Activity activity, SplashAdListener listener, VivoAdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (request == null || TextUtils.isEmpty(request.getPosId())) {
                listener.onReward(new VivoRewardResult(402, "no position id"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("vivo开屏广告 " + request.getPosId());
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(0x41, 0x5f, 0xff));
            view.setTextColor(Color.WHITE);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdView(view);
            listener.onAdShow();
            int timeout = request.getTimeout() > 0 ? request.getTimeout() : 5000;
            handler.postDelayed(() -> {
                if (!destroyed) {
                    listener.onAdTimeOver();
                }
            }, timeout);
        });
    }

    public int getPrice() {
        return PRICE;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
