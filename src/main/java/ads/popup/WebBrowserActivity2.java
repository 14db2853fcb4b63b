/*
 * Shows a web page inside the SDK, with an optional toolbar and hooks that let the page drive the
 * activity. onCreate reads a JSON page config and a target URL from saved state or the intent, and
 * picks a layout. It then wires the views, the WebView clients and two JavaScript interfaces,
 * registers two local broadcast receivers and two result callbacks keyed by a hash of the URL, and
 * finally loads the URL. Page-side calls arrive through the ActivityHost methods: onError2
 * restyles the toolbar, onProgress opens reward dialogs and schedules a video ad, and onClose arms
 * needReload. Those methods hand WebView work to the UI thread. Exits go through exitPage, which
 * does its cleanup once and sets exitRequested; onDestroy repeats that cleanup only when no exit
 * was requested.
 */
package ads.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sdk.lib.core.AppResources;
import app.update.webbridge.WebViewCallbackBridge;
import ads.popup.web.RefreshWebView;
import ads.TitleBarConfig;
import ad.model.AdContent;
import ad.model.CallbackInfo;
import ad.model.ConfigInfo;
import sdk.lib.core.ads.model.PageParams;
import app.reward.dialog.CoinPullVideoDialog;
import app.reward.dialog.GiftPullDialog;
import app.splash.ui.OrientationFixActivity;

import app.ads2.CallbackManager;
import app.ads2.GuideUtils;
import app.ads2.AdHolder;

import app.ads5.AdSdkManager;

import app.analytics.WebAppSdk;

import app.webbridge.JsBridge;
import app.webbridge.AdJsBridge;

import app.host.ActivityHost;

import loading.LoadingDrawable;

import ad.select.AppUtils;
import ad.select.ToastUtil;
import ad.select.JsonObjectReleaser;
import ad.select.JsonUtils2;
import ad.select.UsageAccessChecker;

import codec.StringDecoder;

import provider.HostProvider;

/**
 * Acts as both the ActivityHost and the HostProvider for the bridges, so getActivity2 and
 * getHostActivity both return this activity, and getFragment returns null.
 */
public class WebBrowserActivity2 extends OrientationFixActivity  implements ActivityHost, HostProvider {

    /**
     * Request code for the image picker opened by openImagePicker; onActivityResult uses it to
     * route the answer to the stored file callbacks, while code 0x11 takes a separate path.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private RefreshWebView webView;

    private ImageView loadingView;
    private AdJsBridge adJsBridge;
    private JsBridge jsBridge;

    /**
     * Callback for the single-Uri openFileChooser variants; it is cleared after one answer so the
     * WebView is answered only once.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Callback from onShowFileChooser; onActivityResult checks it before fileCallback, and
     * handleFileChooserResult answers and clears it.
     */
    private ValueCallback<Uri[]> fileCallbacks;

    private Context context;
    private WebViewCallbackBridge.DownloadReceiver downloadReceiver;
    private WebViewCallbackBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Runs delayed work for this screen: the five-second loading timeout and the reward video
     * started after an ad dialog.
     */
    private AdHolder handler;

    /**
     * Hash of targetUrl produced by JsonObjectReleaser.hashKey, used as the CallbackManager key;
     * it is null until loadCurrentUrl runs, which does not happen when targetUrl is empty.
     */
    private String currentUrl;
    /**
     * URL taken from saved state or the intent; when it is empty, onCreate finishes before any
     * view exists.
     */
    private String targetUrl;

    /**
     * Set once by onClose; from then on, every onResume loads a fixed decoded URL into the page.
     */
    private boolean needReload = false;
    /**
     * Makes exitPage's JavaScript shutdown and callback cancellation happen once, and tells
     * onDestroy that cancellation has already run.
     */
    private boolean exitRequested = false;

