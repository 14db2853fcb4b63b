/*
 * Runs a splash screen that plays a timed progress animation while an SDK initialises, then hands
 * over to a splash ad or a WeChat login button. startLoading starts the animation and the SDK
 * init; if the animation ends before any splash has been shown, it retries up to the configured
 * count and then shows a tappable error that restarts loading. Results come in through showSplash,
 * which moves to the UI thread before handleSplashResult either loads the ad into splashContainer
 * or reveals the login button. Subclasses supply the orientation, the completion hooks and
 * onSplashReady.
 */
package app.sdk.core.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.sdk.common.splash.SplashManager;
import app.sdk.common.splash.PrivacyActivity;
import app.sdk.common.splash.SplashConfig;
import app.client.core.login.SdkLoginManager;
import jalrozo.framework.app.AppResources;

import app.ads.config.ResultCallback;
import adconfig.AdConfig2;

import app.wechat.WeChatApi;

import app.util4.AppInitializer2;
import app.util4.ToastUtils2;

import app.ui2.StateListener;

import callback.RefreshLayoutHandle;

import app.analytics.WebAppSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

    /**
     * True from onCreate until onDestroy, so other code can tell whether a splash screen is
     * currently alive.
     */
    public static boolean running;
    public final String tag = "QfqSplashActivity";
    public String launchCode;
    public ValueAnimator progressAnimator;
    /**
     * Set by a tap on the error prompt so that the next startLoading calls initSdk even when the
     * login state is valid.
     */
    private boolean retryRequested;
    /**
     * Once true, the end of the progress animation no longer retries or shows the load error.
     */
    private boolean splashShown = false;
    /**
     * Number of automatic reloads already made after the animation ran out; it is reset to 0 once
     * the configured limit is reached and the error is shown.
     */
    private int retryCount;
    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;
    /**
     * Set by onAnimationCancel so that the end callback, which Android also fires after a cancel,
     * does not count as a timeout.
     */
    private boolean animationCancelled;
    /**
     * 广告容器
     */
    public ViewGroup splashContainer;
    /**
     * 登录按钮
     */
    private ImageView wxLoginButton;
    private ResultCallback loginCallback;

    public SplashActivity() {
    }

    /**
     * showSplash may be called off the main thread, so the view changes in handleSplashResult are
     * posted to the UI thread.
     */
    private void postShowSplash(final boolean show) {
        runOnUiThread(
                () -> handleSplashResult(show)
        );
    }

    private void exitApp() {
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        finish();
    }

    /**
     * privacyRequired is read before the one-time flag below can enable the login config, so on
     * that launch the checkbox follows the earlier config state.
     */
    private void setupLoginButton() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        final boolean privacyRequired = isPrivacyRequired();
        CheckBox checkBox = findViewById(AppResources.id.cb_privacy);
        if (privacyRequired && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWechatLoginClick(privacyRequired, checkBox, v));
        }
        // A one-time preference enables login for this start and is then removed, so it only takes
        // effect once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            SdkLoginManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // With login enabled, the padding is cleared from the top image and the ad container.
        if (SdkLoginManager.getInstance().getConfig().isEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 启动开屏动画
     */
    private void startSplashAnimation() {
        // The old animator is cancelled first, so its end listener sees animationCancelled and
        // does not start a second retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(config, animation));
        progressAnimator.addListener(
                new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        if (SdkLoginManager.getInstance().isLoginStateValid()) {
                            showLoginRetry();
                            return;
                        }
                        // Reached on timeout. With getAutoRetryTimes = 2, the first two ends raise
                        // retryCount to 1 and then 2 and reload; the third end finds 2 < 2 false,
                        // shows the error and resets the count.
                        if (!animationCancelled && !splashShown) {
                            if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                                retryCount++;
                                SplashActivity.this.startLoading(true);
                            } else {
                                triggerLoadError();
                                retryCount = 0;
                            }
                        }
                    }

                    public void onAnimationCancel(Animator animation) {
                        animationCancelled = true;
                    }
                });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The animator moves from 1 to 99 over 15000 ms unless the config gives a positive
        // timeout, so the bar never reaches 100 on its own.
        long timeout = 15000L;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            timeout = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start so that a cancel made during the restart above does not block the
        // new run's end handling.
        animationCancelled = false;
    }

    /**
     * Shows the configured error tip, or getDefaultErrorTips when none is set, and makes the whole
     * progress area tappable so the user can retry.
     */
    private void triggerLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String tips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(tips)) {
            tips = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        progressContainer.setOnClickListener(v -> onRetryClick(v));
    }

    /**
     * 处理显示闪屏结果
     */
    private void handleSplashResult(boolean show) {
        if (show) {
            splashShown = true;
            if (shouldShowAd()) {
                showMainSplash();
            } else {
                showSplashAd();
            }
            SdkLoginManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (SdkLoginManager.getInstance().isLoginStateValid()) {
                cancelAnimation();
                if (3 == SdkLoginManager.getInstance().getState()) {
                    showLoginRetry();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onSplashReady(show);
    }

    /**
     * Acts only when the login manager reports state 3. It stops the animator, fills the bar to
     * 100 and puts a fixed retry prompt in the status text.
     */
    private void showLoginRetry() {
        if (SdkLoginManager.getInstance().getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks are ignored while the state is 2, which this method sets itself before login starts,
     * so repeated taps do nothing. Each exit path sends its own statistics event.
     */
    private void onWechatLoginClick(boolean privacyRequired, CheckBox checkBox, View v) {
        if (SdkLoginManager.getInstance().getState() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // An unchecked privacy box blocks login only when isPrivacyRequired held at setup and the
        // checkbox exists.
        if (privacyRequired && checkBox != null && !checkBox.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        SdkLoginManager.getInstance().setState((byte) 2);
        if (TextUtils.isEmpty(SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkLoginManager.getInstance().notifyInitFailed("未绑定微信APPId");
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        if (WeChatApi.ensureApi(getApplicationContext(), SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkLoginManager.getInstance().notifyInitFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WeChatApi.loginWithWeChat(getApplicationContext(), SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // The progress animation starts here only when none is running, so login progress reuses
        // any animation already in progress.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startSplashAnimation();
        }
    }

    /**
     * Picks the text by state: login in progress, retry or first load. A custom tip with bad
     * format specifiers, or a null config, throws inside the try, and the built-in pattern is used
     * instead. Example: retryCount 1 at progress 40 with no reload tip gives the default retry
     * text with 1 and 40.
     */
    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;
        if (SdkLoginManager.getInstance().isLoginStateValid()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                String reloadTips = TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips();
                text = String.format(Locale.getDefault(), reloadTips, retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                String loadTips = TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips();
                text = String.format(Locale.getDefault(), loadTips, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }

        }
        statusText.setText(text);
    }

    /**
     * The listener is removed before reloading so a second tap cannot start loading twice.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        startLoading(true);
    }


    @Override
    public void onActivityResult(
            int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // For request code 70, a cancelled result broadcasts the exit action and finishes the
        // activity, and an OK result initialises the application before onLoginComplete.
        if (requestCode == 70) {
            String resultMessage = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initApplication(getApplication());
                onLoginComplete();
            }
        }
    }

    public abstract void onLoginComplete();

    public abstract void onLoadComplete();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation comes from the subclass's getRequestedOrientation.
        setRequestedOrientation(getRequestedOrientation());
        running = true;
        // The window feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        initViews();
        // With no "code" extra, the launch is treated as "splash", which enables the progress
        // animation in startLoading.
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        // Loading starts here only when PrivacyActivity.showIfNeeded returns true.
        if (PrivacyActivity.showIfNeeded(this)) {
            startLoading(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public void onDestroy() {
        running = false;
        cancelAnimation();
        super.onDestroy();
    }

    /**
     * 隐私协议是否需要显示
     */
    public boolean isPrivacyRequired() {
        // Needs both the "UMENG_CHANNEL" metadata equal to "0" and login enabled in the config.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) &&
                SdkLoginManager.getInstance().getConfig().isEnabled();
    }

    /**
     * 获取布局ResId
     */
    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    /**
     * 初始化View
     */
    public void initViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        // Tags the ad container so it can be found again by this tag string.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        setupLoginButton();
    }

    public void showMainSplash() {
        showSplashAd();
    }

    public abstract int getRequestedOrientation();

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Hides the progress area even when no animator is running.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 展示用户独特的标示
     */
    public void showUserInfo() {
        AdConfig2 adConfig = SdkLoginManager.getInstance().getConfig();
        if (adConfig != null && adConfig.isAutoPlay()) {
            String userCode = WebAppSdk.getDeviceToken();
            if (TextUtils.isEmpty(userCode)) {
                return;
            }
            TextView textView = findViewById(AppResources.id.tv_user);
            textView.setVisibility(View.VISIBLE);
            textView.setText(QfqStringUtil.format("【%s + %d】", userCode, WebAppSdk.getTurn2()));
            textView.postDelayed(() -> textView.setVisibility(View.GONE), 500);
        }
    }

    /**
     * 启动加载动作
     */
    public void startLoading(boolean hasBusinessState) {
        if ("splash".equals(launchCode)) {
            startSplashAnimation();
        } else {
            showUserInfo();
        }
        if (loginCallback == null) {
            loginCallback = new RefreshLayoutHandle(this);
            SdkLoginManager.getInstance().addCallback(loginCallback);
        }
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            SdkLoginManager.getInstance().initSdk(getApplication());
        } else if (!SdkLoginManager.getInstance().isLoginStateValid()) {
            SdkLoginManager.getInstance().initSdk(getApplication());
        }
        onLoadComplete();
    }

    /**
     * 展示广告
     */
    public void showSplashAd() {
        // For launches other than "splash", the container padding is cleared and the last
        // loadSplash argument is true.
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addCallback(new StateListener() {
            @Override
            public void onStateChanged(int state) {
                // Any state change finishes the activity with a fade; a result only stops the
                // progress animation.
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onResult(String resultCode, String resultReason, String group) {
                cancelAnimation();
                showUserInfo();
            }

        });
        SplashManager.getInstance().loadSplash(SplashActivity.this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    /**
     * With false, handleSplashResult goes straight to showSplashAd; subclasses that return true go
     * through showMainSplash.
     */
    public boolean shouldShowAd() {
        return false;
    }

    /**
     * 闪屏准备
     */
    public abstract void onSplashReady(boolean show);

    /**
     * 获取默认的错误提示
     */
    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }

    /**
     * Back is swallowed here and in onKeyDown, so the splash screen cannot be left with the back
     * key.
     */
    @Override
    public void onBackPressed() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for splash results; it may be called from any thread.
     */
    public void showSplash(boolean show) {
        postShowSplash(show);
    }
}
