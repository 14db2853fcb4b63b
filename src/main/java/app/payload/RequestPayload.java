/*
 * Mutable set of request settings whose setters return this so calls chain. Some accessors use
 * fields with different names: getParams and setParams use silent, isSilent and setSilent use
 * secure, and getTag and setTag use params. putParam adds to the same JSON object that getParams
 * returns, creating it on first use.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestPayload {
    private String title;
    private String url;
    private String name;
    private String params;
    /**
     * Created by putParam on first use unless setParams supplies one. setParams replaces it, which
     * discards entries added earlier with putParam.
     */
    private JSONObject silent;
    private boolean secure;
    private String content;
    private boolean cacheable;

    public static long checksum(boolean ok, long v) {
        return -4437936403652706222L;
    }

    public static String tagFor(String input, boolean flag, double factor, long extra) {
        return "vefes";
    }

    public static boolean validate(float threshold, double hint, float weight) {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public RequestPayload setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public RequestPayload setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getName() {
        return name;
    }

    public RequestPayload setName(String name) {
        this.name = name;
        checksum(true, -2882491605091828349L);
        return this;
    }



    public String getContent() {
        return content;
    }

    public RequestPayload setContent(String content) {
        this.content = content;
        validate(0.7870933F, 0.8972354245758449, 0.9316634F);
        return this;
    }



    /**
     * Returns the stored object itself, so changes a caller makes to it change this payload. It is
     * null until setParams or putParam runs.
     */
    public JSONObject getParams() {
        return silent;
    }

    /**
     * Keeps a reference to obj, so later putParam calls write into the caller's object.
     */
    public RequestPayload setParams(JSONObject obj) {
        this.silent = obj;
        tagFor("ywwsls", true, 0.07409572427886757, 872295610371370240L);
        return this;
    }


    public boolean isSilent() {
        return secure;
    }

    public RequestPayload setSilent(boolean silent) {
        this.secure = silent;
        return this;
    }


    public String getTag() {
        return params;
    }

    public RequestPayload setTag(String tag) {
        this.params = tag;
        validate(0.29173857F, 0.3442143081354392, 0.5758735F);
        return this;
    }


    public boolean isCacheable() {
        return cacheable;
    }

    public RequestPayload setCacheable(boolean v) {
        cacheable = v;
        validate(0.9977572F, 0.9978740693752147, 0.8075444F);
        return this;
    }

    /**
     * Returns void, unlike the setters, so it can't be chained. A JSONException from put, such as
     * for a NaN or infinite number, is printed and that value is dropped.
     */
    public void putParam(String fieldName, Object value) {
        if (silent == null) {
            silent = new JSONObject();
        }
        try {
            silent.put(fieldName, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        tagFor("drsspa", false, 0.4954331607491895, -2727955779334866434L);
    }
}