    private SwipeRefreshLayout swipeRefreshLayout;

    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleTextView;
    private ImageView refreshView;
    /**
     * Header value captured from outgoing resource requests; shouldOverrideUrlLoading attaches it
     * when it loads a link in place.
     */
    private String referer;
    // Page display config: toolbar, status bar and button settings
    private TitleBarConfig pageConfig;
    /**
     * Last value given to setPendingCallback; it is passed again when request code 0x11 comes
     * back.
     */
    private CallbackInfo callbackInfo;
    /**
     * Created on the first VISIBLE call of setLoadingVisibility and reused after that.
     */
    private LoadingDrawable loadingDrawable ;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        adJsBridge = new AdJsBridge(this);
        jsBridge = new JsBridge(this);
        handler = new AdHolder();

        // Must run before applyLayout, because the layout choice and the toolbar styling both
        // depend on the pageConfig it fills in.
        readIntentData(savedInstanceState);
        // Returning here skips all view setup, so later code can assume the views exist; onDestroy
        // still runs, with webView and both receivers null.
        if (AppUtils.isEmpty(targetUrl)) {
            finish();
            return;
        }

        applyExitAnimation();
        applyLayout();
        initViews();

        // Runs after initViews because it writes to the toolbar views found there.
        applyTitleBarConfig(pageConfig);
        // When the activity is rebuilt from saved state and getToken2 returns null, the activity
        // is told to finish.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        registerReceivers();

