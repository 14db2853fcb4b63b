/*
 * Builds a JSON snapshot of the device and app. It includes an app value from AppUtils, the
 * Android API level, the package name, screen height and width, manufacturer, model, Android ID,
 * the OAID given through setOaid, and two integer preferences that default to 0. Set the OAID
 * first, then call toJsonObj, which fills the base event's jsObj. It also attaches the Sensors
 * Data preset properties, extended with SDK tag, config OAID, channel and app id, as one JSON
 * string.
 */
package app.devinfo.props;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;

import codec.StringDecoder;

import ad.select.AppUtils;
import app.util4.ScreenUtils2;
import ad.select.JsonObjectReleaser;
import ad.select.PrefsStore;
import ad.select.JsonUtils2;

public class DeviceInfoEvent extends BaseEvent {

    /**
     * Set by the caller and written unchanged. It is separate from the OAID read from the SDK
     * config below.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        // Only JSONException is caught here, so other exceptions raised while reading the context,
        // preferences or screen size leave this method.
        try{
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppUtils.getDefaultValue(AdSdkManager.getInstance().getContext()));
            noopBoolean("",0.5189867f,true,0.71583706f);
            // API level and screen sizes are sent as strings, not numbers.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),""+Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext())+"");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext())+"");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            noopBoolean("",0.074835956f,false,0.11796063f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // With org.json, putting a null value removes the key, so an unset OAID leaves this
            // key out rather than writing null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),oaid);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getIntPref(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            noopBoolean("",0.31847072f,false,0.119190454f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getIntPref(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

            JSONObject presetProps = SensorsDataAPI.sharedInstance().getPresetProperties();
            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getTag());

            // This local shadows the field. The preset properties use the config OAID, with blank
            // turned into an empty string, while the top-level key above uses the field.
            String oaid = AdSdkManager.getInstance().config.getOaid();
            noopBoolean("",0.41827863f,true,0.1529358f);
            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(oaid) ?"":oaid);

            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelCache());
            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedAppId());

            // Stored as text, so the nested properties must be parsed again by whoever reads this
            // key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),presetProps.toString());
            noopBoolean("",0.3889382f,true,0.9371062f);

        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            JsonObjectReleaser.release(jsObj);
        }
        return jsObj;
    }

    public static boolean noopBoolean(String k, float v, boolean defValue, float ret) {
        return true;
    }

    public static String noop(boolean ret, float ret1, float ret2) {
        return "";
    }
}
