package vch.qfq.raise_chickens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads5.AdSdkManager;
import app.client.core.login.SdkLoginManager;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The host's part of a run, as a device does it: the server stand-in, the device's id, screens started
 * and finished as the app asks (results handed back), time passing, taps. Used by AppRunner and the tests.
 */
public class Device {

    /** The open screens, the newest last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every screen opened, by class name. */
    public final List<String> seen = new ArrayList<>();
    private final List<String> hosts = new ArrayList<>();
    /** The intents they were opened with, in the same order. */
    public final List<Intent> opened = new ArrayList<>();
    /** Screens started for a result: the screen that asked and its request code. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();
    private boolean ready;
    /** The toasts shown so far: when each comes on screen (uptime ms; one at a time, in turn) and its text. */
    private final Map<android.widget.Toast, Object[]> toastsShown = new HashMap<>();
    private long toastsFreeAt;
    /** The permission requests answered so far. */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = new java.util.HashSet<>();

    /** The other app installed on the phone. */
    public static final String OTHER_APP = "com.example.video";

    /** The phone's geocoder (robolectric.properties): it knows the place where the phone is and answers its address. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        public static final double LATITUDE = 22.5431;
        public static final double LONGITUDE = 114.0579;
        public static final String ADDRESS = "广东省深圳市福田区福中三路1号";

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (maxResults > 0 && Math.abs(latitude - LATITUDE) < 0.001 && Math.abs(longitude - LONGITUDE) < 0.001) {
                Address place = new Address(Locale.CHINA);
                place.setLatitude(LATITUDE);
                place.setLongitude(LONGITUDE);
                place.setAddressLine(0, ADDRESS);
                found.add(place);
            }
            return found;
        }
    }

    /** Before the Application boots: the game's server stand-in, and the app's server setting pointed at it. */
    public static GameServer startServer() throws Exception {
        GameServer server = GameServer.start();
        System.setProperty("app.server", server.url());
        return server;
    }

