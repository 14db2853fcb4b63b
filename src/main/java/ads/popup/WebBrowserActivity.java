/*
 * Shows a web page in a Tencent X5 WebView under a toolbar and status bar styled by a
 * TitleBarConfig JSON, which comes from the launch intent or from saved state. onCreate reads the
 * arguments, picks one of two layouts, wires the views, the web and chrome clients and two
 * JavaScript interfaces, registers local broadcast receivers and two CallbackManager entries keyed
 * from the URL, and then loads the URL. The page reaches native code through the interfaces, and
 * the host callbacks (onError2, onProgress, onClose, runJsCallback) answer by restyling the bars,
 * opening reward dialogs or running script in the page. Image picks for page file inputs go out
 * and come back through request code 10000. exitBrowser and onDestroy share the cleaned flag, so
 * clearCache runs at most once along those two paths.
 */
package ads.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sdk.lib.core.AppResources;
import app.update.webbridge.WebViewCallbackBridge;
import ads.popup.web.NetworkErrorView;
import ads.popup.web.PageWebView;
import ads.TitleBarConfig;
import sdk.lib.core.ads.model.PageParams;
import ad.model.AdContent;
import ad.model.CallbackInfo;
import ad.model.ConfigInfo;
import app.reward.dialog.CoinPullVideoDialog;
import app.reward.dialog.GiftPullDialog;
import app.splash.ui.OrientationFixActivity;

import app.ads2.AdHolder;
import app.ads2.GuideUtils;
import app.ads2.CallbackManager;

import app.ads5.AdSdkManager;

import app.analytics.WebAppSdk;

import app.webbridge.JsBridge;
import app.webbridge.AdJsBridge;

import app.host.ActivityHost;

import loading.LoadingDrawable;

import ad.select.ToastUtil;
import ad.select.JsonObjectReleaser;
import ad.select.JsonUtils2;
import ad.select.AppUtils;
import ad.select.UsageAccessChecker;

import provider.HostProvider;

import codec.StringDecoder;

public class WebBrowserActivity extends OrientationFixActivity implements ActivityHost, HostProvider {
    /**
     * Request code for the image picker; onActivityResult sends results with this code to the
     * stored file callback, and code 17 goes to the pending-callback path instead.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private PageWebView webView;
    private TextView titleView;
    private ImageView closeButton;
    private ImageView backButton;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private String initialUrl;

    private Context context;
    /**
     * Set by exitBrowser so that onDestroy skips a second clearCache.
     */
    private boolean cleaned = false;
    /**
     * Header value captured by shouldInterceptRequest and sent again on navigations that stay
     * inside the WebView; the most recent request carrying the header wins.
     */
    private String referer;

    private WebViewCallbackBridge.DownloadReceiver downloadReceiver;
    private WebViewCallbackBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Key computed from initialUrl; loadInitialPage registers two CallbackManager entries under
     * it, and clearCache removes them.
     */
    private String pageKey;
    /**
     * Kept so that a result for request code 17 can attach the same callback again through
     * setPendingCallback.
     */
    private CallbackInfo pendingCallback;

    private LoadingDrawable loadingDrawable;
    private AdJsBridge jsInterface;
    private JsBridge videoAdManager;

    private AdHolder adHolder;
    /**
     * Single-Uri callback from the openFileChooser path; onActivityResult uses it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; handleFileChooserResult answers it and then
     * clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private TitleBarConfig config;
    /**
     * Set once by onClose; from then on, every onResume runs a script in the page.
     */
    private boolean needsReload = false;

