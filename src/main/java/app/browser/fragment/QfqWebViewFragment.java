/*
 * Hosts a full-screen web page in the smtt WebView under a configurable title bar, and acts as the
 * callback host for the JavaScript bridges the page talks to. On creation it reads a JSON
 * title-bar config and a URL from its arguments or saved state, and caches the URL in MMKV. It
 * then builds the bridges, wires the views, registers two local broadcast receivers and loads the
 * page once the reward config is available. Navigation, file uploads, spinner timing and error
 * display run through the clients set up in initViews. Bridge callbacks come back through host
 * methods such as onClose, runJsCallback and onProgress, which run scripts in the page or open
 * reward dialogs followed by delayed video ads.
 */
package app.browser.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.R;
import app.update.webbridge.WebViewCallbackBridge;
import ads.popup.web.PageWebView;
import ads.TitleBarConfig;
import ad.model.AdContent;
import ad.model.CallbackInfo;
import ad.model.ConfigInfo;
import ads.UserInfo;
import app.reward.dialog.CoinPullVideoDialog;
import app.reward.dialog.GiftPullDialog;

import app.ads2.AdHolder;
import app.ads2.GuideUtils;
import app.ads2.CallbackManager;

import app.ads5.AdSdkManager;

import app.analytics.WebAppSdk;

import app.webbridge.JsBridge;
import app.webbridge.AdJsBridge;

import app.ads6.AdManager;
import app.ads6.ApiService;

import app.host.ActivityHost;

import codec.StringDecoder;

import loading.LoadingDrawable;

import ad.select.ToastUtil;
import ad.select.JsonObjectReleaser;
import ad.select.Defaults;
import ad.select.AppUtils;
import ad.select.UsageAccessChecker;

import provider.HostProvider;

