/*
 * Shows one web page under a styled toolbar: onCreate reads a JSON title-bar config and a url from
 * the launch Intent, or from saved state after recreation, styles the bar from the config and
 * loads the url. initViews must run before applyConfig and loadUrl, because it finds the views
 * that both use. The WebViewClient copies one request header value into currentUrl and sends it
 * back on later in-view loads whose url starts with one of two decoded prefixes, while any other
 * url is handed to an outside app. Progress, title and load errors from the WebView drive the
 * progress bar, the title text and the error view.
 */
package ads.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.AppResources;
import ads.popup.web.NetworkErrorView;
import ads.popup.web.RefreshWebView;
import ads.TitleBarConfig;
import app.splash.ui.OrientationFixActivity;

import decoder.StringDecoder;

import ad.select.StatusBarUtils;
import ad.select.AppUtils;

/**
 * web 对象
 */
public class WebActivity extends OrientationFixActivity {
    /**
     * Set to the activity itself in the constructor, so the anonymous listeners and WebView
     * clients can pass it without an outer-class reference.
     */
    private Context context;
    private RelativeLayout toolbar;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private RefreshWebView webView;
    private String url;
    /**
     * Parsed title-bar settings; stays null when no config string arrives, and applyConfig then
     * leaves the layout defaults in place.
     */
    private TitleBarConfig config;
    /**
     * Header value taken from intercepted requests and written by a WebView callback; it is empty
     * until such a request is seen.
     */
    private String currentUrl;
    public WebActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter,AppResources.anim.qfq_alpha_out);
        setContentView(AppResources.layout.qfq_activity_ext_web);
        // Default status bar colour; applyConfig may replace it later if the config names its own
        // colour.
        StatusBarUtils.setStatusBarColor(WebActivity.this,getResources().getColor(AppResources.color.qfq_colorSdkBg),0);
        initViews();
        String config;
        // A non-null bundle means the activity is being recreated, so both values come from the
        // extras that onSaveInstanceState copied in rather than from the Intent.
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Gson runs only on a non-empty string, so an absent extra leaves this.config null instead
        // of failing to parse.
        if (!AppUtils.isEmpty(config)) {
            this.config = new Gson().fromJson(config, TitleBarConfig.class);
        }
        applyConfig(this.config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate reads the page's config and url back from here when the screen is recreated.
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshButton=findViewById(AppResources.id.refresh_iv);
        toolbar = findViewById(AppResources.id.toolbar_rl);
        // The error view is attached to the WebView so that showLoadError can show it;
        // onPageStarted hides it again on the next load.
        webView.errorView= findViewById(AppResources.id.netErrorView);
        // The error view's reload button and the toolbar refresh button both reload the current
        // page; only the refresh button also spins.
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                // When an intercepted request carries the header with this decoded name, its value
                // is kept so shouldOverrideUrlLoading can resend it.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    currentUrl = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Delegates to the string overload, whose default in WebViewClient returns null,
                // so the request still loads from the network as usual.
                return shouldInterceptRequest(webView, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // Urls with either decoded prefix stay in this WebView; every other url is offered
                // to another app through an Intent.
                if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // The stored header is added only when one has been captured; otherwise the
                    // url loads with an empty header map.
                    if (!TextUtils.isEmpty(currentUrl)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentUrl);
                        view.loadUrl(s, extraHeaders);
                    } else {
                        view.loadUrl(s, extraHeaders);
                    }

                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    // resolveActivity returns null when no installed app can handle the url, and
                    // then the link is dropped instead of throwing ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true tells the WebView this method has handled the url, so it never
                // starts its own load of it.
                return true;
            }

            // Older, int-based error callback; it reports to showLoadError the same way as the
            // request-based overload above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }


        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100; onPageFinished hides the bar once loading ends.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces any title set by applyConfig as soon as the page
                // reports one.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                // The rotation only animates the refresh icon; the reload starts at the same time
                // and does not wait for it.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks back through the WebView history first; only when no earlier page is left
                // does the button close the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithAnimation();
                }
            }
        };
    }


    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back button, close finishes at once, even with history left, and does
                // not call exitWithAnimation.
                finish();
            }
        };
    }

    /**
     * Each section is applied only when it is present, so a missing statusbar, toolbar or
     * buttonInfo keeps the layout's defaults. Color.parseColor throws IllegalArgumentException on
     * a badly formed colour string; the catch below then stops the remaining settings, while those
     * already applied stay in effect.
     */
    public void applyConfig(TitleBarConfig config) {
        try {
            if (config == null) {
                return;
            }
            if (config.getStatusbar() != null) {
                if (!AppUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtils.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
            }
            if (config.getToolbar() != null) {
                if (AppUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    // An empty toolbar colour falls back to the same SDK background colour used
                    // for the status bar in onCreate.
                    toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!AppUtils.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasBack()) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the hidden button's space, so the other
                    // toolbar views do not shift.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
