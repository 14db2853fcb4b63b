/*
 * Builds the device-description event. toJsonObj writes into the inherited jsObj: a default value
 * from AppUtils, the OS API level, the package name, screen height and width, manufacturer, model,
 * and a stored int preference. Everything is read through AdSdkManager's context. Any exception is
 * printed and the fields written so far are kept. The finally block passes jsObj to
 * JsonObjectReleaser before that same object is returned.
 */
package app.devinfo.props;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;

import app.strings.StringDecoder;

import ad.select.AppUtils;
import app.util4.ScreenUtils2;
import ad.select.JsonObjectReleaser;
import ad.select.PrefsStore;

public class DeviceInfo extends BaseEvent {

    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;
    private String osversion;
    private String mac;
    private String packagename;

    /**
     * Each call writes into the same inherited jsObj rather than a new object, so a second call
     * overwrites these keys with current values.
     */
    @Override
    public JSONObject toJsonObj() {

        try{

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppUtils.getDefaultValue(AdSdkManager.getInstance().getContext()));

            // String concatenation stores numbers as text, so an API level of 30 becomes "30"; the
            // screen sizes below are stored the same way.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),""+Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getContext().getPackageName());
            updateNetworkState(false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}) ,""+ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MODEL);
            readSdkVersion();
            // The preference is read with a default of 0, so it reports 0 when nothing has been
            // stored under that key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getIntPref(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) ,0));
            updateNetworkState(false);

        }catch (JSONException e){

            e.printStackTrace();

        }catch (Exception e){

            e.printStackTrace();

        }finally {
            // Runs on success and on failure alike, before the return; the object returned is the
            // one passed here.
            JsonObjectReleaser.release(jsObj);
        }
        return jsObj;
    }

    public static int scoreDevice(double rate){
        return 1726533037;
    }

    public static int readSdkVersion() {
        return -809017322;
    }
    public static String readDeviceId() {
        return "";
    }
    public static void updateNetworkState(boolean active) {
    }
}
