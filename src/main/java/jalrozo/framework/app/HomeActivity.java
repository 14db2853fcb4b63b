package jalrozo.framework.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.widget.ModulePagerView;
import com.sdk.core.widget.TabBar;

import app.client.core.login.SdkLoginManager;
import app.module2.AdLoader2;
import app.sdk.common.splash.SplashManager;
import app.settings.SettingsBridge;
import app.ui2.StateListener;
import app.util4.StatusBarHelper;
import vch.qqf.common.module.IQfqModule;

/**
 * The main screen's base: it puts the splash on top of itself at start, shows the bottom tabs once
 * the account is logged in, switches tabs on request and closes on EXIT_APP (privacy refused, forced
 * update cancelled).
 */
public abstract class HomeActivity extends AppCompatActivity {

    public ModulePagerView pagerView;
    public TabBar tabBar;

    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        IntentFilter filter = new IntentFilter("EXIT_APP");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
        if (savedInstanceState == null) {
            showStartSplash(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The splash asks to be shown again through the launch intent with its code.
        if (intent != null && intent.hasExtra("code")) {
            showStartSplash(intent);
        }
    }

    private void showStartSplash(Intent intent) {
        String code = intent != null ? intent.getStringExtra("code") : null;
        SplashManager.getInstance().addCallback(new StateListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 0) {
                    initSuccess();
                }
            }

            @Override
            public void onResult(String code, String requestId, String adId) {
            }
        });
        SplashManager.startSplash(this, TextUtils.isEmpty(code) ? SplashManager.SPLASH_CODE : code);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        pagerView = findViewById(AppResources.id.module_pager_view);
        tabBar = pagerView.getBottomTabView();
        SdkLoginManager.getInstance().addCallback(new SettingsBridge(this));
    }

    /**
     * Login result: once logged in the tabs are set up.
     */
    public void onLoginChanged(boolean loggedIn) {
        if (loggedIn && !isFinishing()) {
            refresh();
        }
    }

    /**
     * Builds the tabs from the navigation config and selects the default one.
     */
    public void refresh() {
        pagerView.setupTabs(this);
        tabBar = pagerView.getBottomTabView();
        if (!isTabBarEnabled()) {
            tabBar.setVisibility(View.GONE);
        }
        pagerView.setCurPage(AdLoader2.getInstance().getCurrentIndex());
        onMainPageShown(pagerView.getPageSize());
    }

    /**
     * The main page is shown with this many tabs.
     */
    public void onMainPageShown(int count) {
    }

    /**
     * The splash finished with its ad shown.
     */
    public void initSuccess() {
    }

    public void onTabChanged(int position) {
    }

    public boolean isTabBarEnabled() {
        return false;
    }

    public IQfqModule getCurrentModule() {
        return pagerView.getModule(pagerView.getCurPageIndex());
    }

    /**
     * Opens the tab named by the module name or page address; anything else goes to handleRoute.
     *
     * @return true when a tab was switched to
     */
    public boolean openWebGame(String url) {
        if (TextUtils.isEmpty(url) || pagerView == null) {
            return false;
        }
        int index = pagerView.getBottomTabView().getTabIndex(url);
        if (index < 0) {
            index = pagerView.findPageIndex(url);
        }
        if (index >= 0) {
            pagerView.setCurPage(index);
            return true;
        }
        return handleRoute(url);
    }

    /**
     * Commands that are not tabs; subclasses handle their own.
     */
    public boolean handleRoute(String command) {
        return false;
    }

    public boolean canSetMemberFlag() {
        return false;
    }

    /**
     * Whether the SDK start is left to the subclass.
     */
    public boolean needsSdkInit() {
        return false;
    }

    /**
     * Status bar: transparent over a full-screen page, or the app's own colour.
     */
    public void configureWindow(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            StatusBarHelper.setTransparentStatusBar(this);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