/**
 * The fragment is both the ActivityHost and the HostProvider handed to the bridges, so their calls
 * come back into the override methods below and act on this fragment's single WebView.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements ActivityHost, HostProvider {


    /**
     * MMKV key for the last URL handed to this fragment; readArguments and updateUrlAndConfig
     * write it and getStartUrl reads it, so a later instance can reopen the same page.
     */
    private static final String URL_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PageWebView webView = null;
    private RelativeLayout toolbar;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView loadingView;
    /**
     * Page URL from the arguments, saved state or updateUrlAndConfig; it is loaded directly only
     * when a title-bar config is present, otherwise getStartUrl decides.
     */
    private String url;

    /**
     * Guards loadPage so the page loads at most once per URL; updateUrlAndConfig clears it to
     * allow the next load.
     */
    private boolean urlLoaded;

    private TitleBarConfig pageConfig;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Counts calls to incrementAndReload; onClose reruns the reload script only when this is above
     * zero, and updateUrlAndConfig resets it for a new page.
     */
    private int reloadCount =  0;
    /**
     * Kept so that a result for request code 17 in onActivityResult can bind the same callback
     * again through setPendingCallback.
     */
    private CallbackInfo pendingCallback;

    /**
     * Captured in onAttach rather than read from getActivity, so listeners and receivers use the
     * context the fragment was attached to.
     */
    private Activity activity;
    private WebViewCallbackBridge.DownloadReceiver downloadReceiver;
    private WebViewCallbackBridge.WxShareResultReceiver wxShareResultReceiver;

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    /**
     * Pending single-file upload callback from the openFileChooser variants; onActivityResult
     * answers it once and then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending multi-file upload callback from onShowFileChooser; when set, it takes priority over
     * uploadCallback in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadCallbacks;

    private JsBridge videoAdHelper;

    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private AdJsBridge jsBridge;
    /**
     * Timer used to hide the loading spinner after five seconds and to delay the video ads shown
     * after a reward dialog.
     */
    private AdHolder delayedHandler;

    /**
     * Starts false and only onClose sets it to true, so the forwarding in onResume, onPause and
     * incrementAndReload stays inactive until onClose has run once.
     */
    private boolean visible = false;
    private LoadingDrawable loadingDrawable;
    /**
     * Last header value captured by the smtt client's shouldInterceptRequest;
     * shouldOverrideUrlLoading sends it back as an extra header on in-page navigations.
     */
    private String requestReferer;
    /**
     * Hash of url used as the CallbackManager key; clearCookies must remove the same two keys that
     * loadCookieAndUrl registered.
     */
    private String resolvedUrl;

    public QfqWebViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always attached to an Activity context.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before any view exists, so pageConfig and url are ready for
        // onCreateView.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before initViews, because registerJsInterfaces at the end of
        // initViews adds them to the WebView.
        jsBridge = new AdJsBridge(this);
        videoAdHelper = new JsBridge(this);
        videoAdHelper.setRefreshFragment(this);
        delayedHandler = new AdHolder();

        View rootView = inflateLayout(inflater);
        // initViews comes before applyPageConfig and registerReceivers, since both use the views
        // and the WebView it looks up.
        initViews(rootView);
        applyPageConfig(pageConfig);

        // A restored fragment with no token finishes its activity, but the rest of this method
        // still runs and the view is returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }

        registerReceivers();
        loadCookieAndUrl();
        initConfigAndLoad();
        return rootView;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout parameters come from the container the
        // fragment manager later adds it to.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    private void initConfigAndLoad() {
        // Loads the page only once the reward config exists, either at once or after a successful
        // request; after a failed request nothing is loaded.
        if (AdManager.getRewardManager().getConfig() == null) {
            AdManager.getRewardManager().requestConfig(new ApiService.Callback() {
                @Override
                public void onSuccess(UserInfo configData, String message) {
                    loadPage();
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            loadPage();
        }

    }

    private void registerReceivers() {
        // One bridge object owns the WebView and JS bridge that both inner receivers use to answer
        // download and share-result broadcasts.
        WebViewCallbackBridge bridge = new WebViewCallbackBridge(webView, jsBridge);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Local broadcasts only, so only senders inside this app reach these receivers;
        // onDestroyView unregisters both.
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, filter);

    }

    private void loadCookieAndUrl() {
        if (!AppUtils.isEmpty(url)) {
            // Keys are derived from the URL hash, so a second fragment opened with the same URL
            // registers under the same keys.
            resolvedUrl = JsonObjectReleaser.hash(url);
            // The first callback loads a URL built from the returned data and the page URL into
            // the WebView.
            CallbackManager.getInstance().addCallback(resolvedUrl, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + data
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // The second key is the hash with a fixed prefix; its callback ignores the data and
            // loads a fixed string.
            CallbackManager.getInstance().addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void clearCookies() {
        // Both checks match the conditions in loadCookieAndUrl, so removal happens only when
        // registration did.
        if (resolvedUrl != null) {
            if (!AppUtils.isEmpty(url)) {
                CallbackManager.getInstance().removeCallback(resolvedUrl);
                CallbackManager.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Callback removal runs in onDestroy rather than onDestroyView, so the callbacks outlive a
        // view that is torn down and rebuilt.
        clearCookies();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The receivers that onCreateView registered go with the view they write to.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // readArguments reads the page's config and url back from here when the fragment is recreated.
        if (getArguments() != null) {
            outState.putAll(getArguments());
        }
        super.onSaveInstanceState(outState);
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle argument = getArguments();

        String config = null;

        // A fresh start reads from the arguments; a restore reads the same keys from the bundle
        // onSaveInstanceState copied the arguments into.
        if (savedInstanceState == null) {
            config = argument.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = argument.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils.isEmpty(url)) {
            // Only a non-empty URL replaces the cached one, so an empty URL leaves the previous
            // page as the start URL.
            MMKV.defaultMMKV().encode(URL_CACHE_KEY, url);
        }

        if (!AppUtils.isEmpty(config))
            pageConfig = new Gson().fromJson(config, TitleBarConfig.class);

    }

    private String getStartUrl() {
        // Order of choice: the cached URL if non-empty, then FALLBACK_URL when the SDK config
        // allows all SSL, else DEFAULT_URL.
        String cachedUrl = MMKV.defaultMMKV().decodeString(URL_CACHE_KEY);
        if (!AppUtils.isEmpty(cachedUrl)) {
            return cachedUrl;
        }
        String fixedUrl = Defaults.DEFAULT_URL;
        if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isAllowAllSsl()) {
            fixedUrl = Defaults.FALLBACK_URL;
        }
        return fixedUrl;
    }

    private void loadPage() {
        if (urlLoaded) return;

        // Without a config the cached URL wins, which is normally the same url that readArguments
        // just cached.
        if (pageConfig == null) {
            webView.loadUrl(getStartUrl());
        } else {
            webView.loadUrl(url);
        }

        // Set after loadUrl, so a second call from the config request path does not load the page
        // again.
        urlLoaded = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded only after onClose has marked the fragment visible.
        if (visible) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (visible) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    private void emptyHook() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Request code 10000 is the one openImageChooser uses; a result with neither callback
            // pending is ignored.
            if (uploadCallback != null || uploadCallbacks != null) {
                // A cancelled picker or missing data gives null, which still has to be delivered
                // so the page's chooser is released.
                Uri result = ((data == null || resultCode != Activity.RESULT_OK) ? null : data.getData());
                if (uploadCallbacks != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    // Cleared after delivery, since a callback may be answered only once and the
                    // next chooser stores a new one.
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 binds the kept pendingCallback again through UsageAccessChecker.
            setPendingCallback(pendingCallback);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Repeats the caller's checks so the method is a no-op when called with any other request
        // or no pending callback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadCallbacks == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // With a multi-select result, every clip item becomes one entry, for example
                    // three picked images give an array of three URIs.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // a single file
                if (dataString != null) {
                    // When a data string is present, it replaces any list built from the clip
                    // data, so the page gets exactly one URI.
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // A cancelled or empty result delivers null.
        uploadCallbacks.onReceiveValue(results);
        uploadCallbacks = null;
    }


    private void initViews(View rootView) {

        toolbar = rootView.findViewById(R.id.toolbar_rl);
        webView = rootView.findViewById(R.id.tbsWebview);

        backView = rootView.findViewById(R.id.back_iv);
        closeView = rootView.findViewById(R.id.close_iv);
        titleView = rootView.findViewById(R.id.title_tv);

        refreshView = rootView.findViewById(R.id.refresh_iv);
        loadingView = rootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button hang off the WebView, so handleError on the WebView
        // can show them.
        webView.errorView = rootView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(createEmptyClickListener());
        closeView.setOnClickListener(createBackClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        // On SDK 25 or lower with a ROM that hasSpecialRom reports, the client goes on the inner
        // system WebView rather than the smtt wrapper.
        if (AppUtils.getSdkVersion() <= 25 && AppUtils.hasSpecialRom()) {
            // Attach the client to the wrapped system WebView found by reflection
            try {
                // If the field lookup or cast fails, the exception is swallowed and no
                // WebViewClient is set in this branch.
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                android.webkit.WebView webView = (android.webkit.WebView) field.get(this.webView);
                webView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // URLs with either fixed prefix stay inside this WebView; all others are
                        // handed to the system as an intent.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            // Only the smtt client's shouldInterceptRequest assigns
                            // requestReferer, so with this client it holds only a value set
                            // earlier by another path, or null.
                            if (!TextUtils.isEmpty(requestReferer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestReferer);
                                QfqWebViewFragment.this.webView.loadUrl(url, extraHeaders);
                            } else {
                                QfqWebViewFragment.this.webView.loadUrl(url, extraHeaders);
                            }
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // When no app can handle the intent, a toast is shown and the load is
                            // still reported as handled.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        // Returning true means the WebView never navigates by itself; every load
                        // goes through loadUrl or the intent above.
                        return true;
                    }

                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        // Hides the spinner and stops the pull-to-refresh indicator once the page
                        // finishes.
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                    super.onReceivedError(webView, webResourceRequest, error);
                    // Errors from both onReceivedError overloads go to the WebView's handleError,
                    // which uses the failing URL and error code.
                    QfqWebViewFragment.this.webView.handleError(activity, error.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // The URL string is computed but not used; only the request headers matter
                    // here.
                    webResourceRequest.getUrl().toString();
                    Map<String, String> headMap = webResourceRequest.getRequestHeaders();
                    // Remembers the header from each intercepted request, so the value from the
                    // latest request seen before a navigation is the one that navigation sends.
                    if (headMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        requestReferer = headMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return super.shouldInterceptRequest(webView, webResourceRequest);

                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Each page start shows the spinner and hides any earlier error view, which
                    // handleError may show again.
                    setLoadingVisibility(View.VISIBLE);
                    QfqWebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Same routing as the system-WebView client: the two fixed prefixes load in
                    // place, with the captured header when there is one.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(requestReferer)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestReferer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    // Always claims the navigation, so loads happen only through the explicit
                    // calls above.
                    return true;
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    QfqWebViewFragment.this.webView.handleError(activity, errorCode, failingUrl);

                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileParams) {
                // Stores the multi-file callback for onActivityResult; returning true tells the
                // WebView the chooser is handled.
                uploadCallbacks = filePathCallback;
                openImageChooser();
                return true;
            }

            // openFileChooser variants are not marked as overrides except the three-argument one;
            // each stores a single-file callback.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImageChooser();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openImageChooser();
            }
        });

        // Interfaces are added after both clients are set; the bridges were created in
        // onCreateView.
        registerJsInterfaces();
    }

    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses the literal 10000, which equals FILE_CHOOSER_REQUEST_CODE that onActivityResult
            // matches; if the chooser cannot start, the exception is swallowed and the pending
            // callback is never answered.
            startActivityForResult(intent, 10000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Called by a bridge to count a pending refresh; it runs the reload script at once only when
     * the fragment is already visible.
     */
    public void incrementAndReload() {
        reloadCount++;
        if (webView != null) {
            if (visible && reloadCount > 0) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setPendingCallback(CallbackInfo pendingCallback) {
        this.pendingCallback = pendingCallback;
        // UsageAccessChecker gets this fragment with the callback; onActivityResult calls this
        // again with the same callback for request code 17.
        UsageAccessChecker.bindCallback(pendingCallback, this);
    }

    /**
     * Returns at once on null, so a page opened without a config keeps the layout's default title
     * bar.
     */
    public void applyPageConfig(@Nullable TitleBarConfig pageConfig) {
        if (pageConfig == null) return;
        try {
            applyStatusBar();
            FrameLayout.LayoutParams test = (FrameLayout.LayoutParams) toolbar.getLayoutParams();

            // Pushes the toolbar below the system bar: on a notched screen by the status bar
            // height, otherwise by the window offset WebAppSdk reports.
            test.topMargin = WebAppSdk.hasNotch(activity) ? WebAppSdk.getStatusBarHeight(activity) : WebAppSdk.getWindowOffset(activity);
            toolbar.setLayoutParams(test);

            if (pageConfig.getButtonInfo() != null) {
                if (pageConfig.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.GONE);
                }
                // Without the swipe layout, the refresh button is still set but pull-to-refresh
                // setup is skipped.
                if (swipeRefreshLayout == null) return;
                if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);

                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull runs a fixed load string instead of a full reload, and
                            // onPageFinished clears the refreshing state.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyStatusBar() {

        // Reads the field, not a parameter, so it reflects whatever pageConfig currently holds.
        if (pageConfig == null) return;

        if (pageConfig.getStatusbar() != null) {
            AppUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }


    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button finishes the whole host activity rather than navigating back in
                // the page.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createEmptyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon while the WebView reloads the current page.
                final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    public void reloadPage() {
        if (webView != null) {
            // Unlike the refresh button, this runs a fixed load string rather than WebView.reload.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    public void registerJsInterfaces() {
        webView.addJavascriptInterface(videoAdHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onClose() {
        // Only the first call has an effect: it marks the fragment visible and reruns the reload
        // script if incrementAndReload was called before.
        if (!visible) {
            visible = true;
            if (reloadCount > 0) {
                // Posted to the UI thread because bridge callbacks may arrive on other threads and
                // the WebView must be used on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onRefresh2() {
        GuideUtils.sendEmpty(webView);
    }

    @Override
    public void runJsCallback(String functionName, int count) {
        // Builds the load string from fixed parts around the function name and count, then runs it
        // on the UI thread.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + functionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void showMessage(String title, String message) {
        GuideUtils.buildMessage(webView, title, message);
    }

    private void setLoadingVisibility(int visible) {
        try {
            // Passing VISIBLE also starts a timer that calls this method with GONE after 5000 ms,
            // so the spinner hides even if the page never finishes.
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The drawable is created once and reused for every later page start.
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each page start posts its own timer, so several loads in a row each end with a
                // hide call.
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    // Stopping the animation on hide keeps the drawable idle while the view is
                    // gone.
                    loadingDrawable.stop();
                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    @Override
    public void onProgress(int type, String config) {
        // Type 1 opens CoinPullVideoDialog with a ConfigInfo and type 2 opens GiftPullDialog with
        // an AdContent; any other type does nothing.
        if (type == 1) {
            if (!AppUtils.isEmpty(config)) {
                try {
                    JSONObject jsonObject = new JSONObject(config);

                    ConfigInfo data = new ConfigInfo();
                    data.jsonToObject(jsonObject);
                    if (!AppUtils.isEmpty(config)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        intent.setClass(getActivity(), CoinPullVideoDialog.class);
                        startActivity(intent);
                    }
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdHelper.showVideoAdWithType(data.adConfig.adType, data.adConfig.adCode, null);
                        }
                    }, data.adConfig.time * 1000);
                } catch (Exception ignored) {
                }

            }

        } else if (type == 2) {
            if (!AppUtils.isEmpty(config)) {
                try {
                    JSONObject jsonObject = new JSONObject(config);
                    AdContent data = new AdContent();
                    data.jsonToObject(jsonObject);
                    if (!AppUtils.isEmpty(config)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        intent.setClass(getActivity(), GiftPullDialog.class);
                        startActivity(intent);
                    }
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdHelper.showVideoAdWithType(data.adConfig.adType, data.adConfig.adCode, null);
                        }
                    }, data.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }


    public void updateUrlAndConfig(String url, String strConfig) {
        // Both values must be non-empty and the config must parse to a non-null object, otherwise
        // a toast is shown and the current page stays.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(strConfig)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        pageConfig = new Gson().fromJson(strConfig, TitleBarConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets the reload count and clears urlLoaded so loadPage, which now sees a non-null
        // config, loads the new URL.
        reloadCount = 0;
        this.url = url;
        // Also caches the new URL, so getStartUrl returns it if a later instance opens without a
        // config.
        MMKV.defaultMMKV().encode(URL_CACHE_KEY, this.url);
        urlLoaded = false;
        loadPage();
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    @Override
    public void onError2(String requestUrl) {

    }

    @Override
    public void onRetry() {
        // Retry sends the default message to the page through GuideUtils.
        GuideUtils.sendDefault(webView);
    }
}
