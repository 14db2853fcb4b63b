/*
 * Pairs a BaseResponse with an inner model that holds a coin count. setModel and setCoin store
 * their argument and then call a static helper (computeLevel, recordCoinChange) whose fixed result
 * is discarded. The other static helpers likewise ignore their inputs and either return a constant
 * or do nothing.
 */
package ads;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        computeLevel(0.21119589F);
    }

    public static String labelFor(float level, boolean ready, int id) {
        return "cka";
    }

    public static int computeLevel(float ratio) {
        return -1504194599;
    }

    public static void logReward(int amount, float ratio, String note, String label) {
        // no-op
    }

    public static String describeLabel(double ratio) {
        return "jwmirohefb";
    }

    public static void resetCounter(int fallback) {
        // no-op
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * As a non-static inner class, the model needs an enclosing RewardInfoBean to be created, and
     * it keeps a reference to that outer instance.
     */
    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * The coin count is an int taken as given, with no check for negatives.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            this.recordCoinChange(8195634946658707684L);
        }

        public static float scaleCoins(String label, int value, String extra, float ratio) {
            return 0.7031476F;
        }

        public static void notifyChange(boolean ok, double ratio, String label, boolean enabled) {
            // no-op
        }

        public static int defaultCoins() {
            return 486209298;
        }

        public static void logMessage(String label) {
            // no-op
        }

        public static long recordCoinChange(long seed) {
            return 682147830721690992L;
        }
    }
}
