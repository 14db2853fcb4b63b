/*
 * Exposes Android actions to JavaScript in a red-packet web page hosted by either
 * RedPacketGroupWebViewFragment or RedPacketGroupWebViewActivity. Each constructor fills only one
 * of two weak references, so the bridge never keeps its host alive, and most actions try the
 * fragment first and then the activity. Advert changes and feed counts are moved to the UI thread;
 * most other entry points first check isActivityUnavailable and return quietly once the host is
 * gone. Location and calendar calls go through runtime permission callbacks, with location
 * outcomes reported through LocationPermissionManager.
 */
package webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import app.client.core.login.SdkLoginManager;

import app.bridge.BridgeHost;

import app.analytics.WebAppSdk;

import app.web2.JsBridge;

import app.event.CalendarEvent;

import bridgedata.AdvertPayload;

import app.calendar.CalendarReminders;
import app.mission.IndexMissionManager;

import app.config2.Settings2;

import app.wechat.WeChatShare;

import app.events.GameEvent;

import location.LocationPermissionManager;

import bus.EventBus;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * JavaScript <-> Android 桥接：抽红包
 */
public class RedPacketWebBridge extends JsBridge {

    /**
     * Set only by the fragment constructor; when non-null it takes precedence in getContext,
     * getActivity and isActivityUnavailable.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef2;
    /**
     * Set only by the activity constructor, so for any instance exactly one of the two references
     * is non-null.
     */
    private WeakReference<RedPacketGroupWebViewActivity> activityRef2;

    /**
     * Holds the event requested by addCalendarSchedule while the calendar permission dialog is
     * open; it is cleared on grant and on denial.
     */
    public CalendarEvent pendingCalendarEvent;



