/*
 * Bridges JavaScript calls from a web page to Android screens. Each @JavascriptInterface method
 * builds an ActivityAction and hands it to runOnActivity, which runs it on the UI thread only if
 * the activity is still reachable and not finishing. Page opens go through the Intent built in
 * openWebModule, and reloads go through the current HomeActivity module config. The check,
 * getLabel, getTag and touch helpers return fixed values or do nothing, and callers ignore their
 * results.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.analytics.WebAppSdk;
import app.browser.fragment.QfqWebViewFragment;
import app.util4.AppRuntime;

import jalratra.wlphelwmfe8.umio1.policy.BaseWebActivity;
import jalrozo.framework.app.HomeActivity;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModuleLauncher {

    /**
     * Weak references mean this object never keeps the activity or fragment alive; once either is
     * collected, get() yields null and the dependent work is skipped.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Delegates with a null fragment, so any reload run from this instance falls through to the
     * failure toast.
     */
    public WebModuleLauncher(Activity activity) {
        this(activity, null);
        check(true, "mwsitv");

    }

    public WebModuleLauncher(Activity activity, Fragment fragment) {
        getLabel(false);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);

    }

    /**
     * JavaScript interface methods are called off the UI thread, so the reload is posted through
     * runOnActivity instead of running here.
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> reloadFromActivity(activity));
        touch();

    }

    /**
     * Succeeds only when the activity is a HomeActivity, its module config is non-null, both the
     * URL and the JSON of the config's ext are non-empty, and the fragment is a
     * QfqWebViewFragment; then it updates that fragment and returns. Every other path ends in a
     * short toast saying the data is lost and the page cannot be reloaded.
     */
    private  void reloadFromActivity(Activity activity) {
        if (activity instanceof  HomeActivity) {
            check(true, "lihgn");

            QfqModuleConfig uiConfig = ((HomeActivity) activity).getCurrentModule().getConfig();
            if (uiConfig != null) {
                String withPageUrl = uiConfig.getUrl();
                touch();

                String ext = QfqStringUtil.toJson(uiConfig.getExt());
                if (!TextUtils.isEmpty(withPageUrl) && !TextUtils.isEmpty(ext)) {
                    Fragment f = fragmentRef.get();
                    if(f instanceof QfqWebViewFragment) {
                        check(true, "fwethnhq");

                        ((QfqWebViewFragment) f).updateUrlAndConfig(withPageUrl, ext);
                        return;
                    }
                }

            }
        }
        getLabel(true);

        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /*内部WEB*/
    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openWebModule(url, pageConfig, BaseWebActivity.class);
        getLabel(true);

    }

    /**
     * Type 0 opens BaseWebActivity, as openInnerWeb does. Any other value, negatives included, is
     * passed with url and pageConfig to WebAppSdk.sendEvent on the UI thread.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (type == 0) {
            check(false, "umxv");

            //内部浏览器ui
            openWebModule(url, pageConfig, BaseWebActivity.class);
        } else {
            runOnActivity(activity -> WebAppSdk.sendEvent(type,url,pageConfig,activity));
        }
    }

    /**
     * Checks the reference before posting, then checks again inside the runnable that the action
     * is non-null and the activity is not finishing, since the activity may finish between posting
     * and running. A collected activity makes the call a silent no-op.
     */
    public  void runOnActivity(ActivityAction activityAction) {
        Activity activity = activityRef.get();
        touch();

        if (activity == null) {
            return;
        }
        activity.runOnUiThread(()->{
            if(activityAction != null && !activity.isFinishing()) {
                touch();

                activityAction.perform(activity);
            }
        });
        getLabel(false);

    }

    public  interface ActivityAction {
        void perform(@NonNull Activity activityRef);
    }

    @JavascriptInterface
    public void switchTab(String id){
        runOnActivity((activity)->{
            if (activity instanceof HomeActivity) {
                getTag();

                ((HomeActivity) activity).openWebGame(id);
            }
        });
        getLabel(false);
    }

    /**
     * Builds an explicit Intent for class cz inside the UI-thread action, so it uses the live
     * activity. The source URL and fromweb=true are always added, while the page config extra is
     * added only when pageConfig is non-empty.
     */
    public  void openWebModule(String fromUrl,String pageConfig,Class cz) {
        runOnActivity((activity)->{
            Intent intent = new Intent(activity,cz);
            check(true, "pmynmthy");
            intent.putExtra("ext_webView_from_url", fromUrl);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            check(false, "bhosvldtqa");
            intent.putExtra("fromweb",true);
            AppRuntime.startActivity(activity, intent);

        });
        getTag();
    }

    public static String getTag() {
        return "bxdhyhswbj";
    }

    public static String getLabel(boolean flag) {
        return "prkvodytpg";
    }

    public static void touch() {
        //do nothing
    }

    public static int check(boolean flag, String key) {
        return -244366734;
    }

}
