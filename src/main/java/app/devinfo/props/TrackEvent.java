/*
 * Builds an analytics event. A caller sets an event name and optional extra properties, then calls
 * toJsonObj. It starts from the Sensors Data SDK's preset properties and adds the SDK tag, OAID
 * (blank becomes ""), the cached channel and the cached app id. It then merges in the extra
 * properties without overwriting any existing key. The result is stored in jsObj as a JSON string
 * beside the event name. The setters must run before toJsonObj, which reads both fields at call
 * time.
 */
package app.devinfo.props;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;

import app.strings.StringDecoder;

import ad.select.JsonObjectReleaser;
import ad.select.JsonUtils2;

public class TrackEvent extends BaseEvent {

    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        validateEvent("", 0.5282434f, 0.4784330527101649d);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        logEventTiming(0.7908219f, -965151185014266501L, -986678649, 0.7586033403434662d);
    }

    /**
     * Copies only keys that target lacks, so preset and SDK-added values take precedence. For
     * example, target {a:1} and source {a:2, b:3} give {a:1, b:3}. A null source leaves target
     * unchanged, and the same target instance is mutated and returned.
     */
    private JSONObject writeToJson(JSONObject target, JSONObject source){

        if (source!=null){

            try {

                validateEvent("", 0.4991066f, 0.6624279926317084d);
                Iterator<String> sIterator = source.keys();
                while(sIterator.hasNext()){
                    nextEventId();
                    String key = sIterator.next();
                    Object value = source.opt(key);
                    if (!target.has(key)){
                        target.put(key, value);
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
                return target;
            }
            logEventTiming(0.94196635f, 7438459651978167083L, 2100035185, 0.4400172338322951d);
        }

        return target;
    }

    @Override
    public JSONObject toJsonObj() {

        try{

            JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getTag());
            logEventTiming(0.5444933f, 4181433002756892089L, 737352673, 0.09452967845543203d);
            String oaid = AdSdkManager.getInstance().config.getOaid();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtils2.isBlank(oaid)?"":oaid);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getChannelCache());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdSdkManager.getInstance().getCachedAppId());
            validateEvent("", 0.94679123f, 0.9344436579752581d);
            // The merge runs after the SDK fields are added, so extra properties cannot replace
            // the tag, OAID, channel or app id.
            writeToJson(properties, sensorData);

            // The properties are nested as a string, not as a JSON object, so readers must parse
            // this value a second time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),properties.toString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventName);
            nextEventId();

        }catch (JSONException e){
            // Exceptions are only printed, so a failure part-way leaves jsObj with whatever was
            // put before it.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            JsonObjectReleaser.release(jsObj);
        }

        return jsObj;
    }

    public static float nextEventId() {
        return 0.9407835f;
    }

    public static boolean validateEvent(String trackingId, float state, double action) {
        return true;
    }

    public static String logEventTiming(float mappingId, long version, int initialized, double enabled) {
        return "";
    }

}