        // Both result callbacks are registered before the first loadUrl is issued.
        loadCurrentUrl();
        loadInitialUrl();
    }

    /**
     * Sets the opening transition, using the right-enter animation for this screen and the
     * alpha-out animation for the one beneath it.
     */
    private void applyExitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * A config that has a toolbar section gets the second layout; a missing config or toolbar
     * section gets the first. Both layouts must contain every id that initViews looks up.
     */
    private void applyLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    /**
     * Looks up every view and installs the click listeners, the WebViewClient, the WebChromeClient
     * and the JavaScript interfaces, all before the first load.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts switched off; applyTitleBarConfig turns it on only for a config
        // without a toolbar whose button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleTextView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // The error view is stored on the RefreshWebView itself, so showLoadError can reveal it
        // and its reload button can be wired below.
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page hides the loading image and stops a running swipe-refresh
                // spinner.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                setLoadingVisibility(View.VISIBLE);
                // Hiding the error view at each page start means a reload after a failure clears
                // the old error.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // The error code and the failing request's URL go to showLoadError, which the
                // older overload below also reaches.
                webView.showLoadError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every SSL error cancels the load, so a page with a certificate problem is never
                // shown.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Runs for each resource request, on a WebView worker thread rather than the UI
                // thread. When the headers contain the decoded name, its value replaces referer.
                // Returning the super result leaves the request to normal network loading.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that start with either of two decoded prefixes are loaded in this WebView,
                // with the captured referer as a header when one exists and an empty header map
                // otherwise. Any other URL goes to an outside activity through an intent with a
                // decoded action. When no activity resolves it, a decoded toast message is shown.
                // Returning true in every case means the WebView never loads a URL by itself here.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, header);
                    } else {
                        view.loadUrl(url, header);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showToast(WebBrowserActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // The flags start the outside app in its own task instead of on top of
                        // this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true promises the WebView an answer, which handleFileChooserResult
                // gives through this callback once the picker returns.
                fileCallbacks = filePathCallback;
                openImagePicker();
                return true;
            }

            // These three overloads carry no @Override; older WebView implementations look them up
            // by name. All three store a single-Uri callback and open the same image picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                fileCallback = valueCallback;

                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                fileCallback = valueCallback;

                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                fileCallback = valueCallback;

                openImagePicker();
            }
        });

        setupJsBridge();
    }


    /**
     * Spins the refresh icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);

                webView.reload();
            }
        };
    }

    /**
     * Closes through exitPage, so the one-time cleanup runs, and then plays the exit animation.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                exitWithAnimation();
            }
        };
    }

    /**
     * Does nothing when pageConfig is null. With button info, history comes first; at the start of
     * history, the intercept flag hands control to the page by loading a decoded URL, and
     * otherwise the page is closed. Without button info, history is used, and the page closes when
     * it runs out.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                exitWithAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    }
                }
            }
        };
    }

    /**
     * Reload hook for the error view's button, so a failed page can be retried in place.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Both receivers are inner classes of one bridge that shares this WebView and adJsBridge. They
     * are registered with LocalBroadcastManager for decoded actions, and onDestroy unregisters
     * them.
     */
    private void registerReceivers() {
        WebViewCallbackBridge bridge = new WebViewCallbackBridge(webView, adJsBridge);

        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    @Override
    public void onDestroy() {
        // Removing the WebView from its parent before destroy() detaches it from the window;
        // JavaScript and history are turned off or cleared before it is destroyed.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // Handles destruction that did not come through exitPage, such as the system finishing the
        // activity, so the callbacks are still cancelled exactly once.
        if (!exitRequested) {
            cancelPendingCallbacks();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            // Resumes the WebView's timers and rendering, which pairs with the activity's own
            // resume.
            webView.onResume();

            // After onClose this runs on every resume, not just the first.
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without exitWithAnimation, unlike the toolbar buttons and onKeyDown.
        exitPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling applies only when both pageConfig and its button info exist; otherwise
        // the default key handling runs. Unlike the toolbar back button, the intercept flag is
        // checked before history here, so the page gets the key even while history exists.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadCurrentUrl() {
        if (!AppUtils.isEmpty(targetUrl)) {
            // Worked example: for a target URL U, currentUrl becomes hashKey(U). The first
            // callback is stored under that hash, and the second under a decoded prefix followed
            // by the hash.
            currentUrl = JsonObjectReleaser.hashKey(targetUrl);

            CallbackManager.getInstance().addCallback(currentUrl,
                    new CallbackManager.ResultCallback() {
                        @Override
                        public void onResult(String url) {
                            // Builds the URL from decoded pieces around the delivered result and
                            // targetUrl, and loads it into the page.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });

            CallbackManager.getInstance().addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl,
                    new CallbackManager.ResultCallback() {
                        @Override
                        public void onResult(String url) {
                            // Ignores the delivered value, including the null that
                            // cancelPendingCallbacks posts, and loads a fixed decoded URL.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    private void loadInitialUrl() {
        // Runs after the callbacks are registered, so results posted for this page find their
        // handlers.
        webView.loadUrl(targetUrl);
    }

    private void cancelPendingCallbacks() {
        // Posts a null result under the prefixed key before removing both registrations. When
        // onCreate finished early, currentUrl is null, so the key ends in the text null and the
        // removal block is skipped.
        CallbackManager.getInstance().postResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl, null);

        if (currentUrl != null && !AppUtils.isEmpty(targetUrl)) {
            CallbackManager.getInstance().removeCallback(currentUrl);
            CallbackManager.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
        }
    }

    private void exitPage() {
        // Only the first call disables JavaScript and cancels callbacks; every call still calls
        // finish().
        if (!exitRequested) {
            exitRequested = true;

            webView.getSettings().setJavaScriptEnabled(false);
            cancelPendingCallbacks();
        }

        finish();
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            // Requests an image from the media store, using a decoded action and MIME type, under
            // FILE_CHOOSER_REQUEST_CODE. Any exception, such as no activity able to handle it, is
            // ignored and the stored callback stays unanswered.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // The array callback takes precedence when both are set; the single-Uri callback gets
            // the returned data Uri, or null when the picker was cancelled or returned no intent.
            if (fileCallback != null || fileCallbacks != null) {
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (fileCallbacks != null)
                {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
        } else if (requestCode == 0x11) {
            // Sends the stored callbackInfo to UsageAccessChecker again when the 0x11 request
            // returns, whatever its result code.
            setPendingCallback(callbackInfo);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Guard that makes a repeat call after the callback was cleared do nothing.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || fileCallbacks == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            // Worked example: three picked items in the clip data and no data string give a
            // three-element array. Because the data string is checked last, a present data string
            // replaces that array with a single Uri. A cancelled pick passes null.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); ++i) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        fileCallbacks.onReceiveValue(results);
        // Clearing the callback lets the next onShowFileChooser store a fresh one.
        fileCallbacks = null;
    }

    public void setupJsBridge() {
        // Both interfaces are added under decoded names before the first loadUrl, so they are
        // visible to the first page; addJavascriptInterface only takes effect for pages loaded
        // afterwards.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(adJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPendingCallback(CallbackInfo callbackInfo2) {
        // Keeps the value so that onActivityResult can repeat this call for request code 0x11.
        this.callbackInfo = callbackInfo2;
        UsageAccessChecker.trackStep(callbackInfo2,this);
    }

    @Override
    public void runJsCallback(String callback, int errorCode) {
        // Builds a URL from decoded pieces around the callback name and error code. The load is
        // posted to the UI thread because this may be called from a bridge thread, and WebView
        // calls must happen on the UI thread.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void onRefresh2() {
        // Delegates to GuideUtils.sendEmpty with this WebView.
        GuideUtils.sendEmpty(webView);
    }

    @Override
    public void onError2(final String hasFloatInfo) {
        // An empty payload leaves the current styling untouched.
        if (AppUtils.isEmpty(hasFloatInfo)) {
            return;
        }

        // Replaces pageConfig, so later back-button and back-key decisions follow the new button
        // info. Malformed JSON makes Gson throw here, before anything is posted, and the exception
        // is not caught in this method.
        pageConfig = new Gson().fromJson(hasFloatInfo, TitleBarConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyTitleBarConfig(pageConfig);
            }
        });
    }

    @Override
    public void onProgress(int adType, String adInfo) {
        // Type 1 parses a ConfigInfo and opens CoinPullVideoDialog; type 2 parses an AdContent and
        // opens GiftPullDialog; other types and empty payloads are ignored. In both cases the
        // video ad starts after adConfig.time seconds; for example, a time of 1.5 gives a delay of
        // 1500 ms. Any parse or field error is swallowed, so neither the dialog nor the delayed ad
        // happens.
        if (adType == 1) {
            if (!AppUtils.isEmpty(adInfo)) {
                try {
                    JSONObject jsonObject = new JSONObject(adInfo);
                    final ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(jsonObject);
                    if (!AppUtils.isEmpty(adInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(WebBrowserActivity2.this, CoinPullVideoDialog.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, (long) (configInfo.adConfig.time * 1000));
                } catch (Exception e) {
                }
            }
        } else if (adType == 2) {
            if (!AppUtils.isEmpty(adInfo)) {
                try {
                    JSONObject jsonObject = new JSONObject(adInfo);
                    final AdContent configInfo = new AdContent();
                    configInfo.jsonToObject(jsonObject);

                    if (!AppUtils.isEmpty(adInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(WebBrowserActivity2.this, GiftPullDialog.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, (long) (configInfo.adConfig.time * 1000));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onRetry() {
        // Delegates to GuideUtils.sendDefault with this WebView.
        GuideUtils.sendDefault(webView);
    }

    @Override
    public void onClose() {
        // Only the first call loads the decoded URL, on the UI thread; needReload then makes
        // onResume repeat that load.
        if (!needReload) {
            needReload = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void showMessage(String type, String desc) {
        // Builds a message for the page through GuideUtils.buildMessage.
        GuideUtils.buildMessage(webView, type, desc);
    }

    public void applyTitleBarConfig(TitleBarConfig pageConfig) {
        // A null config changes nothing. A config with a toolbar section styles the toolbar,
        // title, status bar and buttons, and hides buttons with INVISIBLE so their space is kept.
        // A config without one configures the status bar and toolbar margin, hides buttons with
        // GONE, and may enable pull-to-refresh. Any exception, such as an unparsable color, is
        // printed and stops the remaining steps.
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    if (AppUtils.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the SDK background color resource;
                        // otherwise Color.parseColor reads it, and an invalid string throws into
                        // the catch below.
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils.isEmpty(pageConfig.getToolbar().getTitle())) {
                        titleTextView.setText(pageConfig.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        titleTextView.setVisibility(View.GONE);
                    }
                    if (AppUtils.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        // The status bar follows the toolbar color when one is given, and a
                        // decoded default color otherwise.
                        AppUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh stays off whenever a toolbar section exists.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }

                } else {
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());

                            // The cast requires the toolbar's parent to give it FrameLayout
                            // parameters; any other type throws and is caught below.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Worked example: on a device with a notch, the toolbar is pushed down
                            // by the status-bar height; otherwise it is pushed down by
                            // getWindowOffset.
                            params.topMargin = WebAppSdk.hasNotch(this) ? WebAppSdk.getStatusBarHeight(this) : WebAppSdk.getWindowOffset(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AppUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A non-penetrable status bar sits above the content, so no extra top
                            // margin is needed.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // When enabled, a pull loads a fixed decoded URL instead of calling
                            // reload.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Printing and continuing lets a bad config leave the page partly styled rather
                // than crash it.
                e.printStackTrace();
            }
        }
    }

    public WebView getWebView() {
        // Exposes the WebView to the bridges; runJsCallback reaches the page through this getter.
        return webView;
    }

    public void reloadPage() {
        // Reloads the page that is currently shown.
        webView.reload();
    }

    /** The page's area under the toolbar (the web view and its error view). */
    public ViewGroup getContentGroup() {
        return findViewById(AppResources.id.web_content);
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        // Lets callers reach the same layout that applyTitleBarConfig wires to the WebView.
        return swipeRefreshLayout;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Builds fixed page settings: portrait, back button only, toolbar status 1 and a decoded
     * status-bar color. From the caller's PageParams, only the title and URL are used, and a blank
     * title becomes the empty string. The built params and the raw URL go into the intent under
     * two decoded keys.
     */
    public static void startActivity(Activity activity, PageParams activityParams) {
        Intent intent = new Intent();
        PageParams.Builder builder = new PageParams.Builder();
        builder.title(JsonUtils2.isBlank(activityParams.getTitle()) ? "" : activityParams.getTitle())
                .url(activityParams.getUrl()).orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activityParams.getUrl());

        intent.setClass(activity, WebBrowserActivity2.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // readIntentData reads the page's config and url back from here when the screen is recreated.
        if (getIntent().getExtras() != null) {
            // Copies the launch extras rather than the current pageConfig, so a config replaced by
            // onError2 is not what comes back after recreation.
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String json = null;

        // Saved state wins over the intent when present. An empty JSON string leaves pageConfig
        // null, which picks the layout without a toolbar and makes the toolbar back button do
        // nothing.
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            json = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils.isEmpty(json)) {
            pageConfig = new Gson().fromJson(json, TitleBarConfig.class);
        }
    }

    @Override
    public Fragment getFragment() {
        // No fragment is involved; the page is hosted directly by this activity.
        return null;
    }

    private void setLoadingVisibility(int visibility){
        try {
            // Each VISIBLE call posts a new five-second timer that hides the image even if
            // onPageFinished never arrives. A GONE call made before any VISIBLE call finds
            // loadingDrawable null, and the resulting exception is caught and printed.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE){
                if (loadingDrawable == null){
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Hide the loading indicator after 5 seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Posted back to the UI thread so that the view change runs there
                        // whichever thread the delayed runnable uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                },  5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
