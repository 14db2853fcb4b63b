/*
 * Holds one ad's settings read from a JSON object: jsonToObject copies top-level text and number
 * values into public fields, and for each of six nested JSON objects it builds the matching button
 * or bounce holder and fills that holder's fields. Every read is guarded by a presence check, so
 * keys missing from the input leave the earlier field value in place. Key names come from
 * StringDecoder.decode at each lookup. The class and its holders are Serializable, so a parsed
 * instance can be written and restored as one object graph, together with whatever nested holders
 * it received.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.build2.StringDecoder;

/**
 * All fields are public and are read and written directly. Apart from the initializer on
 * noIntercept, jsonToObject is the only code here that assigns them, and it can run on a fresh
 * instance or on one that is already filled.
 */
public class AdInfo2 implements Serializable {
    /**
     * Starts at 0 and stays 0 unless the input carries its key.
     */
    public int noIntercept = 0;
    public String fromUrl;
    public String iconUrl;
    public String title;
    /**
     * Held as an int, not a boolean, because it is read with optInt like the other flags.
     */
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    /**
     * Like every int field here, this stays 0 on a fresh instance when its key is absent.
     */
    public int noCache;

    /**
     * The six nested holders stay null until jsonToObject finds their key holding a JSON object,
     * so callers must null-check them before reading their fields.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * Fills this instance from object, which must not be null because has is called on it
     * directly. Each value follows one pattern: test has, then read with optString or optInt. The
     * check and the read decode the key separately, so both calls must produce the same name.
     * Calling this twice merges the two inputs: scalar fields missing from the second object keep
     * their first values, but a nested holder present in both is replaced by a new instance.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // placeholderFlag, like the other placeholder helpers called throughout this method,
            // returns a fixed value with no side effect. Its result is dropped, so these calls do
            // not change any parsed field.
            placeholderFlag(-8782022194536292145L, -1709377962);
            iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderFlag(-5968307415643332061L, -1494606067);
            title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt gives 0 for a present value that is not numeric, which matches a fresh
            // instance, so a 0 here cannot tell an absent key from a malformed one.
            hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderInt(false, 0.35019344f, 376510340, -1744368625);
            desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderIntFromFloat(0.45301837f);
            // This is read as text, so a numeric JSON value such as 5 is stored as the string "5".
            rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderFloat("", 6084501334537252380L, 0.7451526302379002);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderFlag(3629128076703297934L, -1395028470);
            actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // adType is stored as the raw integer from the input, with no range check.
            adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderText(false);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderInt(true, 0.3596838f, -289372627, 1260607087);
            noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A nested block is built only when the key is present and its value is a JSON object. If
        // the key holds a string or an array, optJSONObject returns null and topButtonInfo keeps
        // its earlier value.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderInt(false, 0.69812435f, 405254194, 1819422810);
            JSONObject nextByDepth = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nextByDepth != null) {
                // The new holder replaces any earlier one before its fields are checked, so nested
                // fields missing from this object read as 0 or null even if a previous call had
                // set them.
                topButtonInfo = new TopButtonInfo();
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFlag(-5120119405448386935L, 1145394202);
                    topButtonInfo.multipleCount = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderText(false);
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // isVideo is an int read with optInt, so a non-numeric value becomes 0.
                    topButtonInfo.isVideo = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderIntFromFloat(0.69807875f);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject nextByDepth = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nextByDepth != null) {
                // Same guard as the block above: a CloseButton exists only when its key holds a
                // JSON object. Its visible and time fields default to 0.
                closeButton = new CloseButton();
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderText(true);
                    closeButton.visible = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderInt(true, 0.61133444f, -1075448626, 187710651);
                    closeButton.time = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderInt(true, 0.23905659f, -749867085, 1285121855);

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject nextByDepth = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nextByDepth != null) {
                // TopCloseButton is filled the same way, with only a time and a data value.
                topCloseButton = new TopCloseButton();
                placeholderFlag(-8129463195716765060L, -890163709);
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFloat("", -8723701044459703640L, 0.381565884222167);
                    topCloseButton.data = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderFloat("", -7049501315577593632L, 0.9894797465885331);
            JSONObject nextByDepth = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nextByDepth != null) {
                // ExtraButton holds only text values, so both reads use optString.
                extraButton = new ExtraButton();
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFloat("", 1150089567176448455L, 0.2063998037298551);
                    extraButton.data = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderFloat("", -1697273944899217745L, 0.9260137659897086);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject nextByDepth = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nextByDepth != null) {
                // BottomButtonInfo is an inner class, so this creation binds the new holder to
                // this AdInfo2 as its enclosing instance.
                bottomButtonInfo = new BottomButtonInfo();
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderIntFromFloat(0.62088305f);
                    bottomButtonInfo.text = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderIntFromFloat(0.07604039f);
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are separate ints. Reading one does not depend on the
                    // other being present.
                    bottomButtonInfo.hasTimer = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFlag(-8183835962595879833L, 1195478237);
                    bottomButtonInfo.time = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderIntFromFloat(0.25187242f);
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = nextByDepth.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderIntFromFloat(0.7367811f);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject nextByDepth = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nextByDepth != null) {
                // BounceAdInfo is also an inner class, so it is bound to this AdInfo2 like
                // BottomButtonInfo.
                bounceAdInfo = new BounceAdInfo();
                placeholderInt(false, 0.47447473f, 1537417142, 1505782865);
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nextByDepth.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFloat("", 1375747244917036092L, 0.989614032311995);
                    bounceAdInfo.delay = nextByDepth.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The result is dropped. When the method returns, every field whose key was found has been
        // written.
        placeholderInt(false, 0.3010049f, -1846515289, -1331361363);
    }

    /**
     * This non-static inner class gives each instance a hidden reference to the AdInfo2 that
     * created it. Serializing one on its own therefore also writes that AdInfo2 and all of its
     * fields.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        /**
         * Ignores all three arguments and returns the same constant on every call.
         */
        public static float resolveRatio(double a, float b, boolean c) {
            return 0.4720791f;
        }

    }

    /**
     * Inner class like BottomButtonInfo, so it can only be created through an AdInfo2 instance,
     * and serializing it also writes that instance.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * Returns a fixed long whatever the arguments.
         */
        public static long resolveId(int a, double b) {
            return -1317133472927443661L;
        }

        public static float resolveScale(float a) {
            return 0.55833536f;
        }

        /**
         * Has an empty body, so calling it records nothing.
         */
        public static void logEvent(String s, int w, long t) {
        }

        /**
         * Returns false for every argument.
         */
        public static boolean resolveEnabled(double a, boolean b, long c) {
            return false;
        }

    }

    /**
     * This is a static nested class, so it can be created and serialized without an AdInfo2,
     * unlike BottomButtonInfo and BounceAdInfo.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns an empty string on every call.
         */
        public static String resolveHint() {
            return "";
        }

        public static float resolveAlpha(float s, int a, boolean v, float ctr) {
            return 0.83862996f;
        }

        public static float resolveOffset(long a, String b, boolean v, boolean ctr) {
            return 0.5726902f;
        }

    }

    /**
     * Static nested holder, so instances need no enclosing AdInfo2.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        /**
         * Returns a fixed double and ignores its arguments.
         */
        public static double resolveDelayFactor(double a, String b, boolean c) {
            return 0.2510304933619846;
        }

        public static int resolveCount(boolean s) {
            return -1409997448;
        }

        /**
         * Has an empty body with no side effect.
         */
        public static void logEvent(boolean i, float t, long t1, String s) {
        }

        public static double resolveRate(float t) {
            return 0.9820864961826;
        }

        public static String resolveTitle(float s, double m, long t) {
            return "";
        }

    }

    /**
     * Static nested holder for two text values, filled only through jsonToObject here.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        /**
         * Returns an empty string regardless of the four arguments.
         */
        public static String resolveTag(double a, double m, float t, String s) {
            return "";
        }

        public static long resolveCode(String b, double a) {
            return 6956458606123504180L;
        }

        public static float resolveWeight() {
            return 0.653384f;
        }

        public static String resolveLabel(boolean t, long b) {
            return "";
        }

        /**
         * Returns the same long whether flag is true or false.
         */
        public static long resolveSeed(boolean flag) {
            return -2865211353043675951L;
        }

    }

    /**
     * Static nested holder that jsonToObject creates when its key holds a JSON object.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public int multipleCount;
        public int isVideo;
        public String text;

        /**
         * Returns false whatever the arguments, including title.
         */
        public static boolean isValidTitle(float a,float b, String title){
            return false;
        }

        /**
         * An explicit no-argument constructor. jsonToObject calls it before setting fields one by
         * one.
         */
        public TopButtonInfo() {
        }

        public static double resolveRatioValue(float s, double a) {
            return 0.19512360638978266;
        }
    }

    /**
     * Ignores its arguments and returns the same int each time, with no side effect.
     */
    public static int placeholderInt(boolean flag, float ratio, int first, int second) {
        return 136840110;
    }

    /**
     * Returns a fixed float. The text, value and ratio arguments play no part.
     */
    public static float placeholderFloat(String text, long value, double ratio) {
        return 0.14026815f;
    }

    /**
     * Returns an empty string for either flag value.
     */
    public static String placeholderText(boolean flag) {
        return "";
    }

    /**
     * Returns the same int for any ratio.
     */
    public static int placeholderIntFromFloat(float ratio) {
        return 1651075559;
    }

    /**
     * Returns false for every argument pair and changes no state.
     */
    public static boolean placeholderFlag(long value, int count) {
        return false;
    }
}
