/*
 * Main screen of the chicken-raising app, built on the shared main base activity. It enforces
 * use-time limits: onPause adds the time since the last onResume to counters in MMKV, and onResume
 * compares those counters with the teenager-mode and anti-addiction limits and shows at most one
 * tips dialog. refresh may first fetch an A/B test group, keep the first group it receives in
 * MMKV, load that group's bottom tab list from assets, and then hand over to the base refresh. It
 * also handles two extra route commands, an EventBus event that opens a web page, an exit request
 * sent by intent, and a statistic for the red packet tab.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.config4.AbTestConfigFetcher;

import app.common.FileUtil;

import app.analytics.WebAppSdk;
import app.analytics.WebBridgeHolder;

import app.network.ResponseCallback;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.core.main.ui.base.MainBaseActivity;

import app.feed.ApiUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ads.GeneralConfig;

import app.util.IdCardUtils;

import app.module2.AdLoader2;

import app.events.GameEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.config2.Settings2;

import api.AdSdk;

import com.sdk.core.widget.TabBar;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

import app.share.UrlRequestBuilder;

@Route(path = "/app_raise_chickens/main/activity")
public class ZalsaRoMainActivity extends MainBaseActivity {
    /**
     * Created on first need and then reused, so each resume that hits a limit shows the same
     * dialog instance rather than building a new one.
     */
    private AntiAddictionTipsDialogFragment antiAddictionTipsFragment;
    private TeenagerModeTipsDialogFragment teenagerTipsFragment;

    /**
     * 青少年模式使用时长检测
     */
    private boolean isTeenagerLimitReached() {
        // Returns true only when the web bridge is open, the device id reads exactly "0", a
        // teenager password is stored (mode on), and the stored teenager use time is at least
        // 2,400,000 ms (40 minutes). For example, 2,400,000 returns true and 2,399,999 returns
        // false.
        String pwd = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        String antiPsw = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (WebBridgeHolder.getProvider().isOpen()) {
            if (!StringUtils.isEmpty(WebAppSdk.getDeviceId()) && WebAppSdk.getDeviceId().equals("0")) {
                if (!StringUtils.isEmpty(pwd)) {
                    long teenagerUseTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME");
                    if (teenagerUseTime >= 2400000L) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 防沉迷检测
     */
    private boolean isAntiAddictionLimitReached() {
        if (WebBridgeHolder.getProvider().isOpen()) {
            if (!StringUtils.isEmpty(WebAppSdk.getDeviceId()) && WebAppSdk.getDeviceId().equals("0")) {
                // APP_USE_TIME is the running total that onPause adds to, in elapsed-realtime
                // milliseconds.
                long appUseTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
                String cardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                // When no ID card number is stored, age stays 0 and so counts as under 18.
                int age = 0;
                if (!StringUtils.isEmpty(cardNumber)) {
                    age = IdCardUtils.getAgeFromId(cardNumber); // 获取用户年龄
                }
                // The limit is strictly more than 10,800,000 ms (3 hours). Exactly 3 hours returns
                // false, while 3 hours plus 1 ms with age 17 or no stored ID returns true.
                if (appUseTime > 10800000L && age < 18) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Read and reset by the tab listener; while it is false, one selection of the red packet tab
     * goes unreported.
     */
    private boolean tabSelectionEnabled = true;




    //反沉迷
    private void showAntiAddictionTips() {
        if (antiAddictionTipsFragment == null) {
            antiAddictionTipsFragment = new AntiAddictionTipsDialogFragment();
        }
        // Skips a destroyed fragment manager, where show would fail, and a dialog that is already
        // added, so repeated resumes do not stack copies.
        if (!getSupportFragmentManager().isDestroyed()&&!antiAddictionTipsFragment.isAdded()) {
            antiAddictionTipsFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }
    }

    /**
     * 青少年模式
     */
    private void showTeenagerModeTips() {
        if (teenagerTipsFragment == null) {
            teenagerTipsFragment = new TeenagerModeTipsDialogFragment();
        }
        // Same guard as the anti-addiction dialog, under its own tag.
        if (!getSupportFragmentManager().isDestroyed()&&!teenagerTipsFragment.isAdded()) {
            teenagerTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
    }


    /**
     * Delivered on the main thread. Only events of type OPEN_WITH_DRAW_WEB with a non-empty String
     * payload act, and only when the share service exists; the payload becomes the request path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameEvent event) {
        if (event != null && !QfqStringUtil.isStringEmpty(event.type)) {
            if (event.type.equals("OPEN_WITH_DRAW_WEB")) {
                //WebView打开指定URL
                if (event.payload instanceof String && !StringUtils.isEmpty((String) (event.payload)) && AdSdk.getShareService() != null) {
                    AdSdk.getShareService().initShareSdk(this, new UrlRequestBuilder().withPath((String) (event.payload)).build(false));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable @nullness.NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second register call from throwing. onDestroy undoes the
        // registration so the bus holds no reference to a destroyed activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent carrying TAG_EXIT = true ends the whole process with System.exit, not just
            // this activity.
            boolean isExit = intent.getBooleanExtra("TAG_EXIT", false);
            if (isExit) {
                System.exit(0);
            }
        }
    }

    /** When the main screen last came to the front; the time until it leaves counts as use time. */
    private long resumedAt;

    @Override
    public void onPause() {
        super.onPause();
        // the counters live in MMKV, which the start opens once the user has agreed to the privacy terms
        if (MMKV.getRootDir() == null) {
            return;
        }
        // Elapsed realtime is not affected by wall-clock changes. For example, resuming at
        // 1,000,000 and pausing at 1,600,000 adds 600,000 ms (10 minutes) to each counter.
        long used = SystemClock.elapsedRealtime() - resumedAt;
        MMKV.defaultMMKV().encode("APP_USE_TIME", MMKV.defaultMMKV().decodeLong("APP_USE_TIME") + used);
        // Time counts towards the teenager limit only while the mode is on (a password is stored).
        if (!StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"))) {
            MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") + used);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stamped before the checks so that the next onPause measures from this point.
        resumedAt = SystemClock.elapsedRealtime();
        if (ready) {
            //检测青少年模式
            boolean teenagerLimit = isTeenagerLimitReached();
            boolean antiAddictionLimit = isAntiAddictionLimitReached();
            // The teenager limit takes priority: the anti-addiction dialog shows only when the
            // teenager limit is not reached, so one resume shows at most one dialog.
            if (teenagerLimit) {
                showTeenagerModeTips();
            } else {
                //检测防沉迷
                if (antiAddictionLimit) {
                    showAntiAddictionTips();
                }
            }
        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onPageReady() {

    }


    public void setupTabListener() {
        if (tabBar != null) {
            // The index is looked up once per install; onTabChanged installs the listener again
            // after every tab change.
            int tabIndex = tabBar.getTabIndex("RED_PACKET_GROUP");
            tabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    if (tabSelectionEnabled) {
                        if (position == tabIndex) {
                            //统计事件
                            QfqStatistics.create("redPacketGroupPv")
                                    .params("redpacketgroup_Pv_source", "底部tab")
                                    .send();
                        }
                    }
                    // Reset after every selection, so clearing the flag mutes reporting for one
                    // selection only.
                    tabSelectionEnabled = true;
                }
            });
        }
    }

    @Override
    public void setupMainTabs() {
    }

    @Override
    public void refresh() {
        // super.refresh runs once on each path. It runs directly when the bridge is closed, when
        // ABTEST_TAB is not an Integer, or when it is -1; otherwise it runs from the callback
        // after the response arrives.
        if (WebBridgeHolder.getProvider().isOpen()) {
            AbTestConfigFetcher abTestFetcher = new AbTestConfigFetcher();
            Object abTest = Settings2.getInstance().get("ABTEST_TAB");
            if (abTest instanceof Integer) {
                int abTestValue = (int) abTest;
                if (abTestValue != -1) {
                    abTestFetcher.loadAbTest(abTestValue, new ResponseCallback() {
                        @Override
                        public void onResponse(JSONObject responseData) {
                            if (responseData != null) {
                                String type = responseData.optString("parameters");
                                // An empty or "default" parameters value loads no tab config and
                                // falls through to the base refresh.
                                if (!StringUtils.isEmpty(type) && !"default".equals(type)) {
                                    try {
                                        String abTestPara = MMKV.defaultMMKV().decodeString("abtest_tab", "");
                                        // The first group received is stored and kept, so later
                                        // responses still load the stored group. For example, with
                                        // "tab1" stored and a response of "tab2", tab1 is loaded.
                                        if (StringUtils.isEmpty(abTestPara)) {
                                            MMKV.defaultMMKV().encode("abtest_tab", type);
                                            loadTabConfig(type);
                                        } else {
                                            //读取之前保存的类型
                                            loadTabConfig(abTestPara);
                                        }
                                    } catch (Exception e) {
                                        // A failure while reading or loading still refreshes, then
                                        // returns so that the refresh after the if block does not
                                        // run a second time.
                                        e.printStackTrace();
                                        ZalsaRoMainActivity.super.refresh();
                                        return;
                                    }
                                }
                            }
                            ZalsaRoMainActivity.super.refresh();
                        }
                    });
                } else {
                    ZalsaRoMainActivity.super.refresh();
                }
            } else {
                ZalsaRoMainActivity.super.refresh();
            }
        } else {
            ZalsaRoMainActivity.super.refresh();
        }
    }

    @Override
    public boolean isTabBarEnabled() {
        return true;
    }


    @Override
    public void onTabChanged(int tabPosition) {
        super.onTabChanged(tabPosition);
        setupTabListener();
    }

    @Override
    public boolean handleRoute(String command) {
        // This class's own commands run only when the base class did not handle the command. The
        // return value is still the base result, so it is false even after one of the commands
        // below runs.
        boolean handled = super.handleRoute(command);
        if (!handled) {
            switch (command) {
                case "qfq_video_withdraw":   //        // [提现]
                    if (AdSdk.getShareService() != null) {
                        // The withdraw path is appended directly after the static site URL.
                        AdSdk.getShareService().initShareSdk(this, new UrlRequestBuilder().withPath(String.format("%sluckybrush/account/withdraw", ApiUrls.getStaticSiteUrl())));
                    }
                    break;
                case "QFQ_SETTING"://        // [设置]
                    startActivity(new Intent(ZalsaRoMainActivity.this, UserSettingActivity.class));
                    break;
            }
        }
        return handled;
    }


    public void loadTabConfig(String type) {
        String content = null;
        String name = null;
        // Only "tab1" and "tab2" map to an asset; any other type leaves content null and changes
        // nothing.
        switch (type) {
            case "tab1":
                content = FileUtil.readAssetText(ZalsaRoMainActivity.this, "local_tab/tab1.json");
                name = "养鸡";
                break;
            case "tab2":
                content = FileUtil.readAssetText(ZalsaRoMainActivity.this, "local_tab/tab2.json");
                name = "红包";
                break;
        }
        if (!QfqStringUtil.isStringEmpty(content)) {
            // Every space character is removed from the JSON text before it is parsed into the
            // bottom navigation list.
            GeneralConfig.BottomNavigationList data = QfqStringUtil.fromJson(content.replaceAll(" ", ""), GeneralConfig.BottomNavigationList.class);
            if (data != null) {
                // The parsed list goes to the ad loader's shared instance, and the group name is
                // reported only after parsing succeeds.
                AdLoader2.getInstance().setBottomNavigationList(data);
                //上报AbTest开启的组名
                if (!QfqStringUtil.isStringEmpty(name)) {
                    QfqStatistics.create("chickenTabABTest")
                            .params("chicken_ab_group", name)
                            .send();
                }
            }
        }
    }

    @Override
    public Runnable buildInitTask() {
        return null;
    }
}