    /** The device's id, as every device has one; screen frames come with the clock (an animation takes its time). */
    public void prepare() {
        if (!ready) {
            Application app = RuntimeEnvironment.getApplication();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
            ShadowChoreographer.setPaused(true);
            // the phone's battery, as a device broadcasts it (sticky) from its start
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                    .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                    .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
            // its memory (8 GB, 2 GB free) and storage (64 GB of 4 kB blocks, 20 GB free)
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            memory.totalMem = 8L << 30;
            memory.availMem = 2L << 30;
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 5 << 20, 5 << 20);
            // location on, with a last-known position at the place its geocoder knows
            LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setLocationEnabled(true);
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(PlaceGeocoder.LATITUDE);
            here.setLongitude(PlaceGeocoder.LONGITUDE);
            here.setTime(System.currentTimeMillis());
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            // another installed app, with a few files in its cache folder
            PackageInfo other = new PackageInfo();
            other.packageName = OTHER_APP;
            other.applicationInfo = new ApplicationInfo();
            other.applicationInfo.packageName = OTHER_APP;
            other.applicationInfo.nonLocalizedLabel = "视频";
            shadowOf(app.getPackageManager()).installPackage(other);
            File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + OTHER_APP + "/cache");
            new File(cache, "dl").mkdirs();
            try {
                Files.write(new File(cache, "play.log").toPath(), new byte[3000]);
                Files.write(new File(cache, "part.tmp").toPath(), new byte[1000]);
                Files.write(new File(cache, "dl/old.apk").toPath(), new byte[6000]);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ready = true;
        }
    }

    /** What the start has done once the user agreed to the privacy terms: the ad SDKs up with their config. */
    public void sdkStarted() throws Exception {
        prepare();
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkLoginManager.getInstance().initSdk(app);
        waitFor(() -> AdSdkManager.getInstance().getAdConfig() != null);
    }

    /**
     * A returning user's start (consent given, signed in with WeChat before): launches the app, waits for
     * the main screen's tabs, closes what opened over it, and hands back its tab bar.
     */
    public com.sdk.core.widget.TabBar home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
        launch();
        com.sdk.core.widget.TabBar tabs = null;
        for (int s = 0; s < 60 && (tabs == null || tabs.getTabSize() == 0); s++) {
            settle(1000);
            Activity home = stack.get(0).get();
            tabs = home.findViewById(home.getResources().getIdentifier("bottom_tab_view", "id", home.getPackageName()));
        }
        while (!(top() instanceof jalrozo.framework.app.HomeActivity)) stack.remove(stack.size() - 1).pause().stop();
        return tabs;
    }

    /**
     * A new user's start through the chicken's newcomer flow: consent given, signed in with WeChat before, the newcomer
     * reward taken, then the check-in and the newcomer popup closed; hands back the main screen.
     */
    public Activity newcomerStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
        launch();
        until(cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity.class);
        until(sdk.reward.core.dialog.RewardResultActivity.class);
        settle(4000);
        tap("btn_positive");
        until(com.brivatra.core.checkin.CheckinDialogActivity.class);
        tap("iv_close");
        until(app.client.main.ui.NewcomerRewardActivity.class);
        tap("iv_close");
        return top();
    }

    /** The manifest's content providers, as a device creates them when the app's process starts (the host makes them on first use only). */
    public void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
    }

    /** The user leaves the app (every started screen stops) for ms, then comes back to the top screen. */
    public void background(long ms) throws Exception {
        for (ActivityController<? extends Activity> c : stack) {
            if (((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                c.pause().stop();
            }
        }
        for (long left = ms; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        stack.get(stack.size() - 1).restart().resume();
        settle(500);
    }

    /** Lets time pass until done, at most ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The launcher activity of the manifest, as the home screen starts it. */
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        System.out.println("launcher: " + name);
        open(new Intent(main).setClassName(app, name));
    }

    /** A bare screen of a test's own, which shows the app's parts in it; no manifest declares it. */
    public void host(Class<? extends Activity> screen) throws Exception {
        hosts.add(screen.getName());
        open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public void open(Intent intent) throws Exception {
        prepare();
        String name = intent.getComponent().getClassName();
        try {
            // an activity-alias of the manifest opens its target, as on a device
            android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            if (info.targetActivity != null) name = info.targetActivity;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // a screen of the app's own package that its manifest doesn't declare can't be started, as on a device
            if (intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()) && !hosts.contains(name)) {
                throw new android.content.ActivityNotFoundException("Unable to find explicit activity class "
                        + intent.getComponent().toShortString() + "; have you declared this activity in your AndroidManifest.xml?");
            }
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && Intent.ACTION_MAIN.equals(intent.getAction())
                && !stack.isEmpty() && stack.get(0).get().getClass().getName().equals(name)) {
            // the launcher intent of the app's running task brings that task to the front, as it is
            return;
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        seen.add(name);
        opened.add(intent);
        reportTask();
        c.setup();
        System.out.println("screen: " + name);
    }

    /** Lets time pass until the top screen is of this class (at most 30 s). */
    public Activity until(Class<? extends Activity> screen) throws Exception {
        for (int i = 0; i < 60 && !screen.isInstance(top()); i++) {
            settle(500);
        }
        assertTrue(screen.getSimpleName() + " not on top: " + top(), screen.isInstance(top()));
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public boolean shown(Class<?> screen) {
        return seen.contains(screen.getName());
    }

    /** Lets time pass: background threads run, the main looper's due messages run, started and finished activities are followed. */
    public void settle(long ms) throws Exception {
        long left = ms;
        do {
            long slice = Math.min(left, 50);
            Thread.sleep(slice);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            follow();
            left -= slice;
        } while (left > 0);
    }

    private void follow() throws Exception {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (!toastsShown.containsKey(toast)) {
                String text = toast.getView() != null ? texts(toast.getView())
                        : toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : "";
                long start = Math.max(SystemClock.uptimeMillis(), toastsFreeAt);
                toastsFreeAt = start + (toast.getDuration() == android.widget.Toast.LENGTH_LONG ? 3500 : 2000);
                toastsShown.put(toast, new Object[]{start, toastsFreeAt, text});
            }
        }
        while (true) {
            Activity caller = top();
            Intent next;
            int requestCode = -1;
            if (caller != null) {
                ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
                if (started == null) {
                    break;
                }
                next = started.intent;
                requestCode = started.requestCode;
                // the system logs each start twice (with and without its request code): both are taken
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } else if ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
                break;
            } else if (next.getComponent() != null) {
                open(next);
                shadowOf(top()).getNextStartedActivityForResult();
                continue;
            }
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                System.out.println("permission request: " + String.join(", ", next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("intent for another app: " + next);
                continue;
            }
            open(next);
            if (requestCode >= 0) {
                resultTo.put(top(), new Object[]{caller, requestCode});
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                reportTask();
                // a screen started for a result hands it back to the screen that asked for it
                Object[] to = resultTo.remove(c.get());
                if (to != null && !((Activity) to[0]).isDestroyed()) {
                    shadowOf((Activity) to[0]).callOnActivityResult((Integer) to[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                if (i == stack.size() && top() != null) {
                    System.out.println("back to: " + top().getClass().getName());
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    /** The app's task as the system reports it: running while screens are open. */
    public void reportTask() {
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        if (!stack.isEmpty()) {
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.isRunning = true;
            info.numActivities = stack.size();
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
            tasks.add(task);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(tasks);
    }

    /** A tap on the view with this id name or text; a view without its own listener passes it to the first clickable parent. */
    public void tap(String what) throws Exception {
        View v = find(what);
        if (v == null) {
            throw new AssertionError("not found: " + what);
        }
        if (!v.performClick()) {
            for (View p = v; p.getParent() instanceof View; ) {
                p = (View) p.getParent();
                if (p.isClickable()) {
                    p.performClick();
                    break;
                }
            }
        }
        settle(300);
    }

    /**
     * The system's permission dialog: grants or refuses what the top screen asked for, then hands that
     * screen the result; false when it has no request left to answer.
     */
    public boolean answerPermissions(boolean allow) throws Exception {
        Activity screen = top();
        ShadowActivity.PermissionsRequest asked = screen == null ? null : shadowOf(screen).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) {
            return false;
        }
        int[] results = new int[asked.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        settle(300);
        return true;
    }

    /** The shown dialog's window, then the top screen's. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The text of the toast that is showing now: its turn come, not cancelled, its time (2 s, long 3.5 s) not yet over. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Map.Entry<android.widget.Toast, Object[]> shown : toastsShown.entrySet()) {
            long now = SystemClock.uptimeMillis();
            if (!shadowOf(shown.getKey()).isCancelled() && now >= (Long) shown.getValue()[0] && now < (Long) shown.getValue()[1]) {
                texts.add((String) shown.getValue()[2]);
            }
        }
        return texts;
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The visible view with this id name or text, or null. */
    public View find(String what) {
        for (View root : roots()) {
            View v = find(root, what);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what.equals(idName(v)) || (v instanceof TextView && what.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first web view on the main screen (the first screen opened), even under a screen opened over it. */
    public android.webkit.WebView mainWebView() {
        return webView(stack.get(0).get().getWindow().getDecorView());
    }

    /** The shown web view of the top screen (the page of the tab that is showing), or null. */
    public android.webkit.WebView webView() {
        return top() == null ? null : webView(top().getWindow().getDecorView());
    }

    private static android.webkit.WebView webView(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
