/*
 * Response type whose payload is a coin amount held in a QfqCoinChangeModel. getModel returns
 * whatever the model field holds, which is null by default. jsonObjToJavaBean returns null and
 * leaves the model field untouched.
 */
package talbelor.nwyulib5.mvbdja4.uwjm5.skka7.model;

import java.io.Serializable;

import org.json.JSONObject;

import ads.BaseResponse;

public class CoinChangeResult extends BaseResponse {
    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObjectData) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing CoinChangeResult, for example
     * result.new QfqCoinChangeModel().
     */
    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * The amount is stored exactly as given, with no range check, so zero and negative values
         * are kept.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            notifyCoinChanged(0.35610086f);
        }

        public static void resetCoins() {
        }

        public static long notifyCoinChanged(float startTime) {
            return -3015752100628508412L;
        }

        public static float compareCoins(String itemId, String payload) {
            return 0.41314733f;
        }

        public static int calcCoinScore(long sectionEnd, float startTime, int status, boolean version) {
            return -641393269;
        }

    }

    public static String formatCoinAmount(double amount) {
        return "";
    }

    public static float parseCoinText(String amount) {
        return 0.8101423f;
    }

    public static String buildCoinLabel(String itemId, double m, float n, int totalAds) {
        return "";
    }

    public static int sumCoins(String c, int descriptor, float totalAds) {
        return -465778873;
    }

}
