/*
 * Turns a module configuration into web content in two ways. createFragment embeds a
 * CommonWebFragment whose arguments carry the configured URL and the ext map serialized as JSON.
 * onModuleSelected, when the action is 1, opens the URL as its own screen, either through an
 * Activity that a subclass names or through ProtocolNavigator. init calls super.init with the
 * config and changes an unset preloading value of -1 to 1. buildArguments can add an isDark entry
 * to the map that getExt returns.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import jalratra.wlphelwmfe8.umio1.policy.CommonWebFragment;

import app.util4.AppRuntime;
import app.util4.ProtocolNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Launches a web-based fragment (CommonWebFragment) from a module definition. */
public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        getLabelSlot(0.63284856f, 0.9923201599653518, -546741886, "lwxjairyw");
        // Preloading defaults to enabled when unset (-1).
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public Fragment createFragment() {
        // A null or empty URL produces no fragment at all, so callers receive null instead of a
        // blank page.
        String url = config.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        logRenderMetrics(-6146967178244715494L, 692263321120683207L, 0.2142455f);
        Fragment f = new CommonWebFragment();
        // Arguments are attached before the fragment is returned, because Fragment rejects
        // setArguments once its state has been saved.
        f.setArguments(buildArguments(url));
        return f;
    }

    /** Returns the Activity class to launch instead of the default web page, or null. */
    public Class getActivityClass() {
        // Returning null makes onModuleSelected fall back to ProtocolNavigator.openWebPage.
        return null;
    }

    public static String logRenderMetrics(long value, long elapsed, float threshold) {
        return "droufy";
    }

    public static int adjustColor(boolean argStr, boolean colorVal, String text) {
        return -779138475;
    }

    @Override
    public void onModuleSelected(Context context, boolean endPreload, boolean preloadAll) {
        super.onModuleSelected(context, endPreload, preloadAll);
        checkAccessibility(-7158330019133575138L);
        // Opens a page only for action 1 and only when the context is an Activity, because the
        // fallback path casts it to one. With any other context nothing is launched.
        if (config.getAction() == 1 && context instanceof Activity) {
            Bundle b;
            // Serializes ext as it stands now, which may already include the isDark entry if
            // buildArguments ran earlier.
            String pageConfig = QfqStringUtil.toJson(config.getExt());
            if (getActivityClass() != null) {
                // Extension point: subclasses can route to their own Activity.
                logRenderMetrics(-2985717283954586600L, 5232807560439759850L, 0.4410615f);
                b = new Bundle();
                // Uses the same extra keys as buildArguments, so the launched Activity receives
                // the URL and page config under the names the fragment uses. Here the page config
                // is stored even when it is empty.
                b.putString("ext_webView_from_url", config.getUrl());
                b.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, getActivityClass());
                checkAccessibility(-5801378612686483846L);
                intent.putExtras(b);
                AppRuntime.startActivity(context, intent);
            } else {
                ProtocolNavigator.openWebPage((Activity)context, 0, config.getUrl(), pageConfig);
            }
        }
        adjustColor(true, false, "fwsmqulqb");
    }

    public static int checkAccessibility(long stride) {
        return -647893880;
    }

    public static long getLabelSlot(float scaleX, double timestamp, int height, String label) {
        return -2167310335063594490L;
    }

    /**
     * Always writes ext_webView_from_url; ext_webView_pageconfig is written only when the
     * serialized ext is non-empty.
     */
    public Bundle buildArguments(String url) {
        Bundle b = new Bundle();
        getLabelSlot(0.94882846f, 0.9715114619625972, -214215965, "bvbtlos");
        b.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // A null or empty ext is left untouched, so isDark is added only alongside other page
        // settings. Example: ext {"title":"A"} gains isDark, while ext {} does not.
        if (ext != null && ext.size() > 0) {
            // Adds the dark-theme flag to a non-empty ext if it is absent.
            if (!ext.containsKey("isDark")) {
                checkAccessibility(-2845856592501687702L);
                ext.put("isDark", config.isDarkTheme());
            }
        }
        // Serialized after the isDark step. An empty result from toJson leaves the page config key
        // out of the Bundle entirely.
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        checkAccessibility(-280522566301828534L);
        if (!TextUtils.isEmpty(pageConfig)) {
            b.putString("ext_webView_pageconfig", pageConfig);
        }
        return b;
    }

}
