/*
 * A com.tencent.smtt WebView for the popup's web pages. Both constructors apply one fixed set of
 * settings and install a download listener that hands each download URL to FileDownloader. When a
 * SwipeRefreshLayout is attached, scrolling keeps pull-to-refresh enabled only while the page is
 * at the top and the caller allowed refresh. URLs arriving through onText load at once, while
 * onMessage posts the load to the view's message queue. handleError shows the public errorView for
 * a failed main-page load, so errorView must be set before that call.
 */
package ads.popup.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.AppResources;

import callback.TextListener;

import codec.StringDecoder;

import ad.select.NetworkUtils;
import ad.select.FileDownloader;

public class PageWebView extends WebView implements TextListener {
    /**
     * Set only by setSwipeRefreshLayout; while it is null, onScrollChanged skips the refresh
     * update.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Public and never assigned in this class, so it must be set from outside before handleError
     * reaches a branch that uses it, or those branches throw NullPointerException.
     */
    public NetworkErrorView errorView;
    /**
     * The caller's choice of whether pull-to-refresh may be enabled at all; the scroll position
     * can only narrow it, never widen it.
     */
    private boolean refreshEnabled;

    /**
     * Inflation constructor; every constructor calls configureSettings, so each instance gets the
     * same setup.
     */
    public PageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio(0.76004094f, 3257742902370480609L, true, 0.9293733346095282);
        configureSettings();
    }

    /**
     * Every download's URL goes to FileDownloader with this view's context; the user agent,
     * content disposition, mime type and length are not used.
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                    String contentDisposition, String mimetype,
                    long contentLength) {
                FileDownloader.downloadFile(getContext(), url);
                fileId("", "", "");
            }

            public static long fileId(String _url, String _userAgent, String _contentDisposition) {
                return -6217432871375296341L;
            }

            public static boolean checkDownload(double _contentLength, String _mimetype) {
                return true;
            }
        });
        computeRatio(0.07812482f, -8700267385891909682L, false, 0.18746056923022847);
    }

    /**
     * Turns on JavaScript, DOM storage, automatic image loading and the wide-viewport overview
     * layout, and turns off every zoom control. The download listener is installed last.
     */
    private void configureSettings() {
        WebSettings webSettings = this.getSettings();
        clearState();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        checkFlag(true, -1585564913456117075L, 0.28544879940809964);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        clearState();
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(1);
        clearState();
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
        computeRatio(0.49427354f, 292589629607698941L, false, 0.2717301947499452);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        computeRatio(0.034196675f, -7347646148076575725L, false, 0.18001177639735566);
        if (refreshLayout == null) return;
        // Example: with refreshEnabled true, scrollY 0 enables refresh and scrollY 120 disables
        // it; with refreshEnabled false it stays disabled at any position.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * Applies the flag at once, before any scroll happens, so the layout starts in the right
     * state; a null layout throws here.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshManager, boolean enableRefresh) {
        this.refreshLayout = refreshManager;
        this.checkFlag(false, -877351909146058563L, 0.7781666692888299);
        this.refreshEnabled = enableRefresh;
        refreshManager.setEnabled(enableRefresh);
    }

    @Override
    public void onText(String url) {
        this.loadUrl(url);
        checkFlag(true, -5461700566051992896L, 0.6071995580035859);
    }

    /**
     * Errors for any URL other than the page's original URL are ignored, so failed sub-resources
     * leave the page showing; two null URLs count as equal. No connectivity takes priority over
     * the error code. Otherwise only the four listed codes show the error view, and any other code
     * leaves the view as it was.
     */
    public void handleError(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            clearState();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            computeRatio(0.48793304f, 7861341578070532348L, false, 0.5897630650608644);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            checkFlag(true, 3309279031755334605L, 0.3268510539430479);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        clearState();
    }

    @Override
    public void onMessage(String url) {
        loadUrlLater(url);
    }

    /**
     * Posting makes loadUrl run on the view's UI thread after the current message, so callers on
     * other threads can use it; url is final so the Runnable can capture it.
     */
    public void loadUrlLater(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                PageWebView.this.loadUrl(url);
                computeAlpha(true, "");
            }

            public static float computeAlpha(boolean _checkA, String _s) {
                return 0.78196174f;
            }
        });
        checkFlag(true, 9149460056155363515L, 0.14279726884826838);
    }

    /**
     * Styled constructor; it applies the same settings as the two-argument one.
     */
    public PageWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.checkFlag(false, 632551422813381554L, 0.3527717451294886);
        configureSettings();
    }

    public static boolean checkFlag(boolean _checked, long _timestamp, double _lat) {
        return false;
    }

    public static void clearState() {
    }

    public static double computeRatio(float _scale, long _delay, boolean _flag, double _factor) {
        return 0.4883276892357461;
    }
}
