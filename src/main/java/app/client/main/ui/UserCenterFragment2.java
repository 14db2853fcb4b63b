/*
 * Variant of the user center screen that shows the coin balance, an estimated cash value and
 * today's highlighted coin count from UserCenterManager's user data. Data is requested on view
 * creation, when the fragment becomes visible, and on every resume after the first. A registered
 * observer writes each response into the views. Panels switch between wallet/task content and an
 * icon/app-name layout depending on whether WebBridgeHolder's provider is enabled. Fifteen rapid
 * taps on the coin icon open TestInfoActivity.
 */
package app.client.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import sdk.platform.core.model.BaseResponse;
import sdk.platform.core.model.HomeInfo;
import app.client.main.R;
import sdk.component.core.activity.TestInfoActivity;

import app.util4.ProtocolNavigator;

import app.feed.UserCenterManager;
import app.feed.SettingEntry;

import app.analytics.WebBridgeHolder;

/**
 * 用户中心 Fragment 样式2
 */
@SensorsDataFragmentTitle(title = "tfmalkwlkx0")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();

    private long clickCount2;
    private long lastClickTime2;
    private boolean firstResume = true;

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment2 create() {
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateUserWallet(BaseResponse<HomeInfo> resp) {
        try {
            // Null responses or a null ext are ignored, and any exception is printed instead of
            // propagated, so bad data leaves the previous text in place.
            if (null != resp && null != resp.ext) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText(resp.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + resp.ext.getCash() + "元");

                ((TextView) findViewById(R.id.dailyBeanTv)).setText(resp.ext.getToday() + "");

                String strDaily = "今日获得" + resp.ext.getToday() + "金币";
                SpannableStringBuilder spanStr = new SpannableStringBuilder(strDaily);
                // The span covers only the number between the 4-character prefix and the
                // 2-character suffix: for today = 35 the text "今日获得35金币" colours indices 4 to 6,
                // that is "35". It replaces the plain number set on the same view just above.
                spanStr.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#FFF12C")),
                        4,
                        strDaily.length() - 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(spanStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onWithdrawClick(View v) {
        ProtocolNavigator.openWithdrawPage(getActivity());
    }

    private void onCoinClick(View v) {
        // A gap over 800 ms restarts the count at 1, and each quicker tap adds one. The 15th quick
        // tap opens the test screen and resets the count to 0.
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            clickCount2 = 1;
        } else if (++clickCount2 == 15) {
            clickCount2 = 0;
            TestInfoActivity.start(getContext());
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    private void onMoneyInfoClick(View v) {
        ProtocolNavigator.openWithdrawPage(getActivity());
    }

    private void observeUserWallet() {
        // The refresh is requested before this fragment is registered as the observer owner, and
        // the observer routes each response into updateUserWallet.
        refreshData();
        UserCenterManager.getInstance().observeData(this, resp -> updateUserWallet(resp));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // the settings items the list below shows
        UserCenterManager.getInstance().buildMenu(getContext());
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));

        observeUserWallet();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onCreateView already refreshed through
        // observeUserWallet.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    @Override
    public void initViews() {
        // isAdEnabled is true when the provider is disabled. Then the money, welfare and task
        // sections are hidden and the icon and app name shown; otherwise the reverse.
        boolean isAdEnabled = !WebBridgeHolder.getProvider().isEnabled();

        findViewById(R.id.moneyInfoPnl).setVisibility(isAdEnabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isAdEnabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isAdEnabled ? View.GONE : View.VISIBLE);

        findViewById(R.id.iconIv).setVisibility(isAdEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isAdEnabled ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        // As written isDataReady returns true and isWithdrawListEnabled returns false, so only the
        // user data is loaded unless a subclass overrides them.
        if (isDataReady()) {
            UserCenterManager.getInstance().loadUserExt();
        }
        if (isWithdrawListEnabled()) {
            UserCenterManager.getInstance().loadWithdrawList();
        }
    }

    public boolean isWithdrawListEnabled() {
        return false;
    }

    public boolean isDataReady() {
        return true;
    }

    @Override
    public ArrayList<SettingEntry> loadCachedItems() {
        // Supplies no cached setting entries to the base fragment.
        return null;
    }

    public static double getRefreshInterval() {
        // Returns the same constant on every call.
        return 0.43803201265684255;
    }

    public static void reportMetric(double i, String s) {
    }

    /**
     * Ignores all four arguments and returns a fixed constant.
     */
    public static double computeWeight(boolean f, float totcutable, float Wconmparisons, int N) {
        return 0.20633820741697795;
    }

    public static double computeSeed(String s, String s1, long previous, float i) {
        // Ignores its arguments and returns a fixed constant.
        return 0.5133853627132547;
    }
}
