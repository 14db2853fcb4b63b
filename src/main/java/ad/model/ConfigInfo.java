/*
 * Fills up to four optional sections of an ad configuration (account info, ad settings, text info
 * and an icon) from a JSON object, each kept in its own serializable nested holder. jsonToObject
 * checks each section key in turn and builds the matching holder only when that key maps to a JSON
 * object. It then copies each field whose key is present. A section that is absent, or whose value
 * is not an object, leaves its field as it was, so on a fresh instance that section stays null.
 * Calling it again on the same instance replaces only the sections the new data contains.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class ConfigInfo implements Serializable {
    public AccountInfo accountInfo;
    public Icon icon;
    public AdConfig2 adConfig;
    public TextInfo textInfo;

    /**
     * Each field is copied only when its key exists, so absent keys keep the holder's defaults: 0
     * for ints, and null for strings except TextInfo's, which start as "". optInt converts a
     * numeric string such as "30" to 30 and gives 0 for a value it cannot convert.
     */
    public void jsonToObject(JSONObject data) {

        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject accountInfo2 = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackFlag(0.7152806889316097d, -1227800908, 1417801426, false);
            // optJSONObject gives null when the section holds a non-object value, such as a
            // string, so accountInfo keeps its previous value in that case.
            if (accountInfo2!=null){
                this.accountInfo = new AccountInfo();
                if (accountInfo2.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                    this.accountInfo.visible = accountInfo2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountInfo2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // optString turns a non-string value into its text, so a number 5 is stored as
                    // "5".
                    this.accountInfo.accountDesc = accountInfo2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            markSection(-181686855, -1194536099);
            JSONObject adConfig2 = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same shape as the account section: the holder is replaced only when the value is a
            // JSON object, and fields are filled key by key.
            if (adConfig2!=null){
                this.adConfig = new AdConfig2();
                if (adConfig2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    this.adConfig.time = adConfig2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfig2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    this.adConfig.adCode = adConfig2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfig2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    trackFlag(0.5053310250880048d, 613677369, 102128571, true);
                    // time and adType stay 0 when their keys are missing, which is
                    // indistinguishable from an explicit 0 in the data.
                    this.adConfig.adType = adConfig2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markSection(1443586385, 1448270879);
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject textInfo2 = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textInfo2!=null){
                // A new TextInfo already has empty preDesc and unit, so a text section lacking
                // those keys still yields non-null strings.
                this.textInfo = new TextInfo();
                recordTiming(-640360309, 0.022007417623034042d);
                if (textInfo2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    this.textInfo.preDesc = textInfo2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                if (textInfo2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    markSection(407931217, -405903995);
                    this.textInfo.number = textInfo2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textInfo2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    this.textInfo.unit = textInfo2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        markSection(219526004, 404750844);
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject icon2 = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon is created only when its URL key is also present, so an icon section
            // without it leaves icon unchanged rather than holding an Icon with a null URL.
            if (icon2!=null && icon2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                this.icon = new Icon();
                this.icon.iconUrl = icon2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markSection(794104356, -108900907);


    }

    public static long recordTiming(int sectionEnd, double msgHash){
        return -6427338111481175836L;
    }

    public static float trackFlag(double idx, int i7, int sectionId, boolean engineActive) {
        return 0.5477126f;
    }

    public static int markSection(int end, int name) {
        return 903648184;
    }

    /**
     * Holds the account section: an int visibility value and a description string, both left at
     * Java defaults until jsonToObject finds their keys.
     */
    public static class AccountInfo implements Serializable{

        public int visible;
        public String accountDesc;  //账户描述
        public static boolean isActive(long i) {
            return true;
        }

        public static void setAccountLabel(int i6, String i8, String s) {
        }

        public static boolean matchAccount(String s, String t) {
            return true;
        }

        public static void releaseAccount(long i) {
        }

        public static long accountTimeout() {
            return 7299775306537778189L;
        }
    }
    /**
     * Holds the icon section's single URL string.
     */
    public static class Icon implements Serializable{

        public String iconUrl;

        public static void applyIconSize(float i, float s, int nameHash) {
        }

        public static void releaseIcon(long i) {
        }
    }
    /**
     * Holds the text section: a leading description, an int number and a unit string.
     */
    public static class TextInfo implements Serializable{

        public int number;
        public String preDesc;
        public String unit;
        /**
         * Both strings are set to "" here so the holder never exposes null text, even when
         * jsonToObject skips their keys.
         */
        public TextInfo(){

            reset();
            this.preDesc = "";
            this.unit = "";

        }

        public static int reset() {
            return -1149868842;
        }
        public static float readRatio() {
            return 0.053425968f;
        }
        public static String formatText(String itemId, boolean active, float msgHash, int sectionId) {
            return "";
        }
        public static int scoreRatio(double startTime) {
            return -1249592228;
        }
        public static double computeRate(double sectionEnd, long msgHash, boolean sectionId) {
            return 0.29604153301233127d;
        }
    }

    /**
     * Holds the ad section: an int time, a string ad code and an int ad type.
     */
    public static class AdConfig2 implements Serializable{

        public int time;
        public String adCode;
        public int adType;
        public static String buildAdCode(long val, boolean name) {
            return "";
        }
        public static String defaultAdCode() {
            return "";
        }
    }
}