    /**
     * Binds the bridge to an activity host; fragment-specific paths such as starting location
     * listening are then skipped.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewActivity activity, BridgeHost redPacketCallback) {
        super(activity, redPacketCallback);
        activityRef2 = new WeakReference(activity);
    }


    /**
     * Binds the bridge to a fragment host; the fragment's own context and activity are used for
     * permissions and settings screens.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewFragment fragment, BridgeHost redPacketCallback) {
        super(fragment, redPacketCallback);
        fragmentRef2 = new WeakReference(fragment);
    }


    /** --------------业务相关的方法-------------------- */
    @JavascriptInterface
    public void closeAdvertView() {
        // Closes the advert using the default name "feed".
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void closeAdvertView2(String advertName) {
        // Posted to the UI thread because JavaScript interface methods are called off the main
        // thread and the host updates views.
        ThreadUtils.runOnUiThread(() -> closeAdvertData(advertName));
    }

    /**
     * Sends a close payload to whichever host is still alive; if both references are gone the call
     * does nothing.
     */
    private void closeAdvertData(String advertName) {
        if (fragmentRef2 != null && fragmentRef2.get() != null) {
            fragmentRef2.get().showAdvert(new AdvertPayload(true, advertName));
        } else if (activityRef2 != null && activityRef2.get() != null) {
            activityRef2.get().showAdvert(new AdvertPayload(true, advertName));
        }
    }


    /** 打开指定模块页面 */
    @JavascriptInterface
    public void openActivity(String activityPath, String activityArg) {
        // An empty path or a gone host ends the call before any intent is built.
        if (isActivityUnavailable() || TextUtils.isEmpty(activityPath)) {
            return;
        }
        try {
            // Only "moneybox" opens a page; any other path is ignored, and any exception from
            // starting the activity is swallowed.
            switch (activityPath) {
                case "moneybox": {
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
                }
            }
        } catch (Exception e) {

        }

    }

    /** 10010-10012* */
    @JavascriptInterface
    public void openPermission(String permissionType) {
        // The switch below is reached only with a live host; an unknown permissionType matches no
        // case and does nothing.
        if (isActivityUnavailable()) {
            return;
        }
        switch (permissionType) {
            case "gps":
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    // Request code 10011 is used for every GPS settings screen opened here,
                    // including the one that follows a granted "locationAndGps" request.
                    LocationPermissionManager.getInstance().openGpsSettingsForFragment(fragmentRef2.get(), 10011);
                } else if (activityRef2 != null && activityRef2.get() != null) {
                    LocationPermissionManager.getInstance().openGpsSettingsForActivity(activityRef2.get(), 10011);
                }
                break;
            case "location":
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    // Request code 10010 asks for location permission only; on grant the address
                    // is loaded, on denial "PERMISSION_DENIED" is dispatched.
                    LocationPermissionManager.getInstance().requestPermissionForFragment(fragmentRef2.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Reads the fragment again at callback time, since the permission
                            // result arrives later than the request.
                            LocationPermissionManager.getInstance().loadLocationAddress(fragmentRef2.get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            LocationPermissionManager.getInstance().dispatchLocationResult("PERMISSION_DENIED");
                        }
                    });
                } else if (activityRef2 != null && activityRef2.get() != null) {
                    LocationPermissionManager.getInstance().requestPermissionForActivity(activityRef2.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            LocationPermissionManager.getInstance().loadLocationAddress(activityRef2.get());
                        }

                        @Override
                        public void onDenied() {
                            LocationPermissionManager.getInstance().dispatchLocationResult("PERMISSION_DENIED");
                        }
                    });
                }
                break;
            // Combines both steps: permission first with code 10012, then GPS settings only if GPS
            // is still off, otherwise the address is loaded at once.
            case "locationAndGps":
                if (fragmentRef2 != null && fragmentRef2.get() != null) {
                    LocationPermissionManager.getInstance().requestPermissionForFragment(fragmentRef2.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (!LocationPermissionManager.getInstance().isGpsEnabled(fragmentRef2.get().getContext())) {
                                LocationPermissionManager.getInstance().openGpsSettingsForFragment(fragmentRef2.get(), 10011);
                            } else {
                                LocationPermissionManager.getInstance().loadLocationAddress(fragmentRef2.get().getContext());
                            }
                        }

                        @Override
                        public void onDenied() {
                            LocationPermissionManager.getInstance().dispatchLocationResult("PERMISSION_DENIED");
                        }
                    });

                } else if (activityRef2 != null && activityRef2.get() != null) {
                    LocationPermissionManager.getInstance().requestPermissionForActivity(activityRef2.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (!LocationPermissionManager.getInstance().isGpsEnabled(activityRef2.get())) {
                                LocationPermissionManager.getInstance().openGpsSettingsForActivity(activityRef2.get(), 10011);
                            } else {
                                LocationPermissionManager.getInstance().loadLocationAddress(activityRef2.get());
                            }
                        }

                        @Override
                        public void onDenied() {
                            LocationPermissionManager.getInstance().dispatchLocationResult("PERMISSION_DENIED");
                        }
                    });
                }


                break;
        }
    }

    /** 设置抽红包的页面的广告显示信息 */
    @JavascriptInterface
    public void showAdvertView(String advertTypes, String positions) {
        // Uses "feed" as the advert package name.
        showAdverView2(advertTypes, positions, "feed");
    }


    /** 设置抽红包的页面的广告显示信息 */
    @JavascriptInterface
    public void showAdverView2(String advertTypes, String positions, String advertPackageName) {
        // Parsing and the host update both happen on the UI thread.
        ThreadUtils.runOnUiThread(() -> showAdvertData(advertTypes, positions, advertPackageName));
    }

    private void showAdvertData(String advertTypes, String positions, String advertPackageName) {
        // All three arguments must be non-empty, otherwise no advert payload is sent.
        if (TextUtils.isEmpty(advertTypes) || TextUtils.isEmpty(positions) || TextUtils.isEmpty(advertPackageName)) {
            return;
        }
        // advertTypes 以 "|" 分隔三个数值，无法解析的项按 0 处理
        String[] values = advertTypes.split("\\|");
        int first = 0;
        int second = 0;
        int third = 0;
        try {
            // Each part is parsed as a float and truncated, so "3|1.5|x" gives 3, 1 and 0, and "5"
            // alone gives 5, 0, 0 because the missing indexes throw and are caught.
            first = Float.valueOf(values[0]).intValue();
        } catch (Exception e) {
        }
        try {
            second = Float.valueOf(values[1]).intValue();
        } catch (Exception e) {
        }
        try {
            third = Float.valueOf(values[2]).intValue();
        } catch (Exception e) {
        }
        // Same host order as closeAdvertData: fragment first, activity as fallback.
        if (fragmentRef2 != null && fragmentRef2.get() != null) {
            fragmentRef2.get().showAdvert(new AdvertPayload(first, second, third, positions, advertPackageName));
        } else if (activityRef2 != null && activityRef2.get() != null) {
            activityRef2.get().showAdvert(new AdvertPayload(first, second, third, positions, advertPackageName));
        }
    }

    @JavascriptInterface
    public boolean getZalsaRoFlag() {
        // Always reports true to the page.
        return true;
    }


    @JavascriptInterface
    public void share(String shareWay, String title, String desc, String bigImageUrl, String thumImageUrl, String url, String extras) {
        if (isActivityUnavailable()) {
            return;
        }
        // "wechat" and "moment" go to WeChatShare; every other share way falls through to the
        // share board screen.
        switch (shareWay) {
            case "wechat":
            case "moment":
            {
                // The scene is WeChatShare.SCENE_CODE for "wechat" and 200 for "moment"; the 0
                // branch cannot be reached inside this case.
                WeChatShare weChatShare = WeChatShare.getInstance();
                String appId = SdkLoginManager.getInstance().getWeChatAppId(getContext());
                weChatShare.share(getContext(), appId,
                        "wechat".equals(shareWay) ? WeChatShare.SCENE_CODE : "moment".equals(shareWay) ? 200 : 0,
                        title, desc, bigImageUrl, thumImageUrl);
                break;
            }
            default: {
                // Passes the description, title and the two image URLs as extras named SHARE_MSG,
                // SHARE_TITLE, SHARE_URL and SHARE_CoinUrl.
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", desc);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", bigImageUrl);
                intent.putExtra("SHARE_CoinUrl", thumImageUrl);
                startActivity(intent);

            }
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String p0, String p1) {
        if (isActivityUnavailable()) {
            return;
        }
        // Type 0 opens a new red-packet web activity on URL p0, adds p1 as page config only when
        // non-empty, and marks it with fromweb=true.
        if (type == 0) {
            Intent intent2 = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent2.putExtra("ext_webView_from_url", p0);
            if (!TextUtils.isEmpty(p1)) {
                intent2.putExtra("ext_webView_pageconfig", p1);
            }
            intent2.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent2);
        } else {
            WebAppSdk.sendEvent(type, p0, p1, getActivity());//给不同模块分发事件
        }
    }

    @JavascriptInterface
    public void navToWithdraw() {
        if (isActivityUnavailable()) {
            return;
        }
        // Posts an event with the withdraw page URL, taking the test or normal string resource
        // according to the login config's isTestEnv flag.
        EventBus.getInstance().post(new GameEvent("OPEN_WITH_DRAW_WEB", SdkLoginManager.getInstance().getConfig().isTestEnv() ? getContext().getResources().getString(R.string.with_draw_web_url_test) : getContext().getResources().getString(R.string.with_draw_web_url_normal)));
    }

    @JavascriptInterface
    public void onKeyBackPress(String isUserFlag) {
        if (isActivityUnavailable()) {
            return;
        }
        // Only "1" counts as true; any other value, including null, leaves the page open.
        boolean isUserFlagBoolean = "1".equals(isUserFlag) ? true : false;// 1 代表使用返回键的控制
        // Only activity-hosted bridges react, because a fragment host leaves activityRef2 null.
        if (activityRef2 != null && isUserFlagBoolean) {
            activityRef2.get().finishBack();
        }
    }



    @JavascriptInterface
    public void addFeedCount(int count) {
        // The count is forwarded on the UI thread with the second argument fixed to true.
        ThreadUtils.runOnUiThread(() -> IndexMissionManager.getInstance().addFeed(count, true));
    }

    @JavascriptInterface
    public String getFlavorName() {
        // Returns the stored "FLAVOR" setting only when it is a String; a missing or other-typed
        // value yields null.
        Object obj = Settings2.getInstance().get("FLAVOR");
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }


    /** ---------------------带返回参数的方法-----------------------------------*/

    @JavascriptInterface
    public String getLocationAddress() {
        if (isActivityUnavailable())
            return "";
        // A cached address from preferences is preferred; the location manager is queried only
        // when the cache is empty.
        String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(address)) {
            address = LocationPermissionManager.getInstance().loadLocationAddress(getContext());
        }
        // "NO_PERMISSION" and "NO_GPS" are status markers, not addresses, so they fall through
        // like an empty result.
        if (!TextUtils.isEmpty(address) && !"NO_PERMISSION".equals(address) && !"NO_GPS".equals(address)) {
            return address;
        }
        try {
            // For a fragment host, a missing address starts location listening while the current
            // status string, possibly empty, is still returned to the page.
            if (fragmentRef2 != null && fragmentRef2.get() != null) {
                fragmentRef2.get().startLocationListening();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;

    }


    @JavascriptInterface
    public void addCalendarSchedule(String title, long beginTimeMillis, long endTimeMillis) {
        if (TextUtils.isEmpty(title) || isActivityUnavailable()) {
            return;
        }
        // Clears any event left from an earlier call so a stale event is never added.
        pendingCalendarEvent = null;
        if (CalendarReminders.hasCalendarPermission(getContext())) {
            CalendarReminders.addCalendarReminder(getContext(), new CalendarEvent(title, beginTimeMillis, endTimeMillis));
        } else {
            // Stored in the field so the callback, which runs after the dialog closes, can read
            // the event.
            pendingCalendarEvent = new CalendarEvent(title, beginTimeMillis, endTimeMillis);
            PermissionUtils
                    .permission(PermissionConstants.CALENDAR)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Uses getActivity rather than getContext here; both the grant and
                            // deny paths reset the field afterwards.
                            CalendarReminders.addCalendarReminder(getActivity(), pendingCalendarEvent);
                            pendingCalendarEvent = null;
                        }

                        @Override
                        public void onDenied() {
                            pendingCalendarEvent = null;
                        }
                    })
                    .request();

        }
    }


    @Override
    public Context getContext() {
        // A fragment host returns the fragment's own context, or null once the fragment is
        // collected.
        if (fragmentRef2 != null) {
            RedPacketGroupWebViewFragment fragment = fragmentRef2.get();
            return fragment != null ? fragment.getContext() : null;
        }
        trackEvent("bfacmlqby", 861301135, 0.5886256193586239, 0.40597695662397826);
        if (activityRef2 != null) {
            Activity activity = activityRef2.get();
            // An activity host returns the application context instead of the activity itself.
            return activity != null ? activity.getApplicationContext() : null;
        }
        return null;
    }

    @Override
    public Activity getActivity() {
        // Fragment hosts yield their attached activity, activity hosts the activity itself; null
        // in any case when the host is collected or detached.
        Activity activity = null;
        if (fragmentRef2 != null) {
            RedPacketGroupWebViewFragment fragment = fragmentRef2.get();
            activity = fragment != null ? fragment.getActivity() : null;
        } else {
            if (activityRef2 != null) {
                activity = activityRef2.get();
            }
        }
        if (activity == null) {
            return null;
        }
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        // Unlike the other host lookups, this one checks the activity reference first and falls
        // back to the fragment.
        if (activityRef2 != null) {
            activityRef2.get().startActivity(intent);
        } else {
            trackEvent("fack", 50035432, 0.4208172723533474, 0.5563774470788864);
            if (fragmentRef2 != null) {
                fragmentRef2.get().startActivity(intent);
            }
        }
    }

    @Override
    public boolean isActivityUnavailable() {
        // Both references null means no host was ever bound, so the bridge is treated as
        // unavailable.
        if (fragmentRef2 == null && activityRef2 == null) {
            return true;
        }
        // A fragment host counts as gone if collected, without an activity, detached or being
        // removed.
        if (fragmentRef2 != null) {
            if (fragmentRef2.get() == null ||
                    fragmentRef2.get().getActivity() == null ||
                    fragmentRef2.get().isDetached()
                    || fragmentRef2.get().isRemoving()) {
                trackEvent("eesvtu", -1822508065, 0.41752993591028953, 0.7231458824818517);
                return true;
            }
        } else if (activityRef2 != null) {
            // An activity host counts as gone if collected, destroyed or finishing.
            if (activityRef2.get() == null ||
                    activityRef2.get().isDestroyed() ||
                    activityRef2.get().isFinishing()) {
                return true;
            }
        }
        return false;
    }

    // 空实现，不做任何处理
    public static void trackEvent(String name, int code, double first, double second) {
    }
}
