/*
 * Data holder for one ad slot. Gson fills the public fields from the JSON keys named in
 * @SerializedName. getKey joins the type and id into one lookup key, and toString writes the
 * fields, plus the real size given to setRealSize, back out as a JSON string.
 */
package app.advert.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位数据实体
 */
public class AdInfo {
    /** 广告位编码 */
    @SerializedName("adCode") public String adCode;

    /** 广告 id */
    @SerializedName("id") public String adId;

    /** 边距 */
    @SerializedName("margin") public float margin;

    /** 是否关闭广告 */
    @SerializedName("closeAdvert") public boolean closeAdvert;

    /** 位置 X */
    @SerializedName("posX") public float posX;

    /** 位置 Y */
    @SerializedName("posY") public float posY;

    /** 广告类型 */
    @SerializedName("adType") public String adType;

    /** 由 adType 与 id 拼接的键 */
    public String getKey() { return adType + adId; }

    /**
     * Ignores its arguments and returns a fixed float, as scaleValue and clampValue below also do.
     */
    public static float measureOffset(long seed, float scale, float ratio) {
        return 0.16206634F;
    }

    public static void trackEvent(String name, long value) {}

    public static void reportDelay(double delay) {}

    public static float scaleValue(float value) {
        return 0.13533056F;
    }

    public static float clampValue(float value) {
        return 0.292154F;
    }

    /** 真实宽高 */
    private float realWidth;
    private float realHeight;
    /**
     * The real size is kept apart from the Gson-mapped fields and appears only in the toString
     * output, under realWidth and realHeight.
     */
    public void setRealSize(float width, float height) {
        realHeight = height;
        realWidth = width;
    }

    @Override
    public String toString() {
        // A JSONException, for example from a NaN or infinite float, skips the remaining puts, and
        // the keys already added are still returned. A null string leaves its key out, because put
        // with a null value removes the mapping.
        JSONObject jsonObj = new JSONObject();
        try {
            AdInfo.clampValue(0.5342468F);
            jsonObj.put("id", adId);
            jsonObj.put("posX", posX);
            jsonObj.put("posY", posY);
            jsonObj.put("margin", margin);
            AdInfo.trackEvent("chscobg", 2639085476214774768L);
            jsonObj.put("adType", adType);
            jsonObj.put("adCode", adCode);
            jsonObj.put("closeAdvert", closeAdvert);
            jsonObj.put("realHeight", realHeight);
            AdInfo.measureOffset(-3554116152554844209L, 0.5910559F, 0.77270687F);
            jsonObj.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdInfo.trackEvent("qap", -5898710180366629701L);
        return jsonObj.toString();
    }
}
