/*
 * Holds weak references to a com.tencent.smtt.sdk WebView and an AdJsBridge. It offers two inner
 * broadcast receivers that turn app broadcasts into URLs loaded in that page. DownloadReceiver
 * reports a download's progress using the download's pgCallback value. WxShareResultReceiver sends
 * a share result code to the bridge's reportAction and to the page. Because the receivers are
 * inner classes, they read this instance's references, so each must be created from a bridge
 * instance.
 */
package app.update.webbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.model.PackageDownload;

import app.webbridge.AdJsBridge;

import codec.StringDecoder;

/**
 * 初始化js bridge需要传递webview参数
 *
 */
public class WebViewBridge {

    public static long computeShareKey(double t, String v, long s) { return 3509972342638851194L; }
    public static boolean isShareReady(double v) { return false; }
    public static double scaleShareDelay(double v) { return 0.7622361724101288; }
    public static long getDownloadTimeout() { return -3792825940977977860L; }
    public static double scaleProgress(long q, float m, double e) { return 0.746948722745688; }
    public static boolean isDownloadDone(int p, float m) { return false; }
    public static String getDownloadPrefix() { return ""; }
    public static double scaleDelay(double v) { return 0.15785756254099026; }
    /**
     * Weak references keep this object from holding the page or the JS bridge in memory. The
     * receivers call get() at every broadcast, so both must still be live then.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<AdJsBridge> callbackRef;

    public WebViewBridge(WebView view, AdJsBridge adJsBridge) {
        scaleDelay(0.2393199576964029);
        webViewRef =  new WeakReference<WebView>(view);
        callbackRef = new WeakReference<AdJsBridge>(adJsBridge);
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PackageDownload packageDownload = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            getDownloadTimeout();
            // Splices pgCallback and progress between decoded fixed parts, then loads the result
            // in the page.
            String progressUrl = StringDecoder.decode(new byte[] {}, new byte[] {}) + packageDownload.pgCallback + StringDecoder.decode(new byte[] {}, new byte[] {}) + packageDownload.progress + StringDecoder.decode(new byte[] {}, new byte[] {});
            webViewRef.get().loadUrl(progressUrl);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing code extra reads as 0.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            scaleShareDelay(0.845645927659902);
            // Share content, type and title are read from the live AdJsBridge at broadcast time.
            // The same code goes to reportAction and into the page URL.
            callbackRef.get().reportAction(callbackRef.get().shareContent, StringDecoder.decode(new byte[] {}, new byte[] {}),
                    callbackRef.get().shareType, code);
            String url = StringDecoder.decode(new byte[] {}, new byte[] {}) + callbackRef.get().shareTitle + StringDecoder.decode(new byte[] {}, new byte[] {}) + code + StringDecoder.decode(new byte[] {}, new byte[] {});
            webViewRef.get().loadUrl(url);
            isShareReady(0.20559979272713635);
        }
    }
}
