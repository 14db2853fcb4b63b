/*
 * Shows a web page whose URL comes from the launching intent and keeps it in front. While it is
 * alive it listens to the application's activity creations and relaunches itself, with the same
 * extras, whenever an activity other than itself or WebBrowserActivity2 is created. Back presses
 * are ignored. The close button either finishes the screen or, when the intent marks a push
 * origin, goes to the home screen and ends the process. An analytics event with the URL and the
 * push flag is queued on each creation that gets past the URL check.
 */
package ads.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.library.AppResources;
import app.splash.ui.OrientationFixActivity;

import app.analytics.SensorsAnalyticsHelper;

import decoder.StringDecoder;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read once in onCreate and consulted by the close button to pick between finish() and
     * exitApp().
     */
    private boolean fromPush;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            fromPush = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no URL there is nothing to show, so the screen finishes before callbacks are
            // registered or the event is tracked; a null intent skips this check and leaves url
            // null.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(AppResources.id.web_view);
            webView.loadUrl(url);
        }
        findViewById(AppResources.id.iv_close).setOnClickListener(v -> {
            if (fromPush) {
                exitApp();
            } else {
                finish();
            }
        });
        // Registered here and removed in onDestroy, so relaunching only happens while this
        // instance exists.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed; the event is still sent with whatever fields were
        // added.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromPush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.trackEventOrQueue(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, false);
    }

    /**
     * The empty body swallows back presses, leaving the close button as the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    private void exitApp() {
        // The home screen is started in a new task first, then every process returned by
        // getRunningAppProcesses is killed and the VM exits.
        Intent startMain = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startMain.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);

        ActivityManager activityMgr = getSystemService(ActivityManager.class);
        if (activityMgr != null) {
            List<ActivityManager.RunningAppProcessInfo> list = activityMgr.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo item : list) {
                    android.os.Process.killProcess(item.pid);
                }
            }
        }
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the callback from relaunching the screen for
        // activities created after it is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A relaunched AnnouncementActivity is excluded by the first check, so the restart does
        // not trigger itself in a loop; every other activity except WebBrowserActivity2 brings the
        // announcement back on top.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
