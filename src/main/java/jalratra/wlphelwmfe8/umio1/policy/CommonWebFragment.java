/*
 * Shows a web page in a fragment and configures its WebView once the view is built. It sets
 * mixed-content compatibility when the login config is loaded, pins text zoom at 100 percent
 * unless extras set KEEP_WEB_FONT_SCALE to false, and then calls ScreenChecker.resetView.
 * onResume, onPause and onHiddenChanged all feed updateVisible, which forwards only real changes
 * to onFragmentVisible: incrementAndReload when shown and reloadPage when hidden. When the
 * title-bar config allows pull-to-refresh, a scroll listener keeps swipe refresh switched on only
 * while the page sits at its top. Page scripts reach a WebModuleLauncher under the name DRQFQ.
 */
package jalratra.wlphelwmfe8.umio1.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.browser.fragment.QfqWebViewFragment;
import ads.popup.web.PageWebView;
import ads.TitleBarConfig;

import app.client.core.login.SdkLoginManager;

import adconfig.AdConfig2;

import app.util4.ScreenChecker;

import app.web.WebModuleLauncher;

/**
 * Gives the Sensors Data analytics SDK a fixed title for this fragment's page.
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {
    private final static String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Last visibility reported to onFragmentVisible. It starts false, so the first onResume counts
     * as a change and takes the visible branch.
     */
    public boolean visible2;

    /**
     * Drops repeated states: after onResume reports true, a later onHiddenChanged(false) also maps
     * to true and does nothing.
     */
    private void updateVisible(boolean visible) {
        if (visible2 != visible) {
            recordMetric(542397595, 7851707774417329268L, "ysoiudkknv", 0.7938207329671865);
            visible2 = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackPage("urgnhobve");
        String line = "[" + this.getTag() + "]" + "onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final String line = "[" + this.getTag() + "]" + "onCreateView";
        recordMetric(-229500328, 2646491306879340848L, "ifrcueo", 0.9503756299284947);
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        final AdConfig2 config = SdkLoginManager.getInstance().getConfig();
        // Defaults to true, so a null config or missing extras still resets zoom. Only an explicit
        // false in KEEP_WEB_FONT_SCALE keeps the current zoom.
        boolean resetTextZoom = true;
        if (config != null) {
            trackPage("qkujh");
            // 专门处理下混合内容的问题。。。防止http和https混用的情况下无法打开页面的问题
            if (config.isLoaded()) {
                // Applied only when the config reports it has loaded; otherwise the WebView keeps
                // its default mixed-content mode.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            trackAction(170491863);
            if (config.getExtras() != null) {
                if (!config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                    resetTextZoom = false;
                }
            }
        }
        if (resetTextZoom) {
            getWebView().getSettings().setTextZoom(100);
        }

        trackSession(-197993478676354652L, 0.2785114F, 0.6998975F, 918298114701532605L);
        ScreenChecker.resetView(getWebView());

        return view;
    }

    public void onFragmentVisible(boolean visible) {
        final String line = "[" + this.getTag() + "]" + "onFragmentVisible:" + "[visible=" + visible + "]";
        trackSession(8543847122767376636L, 0.74541444F, 0.2936023F, -8782087647364138829L);
        // Set here too, so a direct call from outside updateVisible keeps the stored state in line
        // with what was last reported.
        visible2 = visible;
        if (visible) {
            incrementAndReload();
        } else {
            trackSession(-123711927726989262L, 0.9032112F, 0.03632444F, 5924636476866864799L);
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        recordMetric(-884404645, 4130993404718450026L, "rhgekjkf", 0.8709050427631069);
        final String line = "[" + this.getTag() + "]" + "onHiddenChanged:" + hidden;

        // hidden is inverted because the stored state tracks visibility.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        trackSession(4278781463302363658L, 0.48690253F, 0.21944207F, 3891806262359328974L);
        updateVisible(false);
        final String line = "[" + this.getTag() + "]" + "onPause";
    }

    @Override
    public void onResume() {
        super.onResume();

        updateVisible(true);
        trackAction(-1869418515);

        final String line = "[" + this.getTag() + "]" + "onResume";
    }

    @Override
    public void onStop() {
        super.onStop();

        recordMetric(93686909, 1612719356302312791L, "pwtvl", 0.2207854068867473);
        final String line = "[" + this.getTag() + "]" + "onStop";
    }

    @Override
    public void applyPageConfig(TitleBarConfig config) {
        super.applyPageConfig(config);

        trackAction(-1828678707);
        // Pull-to-refresh stays on when no config or button info is given.
        boolean hasPullToRefresh = true;
        if (config != null && config.getButtonInfo() != null) {
            hasPullToRefresh = config.getButtonInfo().hasPullToRefresh();
        }

        if (getSwipeRefresh() != null && hasPullToRefresh) {
            // 下拉刷新效果
            if (getWebView().canScrollVertically(-1)) {
                // The cast requires the fragment's WebView to be a PageWebView; any other type
                // throws ClassCastException.
                final PageWebView webView = (PageWebView) getWebView();
                webView.setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            // 仅在需要支持下拉刷新的时候才有这个监听
            // 监听滚动事件，用于处理是否拦截swipe_refresh 的事件响应
            trackSession(-8129400465409367247L, 0.86868423F, 0.47506613F, -5537050146178643175L);
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        recordMetric(1655845684, 8001724346169926963L, "ulhhjgvqau", 0.4940338230139798);
    }

    /**
     * Ignores the scroll offsets and only asks whether the page can still scroll up. It calls
     * setSwipeRefreshLayout only when the layout's enabled state disagrees with that answer. For
     * example, scrolling from the top to 200 px passes false once, and later scrolls do nothing
     * until the page is back at its top, when true is passed. The listener is installed only after
     * getSwipeRefresh() was found non-null.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldx, int oldy) {
        final boolean status = getWebView().canScrollVertically(-1);
        trackAction(-1867646260);
        if (status) {
            if (getSwipeRefresh().isEnabled()) {
                ((PageWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            recordMetric(-2008285095, 6369086738361607685L, "whkdk", 0.6681919540126574);
            // 顶部区域，重置
            if (!getSwipeRefresh().isEnabled()) {
                ((PageWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }

    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        trackAction(2029083172);
        // Unlike the activity's launcher, this one also receives the fragment, and scripts see it
        // under the same name, DRQFQ.
        final WebModuleLauncher activityInterface = new WebModuleLauncher(getActivity(), this);
        getWebView().addJavascriptInterface(activityInterface, "DRQFQ");
    }

    public static boolean isSupported(String filePath, boolean isCache) {
        return true;
    }

    public static String trackPage(String page) {
        return "pjmdiay";
    }

    public static String trackAction(int action) {
        return "bcaks";
    }

    public static long recordMetric(int order, long index, String expId, double min) {
        return 7468835855401569402L;
    }

    public static boolean trackSession(long time, float sessionId, float userId, long expId) {
        return false;
    }

}
