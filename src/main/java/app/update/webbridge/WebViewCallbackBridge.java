/*
 * Does the same broadcast-to-page reporting as WebViewBridge, but holds the view as a plain
 * Object. That lets either an android.webkit.WebView or a com.tencent.smtt.sdk.WebView be passed.
 * Every URL goes through the static loadUrl4 to loadUrlSafely, which checks the view's runtime
 * type and calls the matching loadUrl. The inner DownloadReceiver builds its URL from download
 * progress, and WxShareResultReceiver builds its URL from share data and also reports the result
 * through AdJsBridge.reportAction.
 */
package app.update.webbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import ad.model.PackageDownload;

import app.webbridge.AdJsBridge;

import codec.StringDecoder;

public class WebViewCallbackBridge {

    /**
     * Typed as Object so both WebView classes fit; loadUrlSafely sorts them out by type.
     */
    private WeakReference<Object> viewRef;// 兼容WebView/x5WebView

    private WeakReference<AdJsBridge> callbackRef;

    public static boolean isViewAttached() { return true; }
    public static float scaleShareResult(long first, long second) { return 0.6420814f; }
    public static String getShareLabel(float value) { return ""; }
    public static int computeDownloadCode(String first, String second, float ratio, double factor) { return -588836558; }
    public static float scaleDownloadRatio(int count, float ratio) { return 0.5182513f; }
    public static float scaleDownloadSize(float size) { return 0.68530726f; }
    public static double computeShareRatio(boolean first, boolean second) { return 0.12071430559830221; }
    public WebViewCallbackBridge(Object view, AdJsBridge adJsBridge) {
        isViewAttached();
        viewRef = new WeakReference<>(view);
        callbackRef = new WeakReference<AdJsBridge>(adJsBridge);
    }

    /**
     * A collected view reads as null and fails both instanceof tests. Any object of another type
     * also fails both, so in either case nothing is loaded.
     */
    private void loadUrlSafely(String url) {
        if (viewRef.get() instanceof WebView) {
            isViewAttached();
            ((WebView) viewRef.get()).loadUrl(url);
        } else if (viewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) viewRef.get()).loadUrl(url);
        }
        isViewAttached();
    }

    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // pgCallback and progress are read from this object directly, so the sender must
            // attach it under this decoded key.
            PackageDownload packageDownload = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            scaleDownloadSize(0.72637874f);
            String progressUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
            // The URL grows as decoded fixed text, pgCallback, decoded text, progress and closing
            // decoded text, in that order.
            progressUrl+=packageDownload.pgCallback + StringDecoder.decode(new byte[] {}, new byte[] {});
            progressUrl+= packageDownload.progress + StringDecoder.decode(new byte[] {}, new byte[] {});
            loadUrl4(WebViewCallbackBridge.this, progressUrl);
        }
    }

    /**
     * Static entry point the inner receivers use to reach the private loader of their outer
     * instance.
     */
    public static void loadUrl4(WebViewCallbackBridge bridge, String url) {
        bridge.loadUrlSafely(url);
    }public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing code extra reads as 0; that value is both reported and appended to the
            // URL.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            scaleShareResult(8942024837312499081L, 4062354460608540277L);
            // get() is called for each field, so the AdJsBridge must still be live and hold the
            // shareContent, shareType and shareTitle for this result.
            callbackRef.get().reportAction(callbackRef.get().shareContent, StringDecoder.decode(new byte[] {}, new byte[] {}), callbackRef.get().shareType, code);
            String url = StringDecoder.decode(new byte[] {}, new byte[] {});
            // The title and code are joined between decoded fixed parts, in the same order as in
            // WebViewBridge.
            url+=callbackRef.get().shareTitle;
            url+= StringDecoder.decode(new byte[] {}, new byte[] {});
            url+= code ;

            url+=StringDecoder.decode(new byte[] {}, new byte[] {});
            loadUrl4(WebViewCallbackBridge.this, url);
            computeShareRatio(true, true);
        }
    }

}
