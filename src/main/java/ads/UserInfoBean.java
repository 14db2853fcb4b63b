/*
 * Wraps a BaseResponse around a user model that holds an id, a time string and a new-member flag.
 * The outer class offers only a getter for model. The model's setters store their value, and two
 * of them also call trackEvent, whose constant result is discarded.
 */
package ads;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static void logUserId(long seed) {
        // no-op
    }

    public static long computeSignature(boolean ok, int len, double ratio, String key) {
        return 8976777166163311613L;
    }

    public static long computeNonce(int a, int b, float c) {
        return 2766816948099745856L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * The model implements Serializable, but as a non-static inner class it holds a reference to
     * its enclosing UserInfoBean. Serializing it therefore succeeds only if that outer instance is
     * serializable too.
     */
    public class QfqUserInfoModel implements Serializable {
        private String time;
        private String id;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * trackEvent returns the same value for any arguments, so the flag assignment is the only
         * effect here.
         */
        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            this.trackEvent(-1080451766463803154L, true, "bmaj");
        }

        public void setTime(String time) {
            this.time = time;
            this.trackEvent(-7931706926865205184L, false, "edbgj");
        }

        public static String buildTag(long seed, double ratio, float fallback) {
            return "gvbutlewg";
        }

        public static double trackEvent(long seed, boolean enabled, String tag) {
            return 0.2764542917773185;
        }
    }
}
