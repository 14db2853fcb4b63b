/*
 * WebView that configures its settings on construction, sends every page download to
 * FileDownloader, loads URLs delivered through the TextListener callbacks, and gates an attached
 * SwipeRefreshLayout by scroll position. showLoadError fills the public errorView for failed loads
 * of the current page, so errorView must be assigned before an error reaches one of its display
 * branches. Scroll gating only starts after setSwipeRefreshLayout has been called; until then
 * onScrollChanged returns early.
 */
package ads.popup.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.popup.sdk.AppResources;

import callback.TextListener;

import codec.StringDecoder;

import ad.select.FileDownloader;
import ad.select.NetworkUtils;

public class RefreshWebView extends WebView implements TextListener {
    private boolean refreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    private Activity activity;
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException unless the view is inflated with an Activity context.
        activity = (Activity) getContext();
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(
                    String url,
                    String userAgent,
                    String contentDisposition,
                    String mimetype,
                    long contentLength) {
                // Only the URL is passed on. User agent, content disposition, MIME type and length
                // are not used.
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    /**
     * 初始化设置
     */
    private void initSettings() {
        WebSettings settings = this.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);

        // --------------- 设置存储模式 ---------------
        settings.setDomStorageEnabled(true);        //打开本地缓存提供JS调用
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // MIXED_CONTENT_NEVER_ALLOW blocks http subresources on https pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        // Installed from initSettings, so both constructors register the download handler.
        initDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }
        // Refresh is enabled only at the very top and only if mode was on. For example, at scrollY
        // 120 it is disabled, so a downward drag scrolls the page instead of refreshing.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout l, boolean mode) {
        this.refreshLayout = l;
        this.refreshEnabled = mode;
        // Applied at once because onScrollChanged reapplies the flag only after the next scroll.
        l.setEnabled(mode);
    }

    @Override
    public void onText(String url) {
        // Loads on the calling thread, unlike onMessage, which posts first.
        loadUrl(url);
    }

    public void showLoadError(Context context, int errCode, String url) {
        // Errors for any URL other than the page's original URL, such as subresources, are
        // ignored. TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }

        // A missing network takes precedence over the error code. With a network, only the four
        // listed codes show the panel; any other code leaves the panel as it was.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
        if (!networkAvailable) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errCode == WebViewClient.ERROR_AUTHENTICATION || errCode == WebViewClient.ERROR_TIMEOUT
                || errCode == WebViewClient.ERROR_CONNECT || errCode == WebViewClient.ERROR_IO) {

            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onMessage(String url) {
        // Posting moves loadUrl onto the view's UI thread, since WebView calls must run there, so
        // onMessage can arrive from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