    /**
     * Builds fixed page params: orientation 1, back shown, close and refresh hidden, toolbar
     * status 1, and a blank title replaced by "". The built params and the raw URL go into two
     * separate extras, which readLaunchArgs reads back.
     */
    public static void startActivity(Activity activity, PageParams pageConfig) {
        Intent intent = new Intent();
        PageParams.Builder builder = new PageParams.Builder();
        builder
                .title(JsonUtils2.isBlank(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Must run after setLayout, because every lookup here needs the inflated layout, and before
     * loadUrlDirectly, so the clients and JS interfaces exist for the first page.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyConfig turns it on only when the config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // The error view is stored on the WebView so that handleError can show it and
        // onPageStarted can hide it.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Also stops the swipe spinner, so a refresh started by pulling ends when the page
                // finishes.
                setLoadingVisible(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                setLoadingVisible(View.VISIBLE);
                // Hides an error left from an earlier failure, so a retry that works shows the
                // page again.
                WebBrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Hands the error code and the failing request URL to the WebView's own error
                // handling.
                WebBrowserActivity.this.webView.handleError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // HTTP error statuses only reach super; no error view is shown for them.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                // Copies the header from every request that has it, so referer follows the latest
                // such request.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // URLs with either prefix load in this WebView with the saved referer header when
                // one exists. Returning true in both branches means the WebView never handles the
                // navigation by itself.
                if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(s, extraHeaders);
                    } else {
                        webView.loadUrl(s, extraHeaders);
                    }
                    return true;
                }
                // Other schemes are handed to an external app
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                // If no installed activity can handle the intent, a toast is shown instead of
                // starting one.
                ComponentName resolveInfo = intent.resolveActivity(WebBrowserActivity.this.getPackageManager());
                if (resolveInfo == null) {
                    ToastUtil.showToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // NEW_TASK with RESET_TASK_IF_NEEDED starts the other app in its own task, not
                    // on this activity's stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebBrowserActivity.this.startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String s, String s1) {
                super.onReceivedError(webView, errorCode, s, s1);
                // Older callback signature; the last argument is the failing URL, handled the same
                // way as in the request-based overload.
                WebBrowserActivity.this.webView.handleError(context, errorCode, s1);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the page waits until this callback gets a value, so
                // onActivityResult must pass something to it, even null.
                WebBrowserActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                // Stored for the single-Uri branch of onActivityResult.
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void legacyFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void legacyFileChooserWithType(ValueCallback valueCallback, String s) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });
        // Added before any loadUrl call in onCreate, so the first page can already reach both
        // objects.
        addJsInterfaces();
    }

