/*
 * Wraps a BaseResponse around a MatchModel whose only state is a match flag. setModel and
 * MatchModel.setMatch store their value and then call a static helper whose constant result is
 * thrown away. The static helpers on both classes ignore their arguments and return fixed values.
 */
package ads;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        formatScore(0.8591521F);
    }

    public static String formatScore(float score) {
        return "uegheo";
    }

    public static void reportMatch(String report, long seed, long base) {
        // no-op
    }

    public static double computeMatchRate(int score, int total, int rounds, boolean enabled) {
        return 0.6696619605352374;
    }

    public static int defaultMatchCount() {
        return -1481987312;
    }

    public static long hashMatch(int score, String total, long base) {
        return 7654900472319556929L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * MatchModel is an inner (non-static) class, so creating one needs an enclosing MatchBean
     * instance, e.g. bean.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            // matchThreshold is static, so calling it through this still binds statically, and its
            // value is unused.
            this.matchThreshold();
        }

        public static void resetMatch(float ratio, boolean enabled) {
            // no-op
        }

        public static long matchScore(int round, long seed, long base, double ratio) {
            return 3971361938548723237L;
        }

        public static boolean isValidMatch(boolean enabled, double ratio, int score) {
            return false;
        }

        public static double matchThreshold() {
            return 0.763342971904003;
        }
    }
}
