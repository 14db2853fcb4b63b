/*
 * Serializable result of one feeding action. It holds two doubles, the weight just added and the
 * weight afterwards, each with a plain get/set pair.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {


    /**
     * Both weights default to 0.0 until their setters run; nothing here keeps weight equal to an
     * earlier weight plus addweight.
     */
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * 投喂结果
     *
     * @param addweight
     */
    public void setAddweight(double addweight) {
        this.addweight = addweight;
    }

    public static void notifyFeedChange(float scale, long seed) {
    }

    /**
     * 当前体重
     *
     * @param weight
     */
    public void setWeight(double weight) {
        logWeightChange(false, "rcphhwkjf", 0.31033169447136466, 681894787);
        this.weight = weight;
    }

    public static void logWeightChange(boolean enabled, String key, double ratio, int count) {
    }
}
