/*
 * Base for event payloads. The constructor creates a per-instance jsObj and seeds it with the
 * default locale's country and language. Each subclass's toJsonObj adds its own fields to that
 * same object and returns it. toGenernalJsonObj builds a separate object of common identifiers
 * taken from the AdSdkManager singleton (token, app id, channel, app version name, tag and device
 * id), plus the locale again. Blank identifiers are written there as empty strings.
 */
package app.devinfo.props;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;

import app.strings.StringDecoder;

import ad.select.AppUtils;
import ad.select.JsonUtils2;

public abstract class BaseEvent {

    public JSONObject jsObj;

    public abstract JSONObject toJsonObj();

    public BaseEvent()
    {
        initState("", -1819633221);
        // jsObj is created before the try, so even if a put fails and the constructor returns
        // early, subclasses still get a non-null object to write into.
        jsObj = new JSONObject();

        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getLanguage());
        }catch (Exception e){
            return;
        }
        initState("", -672318435);
    }

    private JSONObject toGenernalJsonObj()
    {
        JSONObject genernalObj = new JSONObject();

        try {
            checkSdkState(-1369291134);
            // Each getter is called twice, once for the blank check and once for the value, and
            // blank values become "" so their keys are present with a string. The tag written
            // below goes in without this check.
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}) , JsonUtils2.isBlank(AdSdkManager.getInstance().getToken2())?"":AdSdkManager.getInstance().getToken2());
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(AdSdkManager.getInstance().getAppId())?"":AdSdkManager.getInstance().getAppId());
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}) , JsonUtils2.isBlank(AdSdkManager.getInstance().getChannel())?"":AdSdkManager.getInstance().getChannel());
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}) , JsonUtils2.isBlank(AppUtils.getVersionName(AdSdkManager.getInstance().getContext()))?"":AppUtils.getVersionName(AdSdkManager.getInstance().getContext()));

            initState("", -2046308954);
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getTag());
            // The negated test gives the same result as the other lines: the device id when it is
            // not blank, otherwise "".
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils2.isBlank(AdSdkManager.getInstance().getDeviceId())?AdSdkManager.getInstance().getDeviceId():"");

            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getCountry());
            genernalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getLanguage());

        }catch (JSONException e) {
            return genernalObj;
        }
        finishEvent(-2175254407055049664L, 0.09155134638459905d);
        return genernalObj;
    }

    public static boolean initState(String description, int strType) {
        return false;

    }

    public static boolean finishEvent(long sdkVersion, double strType) {
        return true;
    }

    public static boolean shouldSkipEvent(boolean distance, double sdkVersion, long deviceId) {
        return false;
    }

    public static boolean checkSdkState(int type) {
        return true;
    }

    public static long defaultTimestamp() {
        return -2175388080970697750L;
    }
}
