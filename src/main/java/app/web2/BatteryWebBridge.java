/*
 * Exposes phone info and battery callback registration to JavaScript in a page hosted by a
 * fragment or an activity, whose references come from WebModuleLauncher. getPhoneInfo returns
 * LauncherManager's phone info as JSON unless the host is gone. registerBatteryCallback hands a
 * new callback name to the BatteryListener through runOnActivity. The name is stored in
 * lastCallback, so passing the same name again does nothing.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import client.core.main.ui.web.page.WebPageActivity;
import app.advert.web.WebPageFragment;

import battery.BatteryListener;

import app.web.WebModuleLauncher;

import app.launcher.LauncherManager;

import vch.qqf.common.utils.QfqStringUtil;

public class BatteryWebBridge extends WebModuleLauncher {

    private final String tag = BatteryWebBridge.class.getSimpleName();
    private BatteryListener listener;
    private String lastCallback;



    public BatteryWebBridge(WebPageFragment actWeb, BatteryListener batteryListener) {
        super(actWeb.getActivity(),actWeb);
        listener = batteryListener;
    }

    public BatteryWebBridge(WebPageActivity webPageActivity, BatteryListener listener) {
        super(webPageActivity);
        this.listener = listener;
    }

    /**
     * The fragment's context is used when a fragment is held; otherwise the activity's application
     * context is returned.
     */
    public Context getContext(){
        if(fragmentRef.get()!= null){
            return fragmentRef.get().getContext();
        }else{
            return activityRef.get().getApplicationContext();
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // JavaScript receives null instead of phone info once the host is gone.
        if(isActivityGone()) return null;
        return QfqStringUtil.toJson(LauncherManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callback) {
        // This first check drops empty names and a repeat of the last name before any work is
        // queued.
        if (!TextUtils.isEmpty(callback) && !callback.equals(lastCallback))  {
            runOnActivity(activity -> notifyBattery(callback,activity));
        }
    }

    private void notifyBattery(String callback, Activity activity) {
        // Checked again inside runOnActivity because two identical registrations can both pass the
        // earlier check before either has stored lastCallback.
        if (callback.equals(lastCallback)) return;
        lastCallback = callback;
        if(listener != null){
            listener.onBatteryCallback(lastCallback);
        }
    }

    /**
     * With a fragment, the host counts as gone when the fragment is detached or its activity is
     * null, finishing or destroyed; without one, the activity reference is checked the same way.
     */
    public boolean isActivityGone(){

            if(fragmentRef.get()!= null){
           return  fragmentRef.get().isDetached() ||fragmentRef.get().getActivity() ==null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing()  ;
        }else{
                return  activityRef.get()==null || activityRef.get().isFinishing() ||   activityRef.get().isDestroyed() ;
            }
    }
}
