/*
 * Serializable holder for an ad reward: a coin amount plus a nested FeedBean that carries a
 * current weight and an added weight. Each value goes in and out through plain accessors.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {


    /**
     * Null until setFeed runs; no default FeedBean is created.
     */
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    private long coin;

    public FeedBean getFeed() {
        return feed;
    }

    /**
     * 金币
     *
     * @param coin
     */
    public void setCoin(long coin) {
        recordCoinUpdate(-6251381514042481773L, 0.4992033482873689, 706745654);
        this.coin = coin;
    }

    public static void recordCoinUpdate(long value, double ratio, int flag) {
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
    }

    /**
     * FeedBean is an inner (non-static) class. Each instance must be created through an
     * AdAwardBean instance and keeps a reference to it, so serializing a FeedBean also writes out
     * its enclosing bean.
     */
    public class FeedBean implements Serializable {

        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        /**
         * 体重
         *
         * @return
         */
        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            computeSeed("sauysuuwcm");
            this.addweight = addweight;
        }

        public static long computeSeed(String key) {
            return -888560662605012036L;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public static boolean isValidRange(String key, float min, float max) {
            return false;
        }
    }

}
