/*
 * Carries the details of one ad event, such as ids, the called class and method, parameter and
 * return values, code, platform, price and load time, and turns them into a flat JSON report.
 * Callers fill the fields through the setters and then call toJsonObj. That method writes into the
 * jsObj held by the base event, adds device make and model, and attaches a snapshot of the Sensors
 * Data preset properties extended with SDK tag, OAID, channel and app id. A per-class flag in the
 * default MMKV store links priced reports for one method across calls.
 */
package app.devinfo.props;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;

import codec.StringDecoder;

import ad.select.JsonObjectReleaser;
import ad.select.JsonUtils2;

public class AdReportEvent extends BaseEvent {
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String extValue;
    private String platform;
    private String codeId;
    private String source;
    private String requestId;
    private String ecpm;
    /**
     * 加载广告耗时单位秒
     */
    private int loadSecond;

    public AdReportEvent() {
        noopBoolean(0.9051063876860411,0.1362257f,"","");
    }

    public String getActionId() {
        return actionId;
    }



    public String getClassName() {
        return className;
    }



    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }



    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }



    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }


    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        noopBoolean(0.058608693387410704,0.12221992f,"","");
    }


    public void setClassName(String className) {
        this.className = className;
        noopLong();
    }


    public void setCode(String code) {
        this.code = code;
        noopLong();
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        noopFloat(0.5606910708127532);
    }



    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        noopFloat(0.979117498128458);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        noopBoolean(0.05480605791207116,0.935051f,"","");
    }





    /**
     * Values outside 0 to 999 are kept here but not sent by toJsonObj.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        noopFloat(0.5598870464589935);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        noopFloat(0.49243851883765966);
    }


    public void setPlatform(String platform) {
        this.platform = platform;
        noopBoolean(0.6729886899582984,0.34176916f,"","");
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        noopBoolean(0.7177042921774174,0.718459f,"","");
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        noopLong();
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        noopFloat(0.30098573385889027);
    }


    /**
     * Each string field is written under its own key, with null or blank turned into an empty
     * string, so these keys are present even when unset. Only ecpm, requestId and loadSecond are
     * written conditionally. Any exception stops filling at that step and is printed, and the
     * object built so far is returned.
     */
    @Override
    public JSONObject toJsonObj() {
        try {

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(codeId) ? "" : codeId);
            noopLong();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(methodName) ? "" : methodName);
            // The parameter value is URL-encoded before it is stored, so a space or ampersand in
            // it arrives escaped. An unsupported charset name would throw here and end the
            // filling.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue,StringDecoder.decode(new byte[]{}, new byte[]{})));
            noopLong();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(extValue) ? "" : extValue);
            noopFloat(0.9784838804356036);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(source) ? "" : source);

            // Price keys are added only when ecpm is non-empty, so reports without a price also
            // skip the MMKV flag below.
            if(!TextUtils.isEmpty(ecpm)){
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),ecpm);
                noopBoolean(0.2001016289433999,0.33870977f,"","");

                // The fixed string is on the left, so a null methodName just fails the match
                // instead of throwing.
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)){
                    // Reads the flag for this className, defaulting to true, and then clears it.
                    // The first priced report for a class therefore carries true, and later ones
                    // carry false until the key is written true again.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    // 埋点完后，重置
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }


            // requestId is optional, and its key is left out entirely when it is empty.
            if(!TextUtils.isEmpty(requestId)){
                noopLong();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),requestId);
            }

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MANUFACTURER);
            noopLong();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MODEL);

            // Load time is reported only in the range 0 to 999 seconds. For example, 1500 or -1 is
            // left out, while a field that was never set is sent as 0.
            if(loadSecond >=0 && loadSecond <1000 ){
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),loadSecond);
            }
            noopFloat(0.56092709196662);
            // Preset properties are extended with SDK-level values and then stored under one key
            // as a JSON string, not as a nested object, so a reader must parse that value again.
            JSONObject presetProps = SensorsDataAPI.sharedInstance().getPresetProperties();
            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getTag());

            String oaid = AdSdkManager.getInstance().config.getOaid();
            // A blank OAID from the SDK config becomes an empty string.
            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(oaid) ? "":oaid);

            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelCache());
            noopLong();
            presetProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedAppId());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProps.toString());
            noopBoolean(0.02128071594783565,0.91307634f,"","");

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            JsonObjectReleaser.recycle(jsObj);
        }
        return jsObj;
    }

    public static float noopFloat(double v) {
        return 0.022112608f;
    }

    public static long noopLong() {
        return 7153974746588160549L;
    }

    public static boolean noopBoolean(double v, float ret, String ret1, String ret2) {
        return true;
    }
}