    /**
     * Opens an image picker on the external images content URI. Any exception, for example when no
     * activity takes the intent, is swallowed, and the stored callback then gets no answer.
     */
    private void openImagePicker() {
        try {
            Intent imageIntent = new Intent();
            imageIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            imageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(imageIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        Uri[] uris = null;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uris[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Returns early when no page is waiting, for example after a restart has lost the
            // stored callbacks.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // The single Uri is only used by the legacy callback; a cancel or a missing intent
            // gives null.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The multi-Uri callback comes first; only one of the two is expected to be set for a
            // given pick.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Attaches the saved callback again once the screen for request code 17 returns.
            setPendingCallback(pendingCallback);
        }
    }

    /**
     * Shows or hides the loading image and starts or stops its drawable to match. The drawable is
     * created on the first show and reused after that. Each show posts its own five-second hide
     * through adHolder, and runOnUiThread keeps that hide on the main thread. A hide before any
     * show reaches stop on a null drawable, and the catch below absorbs that.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                adHolder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JavaScript is turned off before the callbacks are cleared, so the page cannot call the
     * bridges while the activity finishes.
     */
    private void exitBrowser() {
        if (!cleaned) {
            cleaned = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new AdJsBridge(this);
        videoAdManager = new JsBridge(this);
        adHolder = new AdHolder();
        readLaunchArgs(savedInstanceState);
        if (AppUtils.isEmpty(initialUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setLayout();
        initViews();
        applyConfig(config);
        if (savedInstanceState != null) {
            // After a restore with no token the activity finishes, but this call still goes on to
            // register the receivers and load the page.
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        registerReceivers();

        loadInitialPage();
        loadUrlDirectly();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // readLaunchArgs reads the page's config and url back from here when the screen is recreated.
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Saved state comes first and uses the same keys as the intent, because onSaveInstanceState
     * copies the extras into it. config stays null when the JSON is empty, and malformed JSON
     * makes Gson throw from onCreate.
     */
    private void readLaunchArgs(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!AppUtils.isEmpty(configJson)) {
            config = new Gson().fromJson(configJson, TitleBarConfig.class);
        }
    }

    /**
     * The second layout is used only when the config has a toolbar section; onError2 can change
     * config later, but the layout stays as it is.
     */
    private void setLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Both receivers are inner objects of one bridge that holds the WebView and the JS interface.
     * They are registered with LocalBroadcastManager, so only broadcasts from this process reach
     * them, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewCallbackBridge callbackBridge = new WebViewCallbackBridge(webView, jsInterface);
        downloadReceiver = callbackBridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = callbackBridge.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    private void loadInitialPage() {
        if (!AppUtils.isEmpty(initialUrl)) {
            pageKey = JsonObjectReleaser.computeKey(initialUrl);
            // The main entry turns each result into a script URL built from the result and
            // initialUrl and runs it in the page.
            CallbackManager.getInstance().addCallback(pageKey, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + initialUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The second entry, under a prefixed key, ignores its result and runs a fixed script;
            // clearCache posts to this key on exit.
            CallbackManager.getInstance().addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadUrlDirectly() {
        webView.loadUrl(initialUrl);
    }

    /**
     * Close always leaves, whatever history the page has.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitBrowser();
                exitWithAnimation();
            }
        };
    }

    /**
     * Does nothing when config is null. With button info, history comes first, and only then does
     * the intercept flag send a script to the page instead of exiting. onKeyDown checks the
     * intercept flag before history.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (config != null) {
                    if (config.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (config.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitBrowser();
                                exitWithAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitBrowser();
                            exitWithAnimation();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the tapped button once while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reload starts a new page load, and onPageStarted then hides the error view.
                webView.reload();
            }
        };
    }

    /**
     * Posts a null result under the prefixed key before both entries are removed. The removals run
     * only when a key and a URL exist.
     */
    private void clearCache() {
        CallbackManager.getInstance().postResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, null);
        if (pageKey != null && !AppUtils.isEmpty(initialUrl)) {
            CallbackManager.getInstance().removeCallback(pageKey);
            CallbackManager.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is taken out of its parent before it is destroyed; loading is stopped
            // and JavaScript turned off first.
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
        // Clears the callbacks when the activity ends without exitBrowser, for example when the
        // system finishes it.
        if (!cleaned) {
            clearCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null) {
            if (config.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitBrowser();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void runJsCallback(String type, int status) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onRefresh2() {
        GuideUtils.sendEmpty(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onClose() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Stored so that onActivityResult can attach the same callback again for request code 17.
     */
    public void setPendingCallback(CallbackInfo callback) {
        pendingCallback = callback;
        UsageAccessChecker.attachCallback(pendingCallback, this);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showMessage(String s, String s1) {
        GuideUtils.buildMessage(webView, s, s1);
    }

    public void addJsInterfaces() {
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRetry() {
        GuideUtils.sendDefault(webView);
    }

    @Override
    public void onError2(String msg) {
        if (AppUtils.isEmpty(msg)) return;
        config = new Gson().fromJson(msg, TitleBarConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(config);
            }
        });
    }

    /**
     * With a toolbar section, hidden buttons stay INVISIBLE and keep their space, and
     * pull-to-refresh is always off. Without one, hidden buttons are GONE and the status bar
     * section sets the toolbar's top margin. A bad colour string makes Color.parseColor throw; the
     * catch logs it, and the rest of the config is skipped.
     */
    public void applyConfig(TitleBarConfig config) {
        if (config == null) return;
        try {
            if (config.getToolbar() != null) {
                if (AppUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    // An empty colour falls back to the SDK background colour, and the status bar
                    // below uses a fixed value.
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!AppUtils.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (AppUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    AppUtils.setStatusBarStyle(WebBrowserActivity.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    AppUtils.setStatusBarStyle(WebBrowserActivity.this, false, config.getToolbar().getToolbarBgColor(), false);
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    if (config.getStatusbar().isPenetrable()) {
                        AppUtils.setStatusBarStyle(WebBrowserActivity.this, true, null, config.getStatusbar().isDark());
                        // A see-through status bar needs the toolbar moved down: it uses the
                        // status bar height on notched screens and the window offset on others.
                        // The cast requires the toolbar's parent to be a FrameLayout.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = WebAppSdk.hasNotch(WebBrowserActivity.this) ? WebAppSdk.getStatusBarHeight(WebBrowserActivity.this) : WebAppSdk.getWindowOffset(WebBrowserActivity.this);
                        toolbarLayout.setLayoutParams(params);
                    } else {
                        if (!AppUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                            AppUtils.setStatusBarStyle(WebBrowserActivity.this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // An opaque status bar takes its own space, so any earlier margin is reset
                        // to zero.
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    // Pulling runs a script in the page instead of reloading the
                                    // URL; onPageFinished stops the spinner only when a page load
                                    // finishes.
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
            e.printStackTrace();
        }
    }


    @Override
    public void onProgress(int status, String data) {
        if (status == 1) {
            if (!AppUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(object);
                    if (!AppUtils.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(WebBrowserActivity.this, CoinPullVideoDialog.class);
                        startActivity(intent);
                    }
                    adHolder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, configInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (status == 2) {
            if (!AppUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    AdContent adContent = new AdContent();
                    adContent.jsonToObject(object);
                    if (!AppUtils.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adContent);
                        intent.setClass(WebBrowserActivity.this, GiftPullDialog.class);
                        startActivity(intent);
                    }
                    adHolder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adContent.adConfig.adType, adContent.adConfig.adCode, null);
                        }
                    }, adContent.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }
}
