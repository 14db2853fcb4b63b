/*
 * Decides, from a check-in setting fetched from the web service, whether to preload the newcomer
 * feed ad, show the check-in feed ad, or open the newcomer or check-in activity.
 * fetchCheckinSetting does the full pass: it stores the parsed setting in checkinSetting, writes
 * two MMKV flags and may launch an activity for result. refreshCheckin reuses the stored setting
 * when there is one and otherwise fetches it through HttpRequest. showCachedFeed replays the
 * choice from the MMKV flags alone. lastShownTime keeps newcomer launches at least ten minutes
 * apart, and all three methods return early while the WebBridge provider is not ready.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import com.brivatra.core.checkin.CheckinDialogActivity;
import app.client.main.ui.NewcomerRewardActivity;
import sdk.platform.core.model.CheckinConfig;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.util4.AdUtils;

import app.analytics.WebBridge;
import app.analytics.WebBridgeHolder;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedController {
    /**
     * Once this holds a value, refreshCheckin stops fetching and reuses it.
     */
    public MutableLiveData<CheckinConfig> checkinSetting=new MutableLiveData<>();
    private boolean enabled=true;
    /**
     * Ad slot name handed to AdUtils.cacheFeedAd.
     */
    private final String feedName="np_feed";
    /**
     * Starting at zero lets the first newcomer check pass, since now minus 0 far exceeds 600000
     * ms. Only a newcomer launch in fetchCheckinSetting updates it; handleSetting just reads it.
     */
    private long lastShownTime=0;

    /**
     * When null, NewcomerRewardActivity is launched instead.
     */
    private Class<? extends Activity> newcomerActivityClass;
    /**
     * When null, CheckinDialogActivity is launched instead.
     */
    private Class<? extends Activity> checkinActivityClass;

    public CheckinFeedController(){
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
    }

    public void refreshCheckin(Activity activity){
        if(!WebBridgeHolder.getProvider().isReady())return;
        if(checkinSetting.getValue()!=null){
            handleSetting(activity,checkinSetting.getValue());
        }else{
            HttpRequest.getOf(ApiUrls.getWebServiceUrl(),"Home/GetCheckinSetting").execute(
                    new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                        @Override
                        public void onSuccess(CheckinConfig entity) {
                            // A null entity leaves the cache empty, so the next call fetches
                            // again.
                            if(entity==null)return;
                            checkinSetting.setValue(entity);
                            handleSetting(activity,entity);
                        }
                    }
            );
        }

    }
    public void disable(){
        enabled=false;
    }
    /**
     * The newcomer branch wins only outside the ten-minute window (10*60*1000 = 600000 ms). For
     * example, with firstStatus 1 and the last launch five minutes ago, control falls through to
     * the check-in ad when check-in is open and remain is above zero.
     */
    private void handleSetting(Activity activity, CheckinConfig setting){
        if(setting.getFirstStatus()==1&&System.currentTimeMillis()-lastShownTime>10*60*1000){
            openNewcomerFeed(activity);
        }else if(setting.isCheckinIsOpen()&&setting.getCheckinRemain()>0){
            CheckinDialogActivity.showFeedAd(activity);
        }
    }

    /**
     * requestCode is passed to both startActivityForResult calls below. When the provider is not
     * ready, the loading flag is set to true right away and nothing is requested.
     */
    public void fetchCheckinSetting(final Activity activity,final int requestCode){
        if(!WebBridgeHolder.getProvider().isReady())
        {
            UserCenterManager.getInstance().loading.setValue(Boolean.TRUE);
            return;
        }
        WebBridgeHolder.getProvider().requestGet(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting", null,
                new WebBridge.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject data) {
                        boolean shouldUpdate = false;
                        // The model is read only when status is 0; a missing status defaults to
                        // -1, so it is ignored.
                        JSONObject modelObject = data != null && data.optInt("status", -1) == 0 ? data.optJSONObject("model") : null;
                        if (data != null) {
                            data.toString();
                        }
                        if (modelObject != null) {
                            CheckinConfig setting = QfqStringUtil.fromJson(modelObject.toString(), CheckinConfig.class);
                            if (setting != null) {
                                checkinSetting.setValue(setting);
                                // On a finishing activity no UI work is done, yet the setting is
                                // still cached and the loading flag is still set below.
                                if (activity != null && !activity.isFinishing()) {

                                    if (setting.getFirstStatus() == 1) {
                                        //拉客
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        // The newcomer ad is preloaded whenever firstStatus is 1,
                                        // even inside the ten-minute window.
                                        openNewcomerFeed(activity);
                                        if(System.currentTimeMillis()-lastShownTime>10*60*1000){
                                            Intent intent = new Intent(activity, newcomerActivityClass==null?NewcomerRewardActivity.class:newcomerActivityClass);
                                            intent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            // Marks that the newcomer activity was launched, which
                                            // suppresses the check-in feed ad, the automatic
                                            // check-in dialog and the loading flag below.
                                            shouldUpdate = true;
                                            lastShownTime=System.currentTimeMillis();
                                        }
                                    }else{
                                        //老用户
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                                        if(!shouldUpdate)CheckinDialogActivity.showFeedAd(activity);
                                        // These flags are what showCachedFeed reads later.
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }

                                    // Opens only when the countdown is exactly 0. Example:
                                    // autoEject on, check-in open, countdown 0, remain 2 and no
                                    // newcomer launch starts the check-in activity with
                                    // isLatestData true.
                                    if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen() && setting.getCheckinCountdown() == 0 && setting.getCheckinRemain() > 0&&!shouldUpdate) {
                                        Intent intent = new Intent(activity, checkinActivityClass==null?CheckinDialogActivity.class:checkinActivityClass);
                                        intent.putExtra("isLatestData",true);
                                        intent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }
                        // This runs for null data and non-zero status too, so loading becomes true
                        // on every path except a newcomer launch.
                        if (!shouldUpdate) {
                            UserCenterManager.getInstance().loading.setValue(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e("QfqHomeSetting", "error:" + error);
                        UserCenterManager.getInstance().loading.setValue(Boolean.TRUE);

                    }
                }
        );
    }

    /**
     * Both keys default to true, so before any fetch this preloads the newcomer ad. The check-in
     * ad shows only after a fetch stored the newcomer flag as false.
     */
    public void showCachedFeed(Activity activity){
        if(!WebBridgeHolder.getProvider().isReady())return;
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openNewcomerFeed(activity);
        } else {
            if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                 CheckinDialogActivity.showFeedAd(activity);
            }
        }
    }
    /**
     * The shared preload step behind every newcomer path.
     */
    private void openNewcomerFeed(Activity activity){
        AdUtils.cacheFeedAd(activity, feedName);
    }


    public void setNewcomerActivityClass(Class<? extends Activity> newcomerActivityClass) {
        this.newcomerActivityClass = newcomerActivityClass;
    }

}
